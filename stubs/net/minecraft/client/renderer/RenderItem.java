// Stand-in for the host (Minecraft 1.8.8 / Forge via SRG names), written for this mod; not Minecraft's or Forge's code.
package net.minecraft.client.renderer;

/** The client's item renderer, handed to renderers that draw items. The stand-in draws nothing. */
public class RenderItem {
}
