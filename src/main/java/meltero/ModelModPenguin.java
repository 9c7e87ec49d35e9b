/*
 * Builds an eight-part model and draws it after calling the angle method. The class sets no angles
 * of its own, and none of its code changes a part after construction, so every part keeps its
 * constructor placement.
 */
package meltero;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelModPenguin extends ModelBase {

	private final ModelRenderer lowerBeak;
	private final ModelRenderer head;
	private final ModelRenderer body;
	private final ModelRenderer rightArm;
	private final ModelRenderer leftArm;
	private final ModelRenderer rightLeg;
	private final ModelRenderer leftLeg;
	private final ModelRenderer upperBeak;

	/**
	 * Each part is created, given its box, placed and flagged in the same order. Both arms use the
	 * constructor coordinates (40, 16) and both legs (0, 16), so each pair reads the same texture
	 * area.
	 */
	public ModelModPenguin() {
		field_78090_t = 64;
		field_78089_u = 64;

		lowerBeak = new ModelRenderer(this, 13, 11);
		lowerBeak.func_78789_a(0.0F, 0.0F, 0.0F, 2, 1, 1);
		// lowerBeak and upperBeak sit at the front of the head at small fixed offsets and are drawn with
		// it, but have no parent, so any head rotation would leave them behind.
		lowerBeak.func_78793_a(-1.5F, 9.0F, -4.0F);
		lowerBeak.field_78809_i = true;

		head = new ModelRenderer(this, 0, 0);
		head.func_78789_a(-4.0F, -8.0F, -4.0F, 6, 4, 6);
		head.func_78793_a(0.5F, 14.0F, 1.0F);
		head.field_78809_i = true;

		body = new ModelRenderer(this, 16, 16);
		body.func_78789_a(-4.0F, 0.0F, -2.0F, 9, 12, 4);
		body.func_78793_a(-1.0F, 10.0F, 0.0F);
		body.field_78809_i = true;

		rightArm = new ModelRenderer(this, 40, 16);
		rightArm.func_78789_a(-3.0F, -2.0F, -2.0F, 2, 7, 4);
		// The arm pivots at x -4 and 5 are symmetric about 0.5, the head's pivot x, and the leg
		// pivots at -1 and 2 are symmetric about the same value.
		rightArm.func_78793_a(-4.0F, 12.0F, 0.0F);
		rightArm.field_78809_i = true;

		leftArm = new ModelRenderer(this, 40, 16);
		leftArm.func_78789_a(-1.0F, -2.0F, -2.0F, 2, 7, 4);
		leftArm.func_78793_a(5.0F, 12.0F, 0.0F);
		leftArm.field_78809_i = true;

		rightLeg = new ModelRenderer(this, 0, 16);
		rightLeg.func_78789_a(-2.0F, 0.0F, -2.0F, 2, 2, 2);
		rightLeg.func_78793_a(-1.0F, 22.0F, 1.0F);
		rightLeg.field_78809_i = true;

		leftLeg = new ModelRenderer(this, 0, 16);
		leftLeg.func_78789_a(-2.0F, 0.0F, -2.0F, 2, 2, 2);
		leftLeg.func_78793_a(2.0F, 22.0F, 1.0F);
		leftLeg.field_78809_i = true;

		upperBeak = new ModelRenderer(this, 4, 11);
		upperBeak.func_78789_a(0.0F, 0.0F, 0.0F, 2, 1, 2);
		upperBeak.func_78793_a(-1.5F, 8.0F, -5.0F);
		upperBeak.field_78809_i = true;
	}

	@Override
	public void func_78088_a(Entity in, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
			float headPitch, float scale) {

		func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, in);

		// Draw order carries no dependency here, since no part is added to another in this class
		// and each is drawn at its own pivot.
		lowerBeak.func_78785_a(scale);
		head.func_78785_a(scale);
		body.func_78785_a(scale);
		rightArm.func_78785_a(scale);
		leftArm.func_78785_a(scale);
		rightLeg.func_78785_a(scale);
		leftLeg.func_78785_a(scale);
		upperBeak.func_78785_a(scale);
	}
}
