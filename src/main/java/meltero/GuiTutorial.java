/*
 * Shows a tutorial of six pages, indexed 0 to LAST_PAGE, on the quest-system texture. layout
 * builds the buttons for the current page: Back from page 1 on, Next on every page but the last,
 * and Close on the last. A Next or Back click changes page before calling func_73866_w_, and
 * func_73863_a switches on page to draw fixed text for that page.
 */
package meltero;

import java.io.IOException;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.util.ResourceLocation;

public class GuiTutorial extends GuiPanelBase {
    private static final ResourceLocation TEXTURE = new ResourceLocation("meltero", "textures/gui/gui_questsystem.png");

    /**
     * Index of the final page, so the header counts LAST_PAGE + 1 = 6 pages.
     */
    private static final int LAST_PAGE = 5;

    /**
     * Stays within 0 to LAST_PAGE because Back only exists above page 0 and Next only below
     * LAST_PAGE.
     */
    private int page = 0;

    @Override
    protected ResourceLocation getPanelTexture() {
        return TEXTURE;
    }

    @Override
    protected void layout() {
        // Page 0 gets no Back button, so page cannot go below 0.
        if (page > 0) {
            field_146292_n.add(new ModGuiButton(18, panelX(38), footerY(), 50, 20, "< Back"));
        }
        // Next and Close share the slot at x 168, so exactly one of them is shown on each page.
        if (page != LAST_PAGE) {
            field_146292_n.add(new ModGuiButton(15, panelX(168), footerY(), 50, 20, "Next >"));
        } else {
            field_146292_n.add(new ModGuiButton(17, panelX(168), footerY(), 50, 20, "Close"));
        }
    }

    @Override
    protected void func_146284_a(GuiButton button) throws IOException {
        switch (button.field_146127_k) {
            // page changes before func_73866_w_, because the button set built by layout depends on
            // it.
            case 15: page++; func_73866_w_(); break;
            // Close is only added on the last page, so id 17 can only come from there.
            case 17: field_146297_k.field_71439_g.func_71053_j(); break;
            case 18: page--; func_73866_w_(); break;
            default: break;
        }
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        this.func_146276_q_();
        drawPanel();

        centered("\u00A7eTutorial", 96, 14, 0xFFFFFF);
        // A 1-based counter: page 2 shows "3/6".
        centered("\u00A7f" + (page + 1) + "/" + (LAST_PAGE + 1), 205, 14, 0xFFFFFF);

        // Each case draws fixed text: headings centered at x 128, body text from x 28 or 40, notes
        // in grey 0xAAAAAA.
        switch (page) {
            case 0:
                centered("\u00A7aThe Legend of Notch", 128, 60, 0xFFFFFF);
                centered("\u00A7aReincarnation", 128, 74, 0xFFFFFF);
                centered("A quick tour of the controls", 128, 104, 0xAAAAAA);
                centered("and the RPG systems.", 128, 116, 0xAAAAAA);
                break;
            case 1:
                centered("\u00A7eYour Character Panel", 128, 46, 0xFFFFFF);
                left("The panel in the top left shows", 28, 72, 0xFFFFFF);
                left("\u00A7aHealth, Mana, Stamina and Exp.", 28, 86, 0xFFFFFF);
                left("Below that sit your \u00A7aGold", 28, 108, 0xFFFFFF);
                left("and your class and level.", 28, 122, 0xFFFFFF);
                left("Your current \u00A7eobjective", 28, 144, 0xFFFFFF);
                left("is shown at the top of the screen.", 28, 158, 0xFFFFFF);
                break;
            case 2:
                centered("\u00A7eControls", 128, 46, 0xFFFFFF);
                // The key letters here are literal text and are not read from the key bindings.
                left("\u00A7aL\u00A7f  Quest Log", 40, 76, 0xFFFFFF);
                left("\u00A7aK\u00A7f  Attributes", 40, 94, 0xFFFFFF);
                left("\u00A7aJ\u00A7f  Skill Tree", 40, 112, 0xFFFFFF);
                left("\u00A7aH\u00A7f  This tutorial", 40, 130, 0xFFFFFF);
                centered("All rebindable in Options > Controls.", 128, 162, 0xAAAAAA);
                break;
            case 3:
                centered("\u00A7eClasses", 128, 46, 0xFFFFFF);
                left("You begin as a \u00A76Human\u00A7f.", 28, 72, 0xFFFFFF);
                left("Commander Ryan lets you enlist", 28, 92, 0xFFFFFF);
                left("as a \u00A7aWarrior, Mage, Assassin,", 28, 106, 0xFFFFFF);
                left("\u00A7aBerserk\u00A7f or \u00A7aArcher\u00A7f.", 28, 120, 0xFFFFFF);
                left("Each class wields its own gear:", 28, 142, 0xFFFFFF);
                left("swords, staffs, daggers, hammers.", 28, 156, 0xFFFFFF);
                break;
            case 4:
                centered("\u00A7eTownsfolk", 128, 46, 0xFFFFFF);
                left("Right-click people to talk or trade.", 28, 72, 0xFFFFFF);
                left("Shopkeepers open a store; story", 28, 94, 0xFFFFFF);
                left("characters move the plot along.", 28, 108, 0xFFFFFF);
                left("Sell your loot at the \u00A7aSell Block", 28, 130, 0xFFFFFF);
                left("standing beside the Merchant.", 28, 144, 0xFFFFFF);
                break;
            case 5:
                centered("\u00A7eYou're ready!", 128, 66, 0xFFFFFF);
                centered("Find Commander Ryan in Port Juno", 128, 96, 0xFFFFFF);
                centered("to begin the story.", 128, 110, 0xFFFFFF);
                centered("\u00A7oPress H to see this again.", 128, 142, 0xAAAAAA);
                break;
            default: break;
        }

        // super runs last, so the buttons are drawn over the page text.
        super.func_73863_a(mouseX, mouseY, partialTicks);
    }
}
