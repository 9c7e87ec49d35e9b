/*
 * Renders a north-up map of the terrain around the local player during the overlay's text pass.
 * Each frame onRenderOverlay calls refresh, which decides whether scan should refill the colors
 * grid from the world through columnColor. The grid persists between frames and is drawn cell by
 * cell. Entity dots from drawEntities, a facing arrow, a north marker and a footer with region
 * name and block coordinates are then layered on top, in that order.
 */
package meltero;

import net.minecraft.block.material.MapColor;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.monster.IMob;
import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.BlockPos;
import net.minecraft.util.MathHelper;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import org.lwjgl.opengl.GL11;

/**
 * Minimap overlay: scans the surface blocks around the player into a bitmap,
 * draws it in the top-right corner with nearby entities as dots and an arrow
 * at the centre showing which way the player faces.
 */
public class GuiMinimap extends Gui
{
    private static final int RADIUS = 40;
    private static final int SIZE = RADIUS * 2;
    private static final int MARGIN = 4;
    private static final int RESCAN_INTERVAL = 20;

    /**
     * Cached cell colours in row-major order by z then x (index z * SIZE + x); a 0 entry marks an
     * unloaded or uncoloured column, and such cells are not drawn.
     */
    private final int[] colors = new int[SIZE * SIZE];
    /**
     * World block coordinates of the last scan; starting at Integer.MIN_VALUE means no real
     * position matches them before the first scan.
     */
    private int centerX = Integer.MIN_VALUE;
    private int centerZ = Integer.MIN_VALUE;
    /**
     * Decremented once per refresh call, so once per rendered frame rather than per game tick.
     */
    private int cooldown = 0;
    private boolean hasData = false;

    @SubscribeEvent
    public void onRenderOverlay(RenderGameOverlayEvent.Post event)
    {
        // Post fires once per overlay element; keeping only TEXT draws the map once per frame.
        if (event.type != RenderGameOverlayEvent.ElementType.TEXT) return;

        Minecraft mc = Minecraft.func_71410_x();
        if (mc.field_71439_g == null || mc.field_71441_e == null) return;
        if (mc.field_71474_y.field_74330_P || mc.field_71474_y.field_74319_N) return;

        // The refresh comes before the hasData check, so the very first frame can already draw.
        refresh(mc);
        if (!hasData) return;

        ScaledResolution res = event.resolution;
        // Anchors the map SIZE + MARGIN pixels from the scaled right edge; e.g. a scaled width of
        // 480 gives left 396.
        int left = res.func_78326_a() - SIZE - MARGIN;
        int top = MARGIN;

        GlStateManager.func_179094_E();
        GlStateManager.func_179090_x();

        ModUi.fillRounded(left - 3, top - 3, left + SIZE + 3, top + SIZE + 3, 0xFF14100A);
        ModUi.borderRounded(left - 3, top - 3, left + SIZE + 3, top + SIZE + 3, 0x66C8A24A);

        final int span = SIZE;
        // span equals SIZE, so scale is 1 and each cell becomes one screen pixel; the guards below
        // keep a cell at least one pixel wide if scale ever drops below one.
        float scale = SIZE / (float) span;

        for (int z = 0; z < span; z++)
        {
            for (int x = 0; x < span; x++)
            {
                int color = colors[z * span + x];
                // Zero cells are skipped, so the dark background shows through for unloaded or
                // empty columns.
                if (color == 0) continue;

                int px = left + (int) (x * scale);
                int pz = top + (int) (z * scale);
                int px2 = left + (int) ((x + 1) * scale);
                int pz2 = top + (int) ((z + 1) * scale);
                if (px2 <= px) px2 = px + 1;
                if (pz2 <= pz) pz2 = pz + 1;

                func_73734_a(px, pz, px2, pz2, color);
            }
        }

        drawEntities(mc, left, top, scale);

        // Four translucent one-pixel strips frame the inner edge; the side strips stop one pixel
        // short at each end so the corners are not painted twice.
        func_73734_a(left, top, left + SIZE, top + 1, 0x28000000);
        func_73734_a(left, top + SIZE - 1, left + SIZE, top + SIZE, 0x28000000);
        func_73734_a(left, top + 1, left + 1, top + SIZE - 1, 0x28000000);
        func_73734_a(left + SIZE - 1, top + 1, left + SIZE, top + SIZE - 1, 0x28000000);

        int cx = left + RADIUS;
        int cz = top + RADIUS;

        GlStateManager.func_179094_E();
        GlStateManager.func_179109_b(cx, cz, 0.0F);
        // Rotates by the player's yaw about the screen axis; the tip at +y points down the map
        // toward +z, which is yaw 0, so the arrow follows the player's heading.
        GlStateManager.func_179114_b(mc.field_71439_g.field_70177_z, 0.0F, 0.0F, 1.0F);

        GlStateManager.func_179147_l();
        GlStateManager.func_179112_b(770, 771);
        // A dark triangle goes down first and a smaller white one over it, giving the arrow an
        // outline.
        GL11.glBegin(GL11.GL_TRIANGLES);
        GL11.glColor4f(0, 0, 0, 0.85F);
        GL11.glVertex2f(0, 5.5F);
        GL11.glVertex2f(-4, -4);
        GL11.glVertex2f(4, -4);
        GL11.glColor4f(1, 1, 1, 1);
        GL11.glVertex2f(0, 4);
        GL11.glVertex2f(-2.8F, -2.8F);
        GL11.glVertex2f(2.8F, -2.8F);
        GL11.glEnd();
        GlStateManager.func_179084_k();
        GlStateManager.func_179121_F();

        // Texturing was off for the flat fills and triangles and must be back on before the font
        // draws; the colour is reset through GlStateManager after the raw GL11 colour calls.
        GlStateManager.func_179098_w();
        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);

        // Row 0 of the grid holds the smallest z, so north is at the top and the marker sits at
        // the top centre.
        mc.field_71466_p.func_175063_a("\u00a7eN", left + RADIUS - 2, top + 2, 0xFFFFFF);

        String region = MapRegions.nameAt(mc.field_71439_g);
        String coords = MathHelper.func_76128_c(mc.field_71439_g.field_70165_t) + ", "
                + MathHelper.func_76128_c(mc.field_71439_g.field_70163_u) + ", "
                + MathHelper.func_76128_c(mc.field_71439_g.field_70161_v);
        // The card is at least 86 pixels wide; otherwise it takes the wider text line plus 10
        // pixels. It is centred under the map's middle, as are both text lines.
        int footerWidth = Math.max(86, Math.max(mc.field_71466_p.func_78256_a(region), mc.field_71466_p.func_78256_a(coords)) + 10);
        int footerLeft = left + RADIUS - footerWidth / 2;
        ModUi.card(footerLeft, top + SIZE + 5, footerLeft + footerWidth, top + SIZE + 29);
        mc.field_71466_p.func_175063_a("\u00a7e" + region,
                left + (SIZE - mc.field_71466_p.func_78256_a(region)) / 2, top + SIZE + 9, 0xFFFFFF);
        mc.field_71466_p.func_175063_a(coords,
                left + (SIZE - mc.field_71466_p.func_78256_a(coords)) / 2, top + SIZE + 19, 0xB0B0B0);

        GlStateManager.func_179121_F();
    }

    /**
     * Positions are measured from the player's live position rather than from centerX/centerZ, and
     * each entity of a listed kind inside the square gets a 3x3 dot.
     */
    private void drawEntities(Minecraft mc, int left, int top, float scale)
    {
        double originX = mc.field_71439_g.field_70165_t - RADIUS;
        double originZ = mc.field_71439_g.field_70161_v - RADIUS;
        final int span = SIZE;

        for (Entity entity : mc.field_71441_e.field_72996_f)
        {
            if (entity == mc.field_71439_g) continue;

            int color;
            // EntityModNPC is tested first, so it gets cyan even if it also matches a later check;
            // entities of no listed kind are not drawn.
            if (entity instanceof EntityModNPC) color = 0xFF00E0FF;
            else if (entity instanceof EntityPlayer) color = 0xFFFFFFFF;
            else if (entity instanceof IMob) color = 0xFFFF3030;
            else if (entity instanceof EntityAnimal) color = 0xFF60D060;
            else continue;

            // The cast truncates toward zero, so an offset of -0.5 becomes column 0 and passes the
            // bounds check; e.g. an entity 10 blocks east of the player gives mx = 50.
            int mx = (int) (entity.field_70165_t - originX);
            int mz = (int) (entity.field_70161_v - originZ);
            if (mx < 0 || mz < 0 || mx >= span || mz >= span) continue;

            int px = left + (int) (mx * scale);
            int pz = top + (int) (mz * scale);
            func_73734_a(px - 1, pz - 1, px + 2, pz + 2, color);
        }
    }

    /**
     * Rescans when the cooldown has run out, or when the block position is two or more blocks from
     * the last centre on either axis. Otherwise it only counts down. E.g. with a centre at x 10,
     * moving to x 11 reuses the grid, while x 12 rescans at once and restarts the 20-call
     * cooldown.
     */
    private void refresh(Minecraft mc)
    {
        int px = MathHelper.func_76128_c(mc.field_71439_g.field_70165_t);
        int pz = MathHelper.func_76128_c(mc.field_71439_g.field_70161_v);
        if (cooldown > 0 && px == centerX && pz == centerZ)
        {
            cooldown--;
            return;
        }
        if (cooldown > 0 && Math.abs(px - centerX) < 2 && Math.abs(pz - centerZ) < 2)
        {
            cooldown--;
            return;
        }
        centerX = px;
        centerZ = pz;
        cooldown = RESCAN_INTERVAL;
        scan(mc, px, pz);
        hasData = true;
    }

    /**
     * Covers block columns from centre - RADIUS to centre + RADIUS - 1 on each axis; e.g. a centre
     * x of 100 spans x 60 to 139.
     */
    private void scan(Minecraft mc, int centreX, int centreZ)
    {
        final int span = SIZE;
        BlockPos.MutableBlockPos pos = new BlockPos.MutableBlockPos();
        for (int z = 0; z < span; z++)
        {
            int worldZ = centreZ - RADIUS + z;
            for (int x = 0; x < span; x++)
            {
                int worldX = centreX - RADIUS + x;
                colors[z * span + x] = columnColor(mc, worldX, worldZ, pos);
            }
        }
    }

    /**
     * Returns 0 when the check at y 64 fails or when no block above y 0 has a map colour.
     * Otherwise it returns the opaque, height-shaded colour of the highest block whose MapColor is
     * neither null nor MapColor.field_151660_b.
     */
    private int columnColor(Minecraft mc, int worldX, int worldZ, BlockPos.MutableBlockPos pos)
    {
        if (!mc.field_71441_e.func_175667_e(new BlockPos(worldX, 64, worldZ))) return 0;

        int top = mc.field_71441_e.func_175645_m(new BlockPos(worldX, 0, worldZ)).func_177956_o();
        for (int y = Math.min(top, 255); y > 0; y--)
        {
            IBlockState state = mc.field_71441_e.func_180495_p(new BlockPos(worldX, y, worldZ));
            MapColor mapColor = state.func_177230_c().func_180659_g(state);
            if (mapColor == null || mapColor == MapColor.field_151660_b) continue;

            int rgb = mapColor.field_76291_p;
            // Darken lower columns so height reads on the map.
            float shade = 0.6F + 0.4F * Math.min(1.0F, Math.max(0.0F, (y - 40) / 90.0F));
            // Shade runs from 0.6 at y 40 and below to 1.0 at y 130 and above; e.g. at y 85 it is
            // 0.8, so a channel of 200 becomes 160.
            int r = (int) (((rgb >> 16) & 255) * shade);
            int g = (int) (((rgb >> 8) & 255) * shade);
            int b = (int) ((rgb & 255) * shade);
            // Forcing alpha to 0xFF keeps every coloured cell nonzero, even pure black, so it is
            // never taken for an empty one.
            return 0xFF000000 | (r << 16) | (g << 8) | b;
        }
        return 0;
    }
}
