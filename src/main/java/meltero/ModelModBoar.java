/*
 * Builds a model of nine parts and draws them: the drawing method first calls the angle method,
 * which resets the head, nose, body and both tooth parts to fixed angles and swings the four legs
 * from limbSwing, then draws every part at the given scale. The angles the constructor gives
 * tooth, tooth2 and body are set again to the same values on every draw, so those constructor
 * values only matter until the first draw.
 */
package meltero;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.MathHelper;

public class ModelModBoar extends ModelBase {

	private final ModelRenderer tooth;
	private final ModelRenderer head;
	private final ModelRenderer body;
	private final ModelRenderer leg1;
	private final ModelRenderer leg2;
	private final ModelRenderer leg3;
	private final ModelRenderer leg4;
	private final ModelRenderer nose;
	private final ModelRenderer tooth2;

	public ModelModBoar() {
		field_78090_t = 64;
		field_78089_u = 32;

		// tooth and tooth2 share the pivot (0, 12, -6) with head and nose, and have equal and
		// opposite y angles of ±0.9599311 with boxes starting at x 7 and -9.8, so the two sit as a
		// mirrored pair.
		tooth = new ModelRenderer(this, 43, 0);
		tooth.func_78789_a(7.0F, 1.0F, -3.0F, 3, 1, 1);
		tooth.func_78793_a(0.0F, 12.0F, -6.0F);
		tooth.field_78809_i = true;
		tooth.field_78796_g = 0.9599311F;

		head = new ModelRenderer(this, 0, 0);
		head.func_78789_a(-4.0F, -4.0F, -8.0F, 8, 8, 8);
		head.func_78793_a(0.0F, 12.0F, -6.0F);
		head.field_78809_i = true;

		body = new ModelRenderer(this, 28, 8);
		body.func_78789_a(-5.0F, -10.0F, -7.0F, 10, 16, 8);
		body.func_78793_a(0.0F, 11.0F, 3.0F);
		body.field_78809_i = true;
		body.field_78795_f = 1.570796F;

		leg1 = new ModelRenderer(this, 0, 16);
		leg1.func_78789_a(-2.0F, 0.0F, -2.0F, 4, 6, 4);
		leg1.func_78793_a(-3.0F, 18.0F, 7.0F);
		leg1.field_78809_i = true;

		leg2 = new ModelRenderer(this, 0, 16);
		leg2.func_78789_a(-2.0F, 0.0F, -2.0F, 4, 6, 4);
		leg2.func_78793_a(3.0F, 18.0F, 7.0F);
		leg2.field_78809_i = true;

		leg3 = new ModelRenderer(this, 0, 16);
		leg3.func_78789_a(-2.0F, 0.0F, -2.0F, 4, 6, 4);
		leg3.func_78793_a(-3.0F, 18.0F, -5.0F);
		leg3.field_78809_i = true;

		leg4 = new ModelRenderer(this, 0, 16);
		leg4.func_78789_a(-2.0F, 0.0F, -2.0F, 4, 6, 4);
		leg4.func_78793_a(3.0F, 18.0F, -5.0F);
		leg4.field_78809_i = true;

		nose = new ModelRenderer(this, 33, 4);
		nose.func_78789_a(-2.0F, 0.0F, -9.0F, 4, 2, 1);
		nose.func_78793_a(0.0F, 12.0F, -6.0F);
		nose.field_78809_i = true;

		tooth2 = new ModelRenderer(this, 33, 0);
		tooth2.func_78789_a(-9.8F, 1.0F, -3.0F, 3, 1, 1);
		tooth2.func_78793_a(0.0F, 12.0F, -6.0F);
		tooth2.field_78809_i = true;
		tooth2.field_78796_g = -0.9599311F;
	}

	@Override
	public void func_78088_a(Entity in, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
			float headPitch, float scale) {

		// Angles have to be set before the parts are drawn below, because each part is drawn with
		// whatever angle it holds at that moment.
		func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, in);

		tooth.func_78785_a(scale);
		head.func_78785_a(scale);
		body.func_78785_a(scale);
		leg1.func_78785_a(scale);
		leg2.func_78785_a(scale);
		leg3.func_78785_a(scale);
		leg4.func_78785_a(scale);
		nose.func_78785_a(scale);
		tooth2.func_78785_a(scale);

	}

	@Override
	public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
			float headPitch, float scale, Entity in) {

		tooth2.field_78796_g = -0.9599311F;
		tooth.field_78796_g = 0.9599311F;
		nose.field_78795_f = 0.0F;
		nose.field_78796_g = 0.0F;
		head.field_78795_f = 0.0F;
		head.field_78796_g = 0.0F;
		body.field_78795_f = ((float) Math.PI / 2F);
		// leg1 (x -3, z 7) and leg4 (x 3, z -5) are diagonal and share one argument, while leg2
		// and leg3 use the same argument plus π, so the two diagonal pairs move out of phase.
		// Every leg angle is multiplied by 1.4 and by limbSwingAmount, so a limbSwingAmount of 0
		// leaves all four legs at angle 0.
		leg1.field_78795_f = MathHelper.func_76126_a(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
		leg2.field_78795_f = MathHelper.func_76126_a(limbSwing * 0.6662F + (float) Math.PI) * 1.4F * limbSwingAmount;
		leg3.field_78795_f = MathHelper.func_76126_a(limbSwing * 0.6662F + (float) Math.PI) * 1.4F * limbSwingAmount;
		leg4.field_78795_f = MathHelper.func_76126_a(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
	}
}
