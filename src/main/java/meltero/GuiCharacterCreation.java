/*
 * Class picker. The five class buttons change which row of CLASSES is selected, and the panel
 * shows that class's numbers, each also as a percentage of a fixed maximum. Choose sends
 * PacketCharacterCreate with the selected index and closes the screen. Until then the choice
 * exists only on the client.
 */
package meltero;

import java.io.IOException;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.util.ResourceLocation;

/**
 * Character Creation screen: choose one of the five classes.
 */
public class GuiCharacterCreation extends GuiPanelBase
{
    private static final ResourceLocation TEXTURE =
            new ResourceLocation("meltero", "textures/gui/gui_questsystem.png");

    // { name, attack, defense, health, mana, speed }
    private static final Object[][] CLASSES =
    {
        {"Warrior",  30, 45, 25, 10, 1.0f},
        {"Mage",     10, 25, 15, 60, 1.1f},
        {"Assassin", 25, 28, 18,  3, 1.35f},
        {"Berserk",  40, 55, 30,  1, 0.80f},
        {"Archer",   10, 30, 20, 30, 1.24f}
    };

    /**
     * Index into CLASSES, starting at Warrior. It equals the id of the highlighted button.
     */
    private int selected = 0;

    @Override
    protected ResourceLocation getPanelTexture()
    {
        return TEXTURE;
    }

    @Override
    protected void layout()
    {
        for (int i = 0; i < CLASSES.length; i++)
        {
            // Buttons are 44 pixels wide on 46-pixel steps, leaving a 2-pixel gap. The selected
            // class gets a green prefix, so the highlight moves only when the buttons are rebuilt.
            field_146292_n.add(new ModGuiButton(i, panelX(14 + i * 46), panelY(76), 44, 20,
                    (selected == i ? "\u00A7a" : "") + CLASSES[i][0]));
        }
        field_146292_n.add(new ModGuiButton(100, panelX(98), footerY(), 60, 20, "Choose"));
    }

    @Override
    protected void func_146284_a(GuiButton button) throws IOException
    {
        if (button.field_146127_k >= 0 && button.field_146127_k < CLASSES.length)
        {
            selected = button.field_146127_k;
            // Running init again rebuilds the buttons, so the green highlight follows the new
            // pick.
            func_73866_w_();
        }
        else if (button.field_146127_k == 100)
        {
            // The class goes to the server as its table index, not its name.
            ModNetwork.INSTANCE.sendToServer(new PacketCharacterCreate(selected));
            this.field_146297_k.field_71439_g.func_71053_j();
        }
    }

    /**
     * These casts rely on the column types staying as written: whole numbers box to Integer and
     * the speed to Float, so writing 1 instead of 1.0f in the speed column would throw
     * ClassCastException.
     */
    private int attack()  { return (Integer) CLASSES[selected][1]; }
    private int defense() { return (Integer) CLASSES[selected][2]; }
    private int health()  { return (Integer) CLASSES[selected][3]; }
    private int mana()    { return (Integer) CLASSES[selected][4]; }
    private float speed() { return (Float) CLASSES[selected][5]; }

    /** Percentage of a stat against its reference maximum. */
    private int perc(int skill)
    {
        switch (skill)
        {
            // Integer division rounds down. Warrior attack gives 30*100/40 = 75, and Berserk
            // defence gives 55*100/65 = 84.
            case 0: return attack()  * 100 / 40;
            case 1: return defense() * 100 / 65;
            case 2: return health()  * 100 / 35;
            case 3: return mana()    * 100 / 60;
            // Speed is measured against 1.35, so the Assassin reads 100% and the Berserk 80/1.35,
            // which rounds down to 59.
            case 4: return (int) (speed() * 100f / 1.35f);
            default: return 0;
        }
    }

    private String percColor(int p)
    {
        // Under 30 is red, 30–59 yellow, 60–89 green, and 90 or more dark green, so the Berserk's
        // 59% speed shows yellow.
        if (p < 30) return "\u00A7c";
        if (p < 60) return "\u00A7e";
        if (p < 90) return "\u00A7a";
        return "\u00A72";
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks)
    {
        this.func_146276_q_();
        drawPanel();
        centered("\u00A7eChoose a Class", 96, 14, 0xFFFFFF);

        centered("\u00A7a\u00A7n" + CLASSES[selected][0], 128, 106, 0xFFFFFF);
        // The skill argument picks the perc case by table column, so the rows can appear in
        // display order while the index still matches the column.
        row("Health", String.valueOf(health()), 2, 128);
        row("Mana", String.valueOf(mana()), 3, 146);
        row("Attack", String.valueOf(attack()), 0, 164);
        row("Defence", String.valueOf(defense()), 1, 182);
        row("Speed", String.valueOf(speed()), 4, 200);

        centered("These can all be leveled up later.", 128, 224, 0xAAAAAA);

        super.func_73863_a(mouseX, mouseY, partialTicks);
    }

    private void row(String label, String value, int skill, int y)
    {
        left("\u00A7b" + label, 28, y, 0xFFFFFF);
        left("\u00A7f" + value, 118, y, 0xFFFFFF);
        int p = perc(skill);
        left(percColor(p) + p + "%", 168, y, 0xFFFFFF);
    }
}
