/*
 * Draws client-side guidance for the waypoints from QuestWaypoints.forPlayer: a HUD compass strip
 * with one marker and one label row per waypoint, and translucent vertical beams in the world.
 * Both render handlers go through targets(), so toggle() and the static enabled flag switch both
 * at once. Each loop also stops at the length of its colour table, so at most two waypoints are
 * drawn. The compass maps each waypoint's bearing, relative to the player's yaw, onto the strip.
 * The beam code positions each column relative to the interpolated camera and then restores the GL
 * state it changed.
 */
package meltero;

import java.util.Collections;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.Entity;
import net.minecraft.util.ChatComponentText;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import org.lwjgl.opengl.GL11;

/**
 * On-screen objective guide.
 *
 *   - A compass strip near the bottom of the screen points toward each quest
 *     waypoint (from QuestWaypoints.forPlayer), with a label and distance per waypoint.
 *   - Each waypoint also gets a vertical light beam in the world.
 */
public class ModQuestGuide extends Gui {

    /** true if the compass/beam are shown (flipped by toggle()). */
    public static boolean enabled = true;

    private static final int STRIP_WIDTH = 150;
    private static final int STRIP_HEIGHT = 9;
    /**
     * Degrees either side of straight ahead that the strip covers; a waypoint beyond this is
     * pinned to the strip's edge and drawn in the "behind" colour.
     */
    private static final float STRIP_ARC = 90F;

    /**
     * Beam height in blocks above the waypoint; the radius is half the column's width, so each
     * column is 0.7 blocks across.
     */
    private static final int BEAM_HEIGHT = 320;
    private static final float BEAM_RADIUS = 0.35F;

    /**
     * The flag flips even when there is no client player; only the chat confirmation needs one.
     */
    public static void toggle() {
        enabled = !enabled;
        Minecraft mc = Minecraft.func_71410_x();
        if (mc.field_71439_g == null) return;
        mc.field_71439_g.func_145747_a(new ChatComponentText(
                enabled ? "\u00a7aQuest guide on." : "\u00a76Quest guide off."));
    }

    /** Waypoints to show; empty when the guide is off or there is no player. */
    private static List<QuestWaypoints.Waypoint> targets(Minecraft mc) {
        if (!enabled || mc.field_71439_g == null) return Collections.emptyList();
        PlayerRPGData d = PlayerRPGData.get(mc.field_71439_g);
        if (d == null) return Collections.emptyList();
        return QuestWaypoints.forPlayer(mc.field_71439_g, d);
    }

    // ---- On-screen compass strip ----
    // Index 0 = first waypoint, 1 = second waypoint.
    private static final int[][] MARKER_COLORS = { // {screen center, normal, behind}
        {0xFF55FF55, 0xFFFFCC44, 0xFF8A6A2A}, // first waypoint: green / gold / brown
        {0xFF55FFFF, 0xFF44CCFF, 0xFF2A6A8A}, // second waypoint: aqua / light blue / dark teal
    };
    /**
     * RGB only; drawBeam supplies the alpha for each vertex.
     */
    private static final float[][] BEAM_COLORS = {
        {1.0F, 0.85F, 0.25F}, // first waypoint: warm gold
        {0.30F, 0.80F, 1.0F}, // second waypoint: light blue
    };

    @SubscribeEvent
    public void onRenderOverlay(RenderGameOverlayEvent.Post event) {
        // Hooking only the TEXT element's Post event draws the strip once per frame instead of
        // once per overlay element.
        if (event.type != RenderGameOverlayEvent.ElementType.TEXT) return;
        Minecraft mc = Minecraft.func_71410_x();
        if (mc.field_71474_y.field_74330_P) return;

        List<QuestWaypoints.Waypoint> targets = targets(mc);
        if (targets.isEmpty()) return;

        ScaledResolution res = event.resolution;
        // Centres the strip horizontally.
        int x0 = (res.func_78326_a() - STRIP_WIDTH) / 2;

        // One strip holds a marker per waypoint; each waypoint gets a label row below it.
        int strip = res.func_78328_b() - 62;

        // The matrix pushed here is popped after the loop, so the strip's GL changes do not leak
        // into later HUD drawing.
        GlStateManager.func_179094_E();
        GlStateManager.func_179131_c(1F, 1F, 1F, 1F);
        GlStateManager.func_179140_f();
        ModUi.fillRounded(x0, strip, x0 + STRIP_WIDTH, strip + STRIP_HEIGHT, 0xB80F0C08);
        ModUi.borderRounded(x0, strip, x0 + STRIP_WIDTH, strip + STRIP_HEIGHT, 0x50C8A24A);
        // A 1-pixel line at the strip's centre marks straight ahead.
        this.func_73734_a(x0 + STRIP_WIDTH / 2, strip + 1, x0 + STRIP_WIDTH / 2 + 1,
                strip + STRIP_HEIGHT - 1, 0x48FFFFFF);
        int y = strip + STRIP_HEIGHT + 2;
        // Bounded by MARKER_COLORS as well, so a third waypoint gets neither a marker nor a label
        // row.
        for (int k = 0; k < targets.size() && k < MARKER_COLORS.length; k++) {
            QuestWaypoints.Waypoint wp = targets.get(k);
            double dx = wp.x - mc.field_71439_g.field_70165_t;
            double dz = wp.z - mc.field_71439_g.field_70161_v;
            double dy = wp.y - mc.field_71439_g.field_70163_u;
            // The distance is 3D, so height difference counts toward the shown number.
            double dist = Math.sqrt(dx * dx + dy * dy + dz * dz);

            // Bearing in Minecraft's yaw convention (0 = +Z), then made relative to
            // where the player is currently facing.
            float worldBearing = (float) Math.toDegrees(Math.atan2(-dx, dz));
            // Example: a waypoint 10 blocks toward +X gives dx 10 and dz 0, so atan2(-10, 0) is
            // -90 degrees. With the player's yaw at -90, the relative bearing is 0 and the marker
            // sits at the centre.
            float relative = wrapDegrees(worldBearing - mc.field_71439_g.field_70177_z);
            boolean behind = Math.abs(relative) > STRIP_ARC;
            float clamped = Math.max(-STRIP_ARC, Math.min(STRIP_ARC, relative));
            // Example: a relative bearing of 45 becomes 45/90 × (75 − 3) = 36 px right of centre.
            // The −3 keeps even a fully clamped marker inside the strip's rounded border.
            int screenX = x0 + STRIP_WIDTH / 2 + (int) ((clamped / STRIP_ARC) * (STRIP_WIDTH / 2 - 3));

            int[] palette = MARKER_COLORS[k];
            // Within 4 degrees of straight ahead, the marker switches to the "on target" colour.
            int marker = behind ? palette[2] : (Math.abs(relative) < 4F ? palette[0] : palette[1]);
            // A half-width of 2 draws a 5-pixel marker and a half-width of 1 draws a 3-pixel one.
            int half = (k == 0) ? 2 : 1; // first waypoint gets the bigger marker
            this.func_73734_a(screenX - half, strip + 1, screenX + half + 1,
                    strip + STRIP_HEIGHT - 1, marker);

            // An up or down arrow appears only when the waypoint is more than 4 blocks above or
            // below the player.
            String alt = dy > 4.0 ? " \u25b2" : (dy < -4.0 ? " \u25bc" : "");
            // Section-sign colour codes: yellow for the first label and aqua for the second, then
            // white for the distance.
            String dest = (k == 0 ? "\u00a7e" : "\u00a7b") + wp.label
                    + "\u00a7f" + "  " + formatDistance(dist) + alt;
            int destWidth = mc.field_71466_p.func_78256_a(dest);
            mc.field_71466_p.func_175063_a(dest,
                    (res.func_78326_a() - destWidth) / 2, y, 0xFFFFFF);
            // Each label row takes 10 pixels.
            y += 10;
        }
        GlStateManager.func_179121_F();
    }

    private static String formatDistance(double distance) {
        // Example: 1234.5 shows "1.2k blocks", and 999.9 is truncated to "999 blocks".
        return distance >= 1000.0 ? String.format("%.1fk blocks", distance / 1000.0)
                : ((int) distance) + " blocks";
    }

    /** Wraps degrees into [-180, 180). */
    private static float wrapDegrees(float degrees) {
        // Java's % keeps the dividend's sign, so the result lies in (-360, 360). The two shifts
        // then fold it into range. Example: 350 becomes -10 and -190 becomes 170.
        degrees %= 360F;
        if (degrees >= 180F) degrees -= 360F;
        if (degrees < -180F) degrees += 360F;
        return degrees;
    }

    // ---- In-world waypoint beam ----

    @SubscribeEvent
    public void onRenderWorldLast(RenderWorldLastEvent event) {
        Minecraft mc = Minecraft.func_71410_x();
        List<QuestWaypoints.Waypoint> targets = targets(mc);
        if (targets.isEmpty()) return;

        Entity view = mc.func_175606_aa();
        if (view == null) return;
        // Blends last-tick and current positions by partialTicks, so beams stay fixed in the world
        // instead of jittering between ticks.
        double cx = view.field_70142_S + (view.field_70165_t - view.field_70142_S) * event.partialTicks;
        double cy = view.field_70137_T + (view.field_70163_u - view.field_70137_T) * event.partialTicks;
        double cz = view.field_70136_U + (view.field_70161_v - view.field_70136_U) * event.partialTicks;

        GlStateManager.func_179090_x();
        GlStateManager.func_179129_p();
        GlStateManager.func_179147_l();
        // 770 and 771 are GL_SRC_ALPHA and GL_ONE_MINUS_SRC_ALPHA, which give ordinary alpha
        // blending for the fading beam.
        GlStateManager.func_179112_b(770, 771);
        GlStateManager.func_179097_i();
        GlStateManager.func_179132_a(false);
        GlStateManager.func_179140_f();

        for (int k = 0; k < targets.size() && k < BEAM_COLORS.length; k++) {
            drawBeam(targets.get(k), BEAM_COLORS[k], cx, cy, cz);
        }

        // Undoes the state changes made before the loop. It also resets the colour, which the last
        // beam vertex left at alpha 0.
        GlStateManager.func_179132_a(true);
        GlStateManager.func_179126_j();
        GlStateManager.func_179084_k();
        GlStateManager.func_179089_o();
        GlStateManager.func_179098_w();
        GlStateManager.func_179131_c(1F, 1F, 1F, 1F);
    }

    private void drawBeam(QuestWaypoints.Waypoint t, float[] c, double cx, double cy, double cz) {
        GlStateManager.func_179094_E();
        // After this translation, vertex coordinates are relative to the waypoint, so the column's
        // base sits at the waypoint.
        GlStateManager.func_179137_b(t.x - cx, t.y - cy, t.z - cz);

        // Four side faces of a thin square column, fading out toward the top.
        GL11.glBegin(GL11.GL_QUADS);
        // Each row holds two (x, z) corners of one side, going around the square in order.
        for (float[] p : new float[][] {
                {-BEAM_RADIUS, -BEAM_RADIUS, BEAM_RADIUS, -BEAM_RADIUS},
                {BEAM_RADIUS, -BEAM_RADIUS, BEAM_RADIUS, BEAM_RADIUS},
                {BEAM_RADIUS, BEAM_RADIUS, -BEAM_RADIUS, BEAM_RADIUS},
                {-BEAM_RADIUS, BEAM_RADIUS, -BEAM_RADIUS, -BEAM_RADIUS}
        }) {
            GlStateManager.func_179131_c(c[0], c[1], c[2], 0.55F);
            GL11.glVertex3f(p[0], 0F, p[1]);
            GL11.glVertex3f(p[2], 0F, p[3]);
            GlStateManager.func_179131_c(c[0], c[1], c[2], 0F);
            GL11.glVertex3f(p[2], BEAM_HEIGHT, p[3]);
            GL11.glVertex3f(p[0], BEAM_HEIGHT, p[1]);
        }
        GL11.glEnd();

        GlStateManager.func_179121_F();
    }
}
