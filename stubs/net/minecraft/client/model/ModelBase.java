// Stand-in for the host (Minecraft 1.8.8 / Forge via SRG names), written for this mod; not Minecraft's or Forge's code.
package net.minecraft.client.model;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;

/** An entity model: its texture sheet size and its parts. */
public abstract class ModelBase {
    /** Texture sheet width. */
    public int field_78090_t = 64;
    /** Texture sheet height. */
    public int field_78089_u = 32;
    /** Host side: the parts made for this model, in order. */
    public final List<ModelRenderer> parts = new ArrayList<ModelRenderer>();

    /** Draws the model; the stand-in model draws nothing. */
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
            float netHeadYaw, float headPitch, float scale) { }

    /** Poses the parts for this frame; the plain model keeps its pose. */
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
            float headPitch, float scale, Entity entity) { }
}
