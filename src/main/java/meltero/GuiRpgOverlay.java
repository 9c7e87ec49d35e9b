/*
 * Draws the in-game HUD once per frame from the Post overlay event, and only on its TEXT pass. It
 * draws a card with class and level, four animated bars, gold and an optional AP prompt, then a
 * panel for the looked-at living entity, then the quest text and objective bars centered at the
 * top. The bar fractions live in fields and are moved toward their real values each frame by
 * ModUi.approach, so they carry over between frames. All drawing sits between one GlStateManager
 * push and the matching pop at the end of onRenderOverlay. drawTargetInfo remembers the target's
 * entity id so its smoothed bar restarts when the target changes, and displayName turns
 * translation keys into readable names.
 */
package meltero;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.MovingObjectPosition;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

/**
 * The in-game HUD: a framed character panel in the corner (health, mana,
 * stamina, exp, gold, level/class, AP prompt) plus the current quest objective
 * across the top of the screen. Bars animate toward their real values so HP
 * drains and Mana drifts.
 */
public class GuiRpgOverlay extends Gui {

    /**
     * Panel origin in scaled pixels; the card behind it is drawn 4 px outside this point.
     */
    private static final int PANEL_X = 6, PANEL_Y = 6;
    /**
     * drawBar draws one pixel higher and one taller than BAR_H, so each corner bar is 7 px tall
     * and 90 px wide.
     */
    private static final int BAR_W = 90, BAR_H = 6;

    /**
     * Displayed bar fractions, fed back into ModUi.approach each frame as the starting value; -1
     * is the value before the first frame.
     */
    private float shownHealth = -1F;
    private float shownMana = -1F;
    private float shownFood = -1F;
    private float shownExp = -1F;

    /** Smoothed health fraction for the targeted mob's bar. */
    private float shownTargetHealth = -1F;
    /**
     * Entity id whose health shownTargetHealth is tracking; -1 before any target has been seen.
     */
    private int lastTargetId = -1;

    @SubscribeEvent
    public void onRenderOverlay(RenderGameOverlayEvent.Post event) {
        // The Post event fires once per overlay element, so filtering to TEXT draws the HUD once
        // per frame instead of once per element.
        if (event.type != RenderGameOverlayEvent.ElementType.TEXT) return;
        Minecraft mc = Minecraft.func_71410_x();
        // Nothing is drawn when field_71439_g is null or when the field_74330_P option is set.
        if (mc.field_71439_g == null || mc.field_71474_y.field_74330_P) return;

        PlayerRPGData data = PlayerRPGData.get(mc.field_71439_g);
        if (data == null) return;

        ScaledResolution res = event.resolution;

        GlStateManager.func_179094_E();
        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
        GlStateManager.func_179140_f();

        int x = PANEL_X, y = PANEL_Y;
        // The card is 69 px tall, plus 10 when the AP row is shown: with currentAP 3 it runs from
        // (2,2) to (100,81).
        int panelH = 69 + (data.currentAP > 0 ? 10 : 0);
        ModUi.card(x - 4, y - 4, x + 94, y - 4 + panelH);

        // Class + level
        mc.field_71466_p.func_175063_a(
            "\u00A76" + data.playerClassString + "\u00A7f" + "  Lv " + "\u00A7a" + data.currentLevel, x, y, 0xFFFFFF);
        // Rows advance 11 px after the title, 10 after each bar, 12 after exp and 10 after gold;
        // panelH must change with them.
        y += 11;

        // Health
        float hp = mc.field_71439_g.func_110143_aJ();
        float maxHp = mc.field_71439_g.func_110138_aP();
        // Math.max keeps the divisor at least 1, so a max health of 0 cannot divide by zero; 15 of
        // 20 health aims the bar at 0.75.
        shownHealth = ModUi.approach(shownHealth, hp / Math.max(1F, maxHp));
        drawBar(x, y, shownHealth, 0xFFAA0000, 0xFFFF5555);
        // The numbers are drawn at y - 1, on top of the bar that drawBar also starts at y - 1.
        mc.field_71466_p.func_175063_a((int) hp + " / " + (int) maxHp, x + 2, y - 1, 0xFFFFFF);
        y += 10;

        // Mana (smooth toward target)
        shownMana = ModUi.approach(shownMana, data.mana / (float) Math.max(1, data.maxMana));
        drawBar(x, y, shownMana, 0xFF00308F, 0xFF5599FF);
        mc.field_71466_p.func_175063_a(data.mana + " / " + data.maxMana, x + 2, y - 1, 0xFFFFFF);
        y += 10;

        // Stamina (hunger)
        int food = mc.field_71439_g.func_71024_bL().func_75116_a();
        // Food is measured out of 20, so 14 food aims the bar at 0.7.
        shownFood = ModUi.approach(shownFood, food / 20F);
        drawBar(x, y, shownFood, 0xFF7A4A12, 0xFFD8A15A);
        mc.field_71466_p.func_175063_a("Stamina " + food + " / 20", x + 2, y - 1, 0xFFFFFF);
        y += 10;

        // Experience
        int needed = data.expForNextLevel();
        // The divisor is clamped to 1, but the label shows the raw value: 30 of 120 gives a
        // quarter-filled bar and "30 / 120 xp".
        shownExp = ModUi.approach(shownExp, data.currentExp / (float) Math.max(1, needed));
        drawBar(x, y, shownExp, 0xFF4B7000, 0xFFAAFF3F);
        mc.field_71466_p.func_175063_a(data.currentExp + " / " + needed + " xp", x + 2, y - 1, 0xFFFFFF);
        y += 12;

        // Gold
        mc.field_71466_p.func_175063_a("\u00A7eGold: \u00A7f" + data.gold, x, y, 0xFFFFFF);
        y += 10;

        // This condition must match the +10 in panelH, or the prompt would spill out of the card.
        if (data.currentAP > 0) {
            mc.field_71466_p.func_175063_a("\u00A7aPoints to spend! \u00A7f(K / J)", x, y, 0xFFFFFF);
        }

        // The target panel is drawn inside the same push/pop pair as the rest of the HUD.
        drawTargetInfo(mc, res);

        // Objectives, centered near the top — the task text may span several
        // lines separated by "//". Each objective gets its own progress bar.
        if (data.currentTask != null && !data.currentTask.isEmpty()) {
            // Each "//"-separated part is trimmed and centered on its own line, 10 px apart from y
            // 4: "Find Bob // Kill Orcs" gives two lines at y 4 and 14.
            String[] lines = data.currentTask.split("//");
            int ty = 4;
            for (String line : lines) {
                String shown = "\u00A7e" + line.trim();
                mc.field_71466_p.func_175063_a(shown,
                    (res.func_78326_a() - mc.field_71466_p.func_78256_a(shown)) / 2, ty, 0xFFFFFF);
                ty += 10;
            }
            // Objectives continue below the task lines, each taking 11 px of text plus 8 px of
            // bar.
            for (QuestProgress.Objective obj : QuestProgress.objectives(mc.field_71439_g, data)) {
                String shown = obj.isComplete() ? "\u00A7a" + obj.label + " complete!"
                    : "\u00A7f" + obj.label + ": " + obj.current + " / " + obj.target;
                int tw = mc.field_71466_p.func_78256_a(shown);
                int tx = (res.func_78326_a() - tw) / 2;
                mc.field_71466_p.func_175063_a(shown, tx, ty, 0xFFFFFF);
                ty += 11;
                int bw = 100;
                // A 100 px wide, 4 px tall bar centered on the screen, green once the objective is
                // complete and gold before that.
                ModUi.bar((res.func_78326_a() - bw) / 2, ty, bw, 4, obj.fraction(),
                    obj.isComplete() ? 0xFF43C043 : 0xFFC89B3C, obj.isComplete() ? 0xFF7CE07C : 0xFFE8CD7A);
                ty += 8;
            }
        }

        // Pops the state pushed at the start; there is no return between the push and this pop.
        GlStateManager.func_179121_F();
    }

    /**
     * Minimum width of the target panel; longer titles widen it.
     */
    private static final int TARGET_W = 90;

    /** Name + level plus a health bar near the top of the screen for the looked-at mob. */
    private void drawTargetInfo(Minecraft mc, ScaledResolution res) {
        // Only a hit on an entity counts, it must be living, and the player's own entity is
        // skipped.
        if (mc.field_71476_x == null
                || mc.field_71476_x.field_72313_a != MovingObjectPosition.MovingObjectType.ENTITY)
            return;
        if (!(mc.field_71476_x.field_72308_g instanceof EntityLivingBase)) return;
        EntityLivingBase target = (EntityLivingBase) mc.field_71476_x.field_72308_g;
        if (target == mc.field_71439_g) return;

        String name = displayName(target);
        int level = 0;
        // Only the two mod base classes carry mobLevel; anything else stays at level 0, which
        // hides the level text.
        if (target instanceof EntityModHostileBase)
            level = ((EntityModHostileBase) target).mobLevel;
        else if (target instanceof EntityModMobBase)
            level = ((EntityModMobBase) target).mobLevel;
        String title = "\u00A7f" + name + (level > 0 ? "\u00A76  Lv " + level : "");

        // A title 100 px wide gives a panel 112 px wide, still centered on the screen.
        int panelW = Math.max(TARGET_W, mc.field_71466_p.func_78256_a(title) + 12);
        int x = (res.func_78326_a() - panelW) / 2;
        int y = 26;

        // A new target restarts smoothing from -1, so the bar does not slide from the previous
        // mob's health.
        if (target.func_145782_y() != lastTargetId) {
            lastTargetId = target.func_145782_y();
            shownTargetHealth = -1F;
        }
        float healthFraction = target.func_110143_aJ() / Math.max(1F, target.func_110138_aP());
        shownTargetHealth = ModUi.approach(shownTargetHealth, healthFraction);

        // A 26 px tall card, 3 px wider than the panel on each side, behind the title and bar.
        ModUi.card(x - 3, y - 4, x + panelW + 3, y - 4 + 26);
        mc.field_71466_p.func_175063_a(title,
            x + (panelW - mc.field_71466_p.func_78256_a(title)) / 2, y, 0xFFFFFF);
        ModUi.bar(x + 4, y + 12, panelW - 8, 5, shownTargetHealth, 0xFFB01818, 0xFFE05050);
        String hpText = (int) target.func_110143_aJ() + " / " + (int) target.func_110138_aP();
        // The health text is centered at y + 10, over the 5 px bar that starts at y + 12.
        mc.field_71466_p.func_175063_a(hpText,
            x + (panelW - mc.field_71466_p.func_78256_a(hpText)) / 2, y + 10, 0xFFFFFF);
    }

    /** Readable name for any living entity — handles unnamed modded entities by
     *  tidying up their translation key ("entity.modZombie.name" -> "Zombie"). */
    private String displayName(EntityLivingBase target) {
        // A custom name is returned as is, ahead of any key tidying.
        if (target.func_145818_k_()) return target.func_95999_t();
        String key = target.func_70005_c_();
        // Null and any name not in "entity.*.name" form are returned unchanged.
        if (key == null || !key.startsWith("entity.") || !key.endsWith(".name")) return key;
        // Takes the last dotted segment before ".name": for "entity.modZombie.name" (length 21)
        // the search from index 15 finds the dot at 6, giving substring(7, 16) = "modZombie".
        String id = key.substring(key.lastIndexOf('.', key.length() - 6) + 1, key.length() - 5);
        // Removes at most one leading mod, npc or boss prefix: "modZombie" becomes "Zombie".
        id = id.replaceFirst("^(mod|npc|boss)", "");
        // Inserts a space at each lowercase-to-uppercase boundary: "GuardCaptain" becomes "Guard
        // Captain".
        String spaced = id.replaceAll("(?<=[a-z])(?=[A-Z])", " ");
        // An empty result, such as "entity.mod.name" after prefix removal, is returned empty
        // instead of failing on charAt(0).
        return spaced.isEmpty() ? spaced : Character.toUpperCase(spaced.charAt(0)) + spaced.substring(1);
    }

    /**
     * Grows the bar one pixel upward so the labels drawn at y - 1 sit on it.
     */
    private void drawBar(int x, int y, float fraction, int fill, int fillBright) {
        ModUi.bar(x, y - 1, BAR_W, BAR_H + 1, fraction, fill, fillBright);
    }

}
