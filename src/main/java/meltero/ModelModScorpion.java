/*
 * Builds a twenty-one-part model and draws every part after the angle method runs. On each draw
 * the head follows the yaw and pitch passed in, and the six legs get base angles plus a sway and a
 * lift computed from limbSwing and limbSwingAmount. The pincer, tail, rear and arm parts are never
 * changed after construction. All leg angles given in the constructor are overwritten on the first
 * draw.
 */
package meltero;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.MathHelper;

public class ModelModScorpion extends ModelBase {

	private final ModelRenderer head;
	private final ModelRenderer bauch;
	private final ModelRenderer zange;
	private final ModelRenderer zange1;
	private final ModelRenderer zange2;
	private final ModelRenderer zange3;
	private final ModelRenderer tail1;
	private final ModelRenderer tail2;
	private final ModelRenderer tail3;
	private final ModelRenderer tail4;
	private final ModelRenderer tail5;
	private final ModelRenderer tail6;
	private final ModelRenderer rearEnd;
	private final ModelRenderer armLinks;
	/**
	 * Odd-numbered legs pivot at x -4 and even-numbered legs at x 4, so leg1/leg2, leg3/leg4 and
	 * leg5/leg6 sit on opposite sides, and the angle method gives each pair opposite signs.
	 */
	private final ModelRenderer leg6;
	private final ModelRenderer leg4;
	private final ModelRenderer leg2;
	private final ModelRenderer armRechts;
	private final ModelRenderer leg5;
	private final ModelRenderer leg3;
	private final ModelRenderer leg1;

	public ModelModScorpion() {
		field_78090_t = 128;
		field_78089_u = 64;

		head = new ModelRenderer(this, 32, 4);
		head.func_78789_a(-4.0F, -4.0F, -8.0F, 6, 4, 6);
		head.func_78793_a(1.0F, 20.0F, -1.0F);
		head.field_78809_i = true;

		bauch = new ModelRenderer(this, 0, 0);
		bauch.func_78789_a(-3.0F, -3.0F, -3.0F, 6, 4, 6);
		bauch.func_78793_a(0.0F, 20.0F, 0.0F);
		bauch.field_78809_i = true;

		zange = new ModelRenderer(this, 60, 0);
		zange.func_78789_a(0.0F, 0.0F, 0.0F, 1, 2, 3);
		// The four pincer parts and both arms keep these constructor angles for good, because the
		// angle method never touches them.
		zange.func_78793_a(5.0F, 18.0F, -8.0F);
		zange.field_78809_i = true;
		zange.field_78796_g = 0.2602503F;

		zange1 = new ModelRenderer(this, 60, 0);
		zange1.func_78789_a(0.0F, 0.0F, -0.7F, 1, 2, 3);
		zange1.func_78793_a(7.0F, 18.0F, -8.0F);
		zange1.field_78809_i = true;
		zange1.field_78796_g = 0.1487144F;

		zange2 = new ModelRenderer(this, 60, 0);
		zange2.func_78789_a(-0.5F, -8.0F, 1.0F, 1, 2, 3);
		zange2.func_78793_a(-5.0F, 26.0F, -9.0F);
		zange2.field_78809_i = true;
		zange2.field_78795_f = 0.0371786F;
		zange2.field_78796_g = -0.3164313F;

		zange3 = new ModelRenderer(this, 60, 0);
		zange3.func_78789_a(0.0F, 0.0F, -2.0F, 1, 2, 3);
		zange3.func_78793_a(-8.0F, 18.0F, -7.0F);
		zange3.field_78809_i = true;
		zange3.field_78796_g = -0.2792527F;

		tail1 = new ModelRenderer(this, 50, 0);
		tail1.func_78789_a(0.0F, 0.0F, 0.0F, 2, 2, 2);
		tail1.func_78793_a(-1.0F, 9.0F, 0.0F);
		tail1.field_78809_i = true;

		tail2 = new ModelRenderer(this, 39, 0);
		tail2.func_78789_a(0.0F, 0.0F, 0.0F, 2, 1, 2);
		tail2.func_78793_a(-1.0F, 10.0F, 2.0F);
		tail2.field_78809_i = true;

		tail3 = new ModelRenderer(this, 0, 46);
		tail3.func_78789_a(-0.5F, -0.5F, -2.0F, 1, 1, 4);
		tail3.func_78793_a(0.0F, 10.0F, -1.0F);
		tail3.field_78809_i = true;
		tail3.field_78795_f = 0.1673038F;

		tail4 = new ModelRenderer(this, 71, 0);
		tail4.func_78789_a(0.0F, 0.0F, 0.0F, 2, 1, 2);
		tail4.func_78793_a(-1.0F, 11.0F, 3.0F);
		tail4.field_78809_i = true;

		tail5 = new ModelRenderer(this, 0, 37);
		tail5.func_78789_a(0.0F, 0.0F, 0.0F, 2, 2, 2);
		tail5.func_78793_a(-1.0F, 12.0F, 4.0F);
		tail5.field_78809_i = true;

		tail6 = new ModelRenderer(this, 0, 29);
		// tail6's pivot is at y 20, well below the other tail pivots, but its box starts 6 units
		// up, bringing it close to the heights of the other tail segments.
		tail6.func_78789_a(0.0F, -6.0F, 0.0F, 2, 2, 2);
		tail6.func_78793_a(-1.0F, 20.0F, 5.0F);
		tail6.field_78809_i = true;
		tail6.field_78795_f = 0.0371786F;

		rearEnd = new ModelRenderer(this, 0, 12);
		rearEnd.func_78789_a(-5.0F, -4.0F, -6.0F, 5, 4, 6);
		rearEnd.func_78793_a(2.5F, 20.0F, 9.0F);
		rearEnd.field_78809_i = true;

		armLinks = new ModelRenderer(this, 18, 0);
		armLinks.func_78789_a(-1.0F, -1.0F, -1.0F, 7, 2, 2);
		armLinks.func_78793_a(3.0F, 19.0F, -3.0F);
		armLinks.field_78809_i = true;
		armLinks.field_78796_g = 0.3490659F;

		leg6 = new ModelRenderer(this, 18, 0);
		leg6.func_78789_a(-1.0F, -1.0F, -1.0F, 8, 2, 2);
		leg6.func_78793_a(4.0F, 20.0F, 0.0F);
		leg6.field_78809_i = true;
		leg6.field_78796_g = 0.3536099F;
		leg6.field_78808_h = 0.4894151F;

		leg4 = new ModelRenderer(this, 18, 0);
		leg4.func_78789_a(-1.0F, -1.0F, -1.0F, 8, 2, 2);
		leg4.func_78793_a(4.0F, 20.0F, 1.0F);
		leg4.field_78809_i = true;
		leg4.field_78796_g = -0.2792527F;
		leg4.field_78808_h = 0.4894151F;

		leg2 = new ModelRenderer(this, 18, 0);
		leg2.func_78789_a(-1.0F, -1.0F, -1.0F, 8, 2, 2);
		leg2.func_78793_a(4.0F, 20.0F, 2.0F);
		leg2.field_78809_i = true;
		leg2.field_78796_g = -0.5759587F;
		leg2.field_78808_h = 0.4894151F;

		armRechts = new ModelRenderer(this, 18, 0);
		armRechts.func_78789_a(-11.0F, -1.0F, -1.0F, 6, 2, 2);
		armRechts.func_78793_a(2.0F, 19.0F, -2.0F);
		armRechts.field_78809_i = true;
		armRechts.field_78796_g = -0.2792527F;

		leg5 = new ModelRenderer(this, 18, 0);
		leg5.func_78789_a(-6.0F, -1.0F, -1.0F, 8, 2, 2);
		leg5.func_78793_a(-4.0F, 20.0F, -1.0F);
		leg5.field_78809_i = true;
		leg5.field_78796_g = -0.3536099F;
		leg5.field_78808_h = -0.4894151F;

		leg3 = new ModelRenderer(this, 18, 0);
		leg3.func_78789_a(-6.0F, -1.0F, -1.0F, 8, 2, 2);
		leg3.func_78793_a(-4.0F, 20.0F, 0.0F);
		leg3.field_78809_i = true;
		leg3.field_78796_g = 0.2792527F;
		leg3.field_78808_h = -0.4894151F;

		leg1 = new ModelRenderer(this, 18, 0);
		leg1.func_78789_a(-6.0F, -1.0F, -1.0F, 8, 2, 2);
		leg1.func_78793_a(-4.0F, 20.0F, 2.0F);
		leg1.field_78809_i = true;
		leg1.field_78796_g = 0.5759587F;
		leg1.field_78808_h = -0.5265937F;
	}

	@Override
	public void func_78088_a(Entity in, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
			float headPitch, float scale) {
		// Angles are set first because parts draw at the angle they hold; without this the legs
		// would show their constructor angles, which differ from the base angles set below, for
		// example leg1 z -0.5265937 against -π/4 ≈ -0.785.
		func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, in);

		head.func_78785_a(scale);
		bauch.func_78785_a(scale);
		zange.func_78785_a(scale);
		zange1.func_78785_a(scale);
		zange2.func_78785_a(scale);
		zange3.func_78785_a(scale);
		tail1.func_78785_a(scale);
		tail2.func_78785_a(scale);
		tail3.func_78785_a(scale);
		tail4.func_78785_a(scale);
		tail5.func_78785_a(scale);
		tail6.func_78785_a(scale);
		rearEnd.func_78785_a(scale);
		armLinks.func_78785_a(scale);
		leg6.func_78785_a(scale);
		leg4.func_78785_a(scale);
		leg2.func_78785_a(scale);
		armRechts.func_78785_a(scale);
		leg5.func_78785_a(scale);
		leg3.func_78785_a(scale);
		leg1.func_78785_a(scale);
	}

	@Override
	public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
			float headPitch, float scale, Entity in) {
		// Dividing by 180/π turns degrees into radians: a yaw of 45 becomes about 0.785.
		head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
		head.field_78795_f = headPitch / (180F / (float) Math.PI);

		float rotation = ((float) Math.PI / 4F);

		// leg1 and leg2 get a z tilt of ∓π/4 ≈ 0.785 and the other four legs 0.74 of that, about
		// 0.581, with the sign alternating by side so each pair mirrors.
		leg1.field_78808_h = -rotation;
		leg2.field_78808_h = rotation;

		leg3.field_78808_h = -rotation * 0.74F;
		leg4.field_78808_h = rotation * 0.74F;
		leg5.field_78808_h = -rotation * 0.74F;
		leg6.field_78808_h = rotation * 0.74F;

		float rotation2 = ((float) Math.PI / 8F);

		// The y angles fan the legs: leg1, leg3 and leg5 get π/4, π/8 and -π/8, and leg2, leg4 and
		// leg6 get the negated values.
		leg1.field_78796_g = rotation2 * 2.0F;
		leg2.field_78796_g = -rotation2 * 2.0F;

		leg3.field_78796_g = rotation2;
		leg4.field_78796_g = -rotation2;
		leg5.field_78796_g = -rotation2;
		leg6.field_78796_g = rotation2;

		// The three sway values take the doubled argument limbSwing·0.6662·2 with phase offsets 0,
		// π and π/2, which staggers the three leg pairs. Each is scaled by 0.4 and limbSwingAmount
		// and then negated.
		float sway12 = -(MathHelper.func_76126_a(limbSwing * 0.6662F * 2.0F) * 0.4F) * limbSwingAmount;
		float sway34 = -(MathHelper.func_76126_a(limbSwing * 0.6662F * 2.0F + (float) Math.PI) * 0.4F)
				* limbSwingAmount;
		float sway56 = -(MathHelper.func_76126_a(limbSwing * 0.6662F * 2.0F + ((float) Math.PI / 2F)) * 0.4F)
				* limbSwingAmount;
		// The lift values use a different function at the undoubled rate with the same three
		// offsets. Math.abs keeps each lift from being negative whenever limbSwingAmount isn't
		// negative.
		float lift12 = Math.abs(MathHelper.func_76134_b(limbSwing * 0.6662F) * 0.4F) * limbSwingAmount;
		float lift34 = Math.abs(MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 0.4F)
				* limbSwingAmount;
		float lift56 = Math.abs(MathHelper.func_76134_b(limbSwing * 0.6662F + ((float) Math.PI / 2F)) * 0.4F)
				* limbSwingAmount;

		// Each pair gets equal and opposite sway, which keeps the layout mirrored. With
		// limbSwingAmount 0 every sway and lift is 0, so leg3 rests at y π/8 ≈ 0.393 and z ≈
		// -0.581.
		leg1.field_78796_g += sway12;
		leg2.field_78796_g += -sway12;
		leg3.field_78796_g += sway34;
		leg4.field_78796_g += -sway34;
		leg5.field_78796_g += sway56;
		leg6.field_78796_g += -sway56;

		// The lift is likewise mirrored; leg1 uses +lift12 because its base tilt is negative.
		leg1.field_78808_h += lift12;
		leg2.field_78808_h += -lift12;
		// For every pair the lift moves the tilt toward 0: leg3 and leg5 start negative and gain
		// it, while leg4 and leg6 start positive and lose it.
		leg3.field_78808_h += lift34;
		leg4.field_78808_h += -lift34;
		leg5.field_78808_h += lift56;
		leg6.field_78808_h += -lift56;
	}
}
