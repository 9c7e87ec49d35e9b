// Stand-in for the host (Minecraft 1.8.8 / Forge via SRG names), written for this mod; not Minecraft's or Forge's code.
package net.minecraft.client.model;

/**
 * One part of a model: boxes around a pivot point, a rotation (radians about x, y and z), a
 * texture offset on the model's sheet and a mirror flag. The stand-in keeps only the rotation, the
 * mirror flag and how often the part was rendered; rendering draws nothing.
 */
public class ModelRenderer {
    /** Rotation about x, radians. */
    public float field_78795_f;
    /** Rotation about y, radians. */
    public float field_78796_g;
    /** Rotation about z, radians. */
    public float field_78808_h;
    /** Mirrors the texture. */
    public boolean field_78809_i;

    private int timesRendered;

    /** A part of the model, textured from (u, v) on the model's sheet. */
    public ModelRenderer(ModelBase model, int textureU, int textureV) {
        model.parts.add(this);
    }

    /** Adds a box: corner (x, y, z) relative to the pivot, then width, height and depth. */
    public ModelRenderer func_78789_a(float x, float y, float z, int width, int height, int depth) {
        // No box is kept here; Minecraft stores it for rendering.
        return this;
    }

    /** Sets the pivot point. */
    public void func_78793_a(float x, float y, float z) { }

    /** Renders the part at this scale; the stand-in only counts it. */
    public void func_78785_a(float scale) { timesRendered++; }

    /** Host side: how many times the part has been rendered. */
    public int timesRendered() { return timesRendered; }
}
