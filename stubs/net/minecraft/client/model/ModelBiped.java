// Stand-in for the host (Minecraft 1.8.8 / Forge via SRG names), written for this mod; not Minecraft's or Forge's code.
package net.minecraft.client.model;

import net.minecraft.entity.Entity;

/** A plain two-legged figure: head, body, two arms and two legs. */
public class ModelBiped extends ModelBase {
    private final ModelRenderer head = new ModelRenderer(this, 0, 0);
    private final ModelRenderer body = new ModelRenderer(this, 16, 16);
    private final ModelRenderer rightArm = new ModelRenderer(this, 40, 16);
    private final ModelRenderer leftArm = new ModelRenderer(this, 40, 16);
    private final ModelRenderer rightLeg = new ModelRenderer(this, 0, 16);
    private final ModelRenderer leftLeg = new ModelRenderer(this, 0, 16);

    public ModelBiped() {
        head.func_78789_a(-4F, -8F, -4F, 8, 8, 8);
        body.func_78789_a(-4F, 0F, -2F, 8, 12, 4);
        rightArm.func_78789_a(-3F, -2F, -2F, 4, 12, 4);
        rightArm.func_78793_a(-5F, 2F, 0F);
        leftArm.func_78789_a(-1F, -2F, -2F, 4, 12, 4);
        leftArm.func_78793_a(5F, 2F, 0F);
        leftArm.field_78809_i = true;
        rightLeg.func_78789_a(-2F, 0F, -2F, 4, 12, 4);
        rightLeg.func_78793_a(-2F, 12F, 0F);
        leftLeg.func_78789_a(-2F, 0F, -2F, 4, 12, 4);
        leftLeg.func_78793_a(2F, 12F, 0F);
        leftLeg.field_78809_i = true;
    }

    /** Turns the head by the head yaw and pitch (degrees). */
    @Override
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
            float headPitch, float scale, Entity entity) {
        // Only the head turns here; Minecraft also swings arms and legs by limbSwing.
        head.field_78796_g = (float) Math.toRadians(netHeadYaw);
        head.field_78795_f = (float) Math.toRadians(headPitch);
    }

    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
            float netHeadYaw, float headPitch, float scale) {
        func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        for (ModelRenderer part : parts) part.func_78785_a(scale);
    }
}
