/*
 * Builds sixteen identical one-unit parts, each placed at the matching row of OFFSETS, and draws
 * them all after calling the angle method, which this class leaves as inherited.
 */
package meltero;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelModWisp extends ModelBase {

	private final ModelRenderer[] shapes = new ModelRenderer[16];

	private static final float[][] OFFSETS = {
		{ 0.0F, 0.0F, 0.0F },
		{ 2.0F, 1.0F, 0.0F },
		{ 3.0F, -2.0F, 2.0F },
		{ -3.0F, 2.0F, 3.0F },
		{ 0.0F, -3.0F, 2.0F },
		{ 0.0F, 0.0F, 3.0F },
		{ 0.0F, -2.0F, -2.0F },
		{ -3.0F, -2.0F, 2.0F },
		{ 0.0F, 3.0F, 0.0F },
		{ -3.0F, 0.0F, -2.0F },
		{ 0.0F, -2.0F, 4.0F },
		{ 0.0F, 0.0F, -2.0F },
		{ 3.0F, -2.0F, -2.0F },
		{ -2.0F, 2.0F, 1.0F },
		{ 2.0F, 2.0F, 2.0F },
		{ 0.0F, -2.0F, 0.0F }
	};

	public ModelModWisp() {
		field_78090_t = 64;
		field_78089_u = 32;

		// The loop reads OFFSETS[i] for every index of shapes, so OFFSETS needs at least sixteen
		// rows or construction throws ArrayIndexOutOfBoundsException.
		for (int i = 0; i < shapes.length; i++) {
			shapes[i] = new ModelRenderer(this, 0, 0);
			shapes[i].func_78789_a(0.0F, 0.0F, 0.0F, 1, 1, 1);
			shapes[i].func_78793_a(OFFSETS[i][0], OFFSETS[i][1], OFFSETS[i][2]);
			shapes[i].field_78809_i = true;
		}
	}

	@Override
	public void func_78088_a(Entity in, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
			float headPitch, float scale) {

		func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, in);

		for (ModelRenderer shape : shapes) {
			shape.func_78785_a(scale);
		}
	}
}
