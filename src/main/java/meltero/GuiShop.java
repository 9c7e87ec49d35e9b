package meltero;

import java.io.IOException;
import java.util.List;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.util.ResourceLocation;

/**
 * A themed shop menu. Layout differs by shop: a click-to-buy list (the default),
 * a grid of armor-piece columns for the armor shop, or a two-option room choice
 * for the Innkeeper. Each shop has its own texture and text coordinates
 * (see {@link meltero.ShopLayout}).
 */
public class GuiShop extends GuiPanelBase {

    /**
     * Button ids for control buttons sit at 1000 and above so they can't clash with entry buttons,
     * whose id is the entry index.
     */
    private static final int ID_CLOSE = 1002;
    private static final int ID_PREV = 1000;
    private static final int ID_NEXT = 1001;

    private final int shopId;
    private final int playerClass;
    private final List<ShopEntry> entries;
    private final ResourceLocation texture;
    private final ShopLayout layout;

    private int page = 0;

    public GuiShop(int shopId, int playerClass) {
        this.shopId = shopId;
        this.playerClass = playerClass;
        this.entries = ShopDefinitions.getEntries(shopId, playerClass);
        this.layout = ShopLayout.forShop(shopId);
        // The weapon shop picks its texture by player class; every other shop uses a fixed texture per
        // shop.
        String texFile = (shopId == ShopDefinitions.WEAPON)
                ? ShopDefinitions.getWeaponTexture(playerClass) : ShopDefinitions.getTexture(shopId);
        this.texture = new ResourceLocation("meltero", "textures/gui/" + texFile);
    }

    @Override
    protected ResourceLocation getPanelTexture() {
        return texture;
    }

    /** Height of this shop's panel artwork. */
    @Override
    protected int contentHeight() {
        return layout.contentBottom();
    }

    private boolean isArmorGrid() {
        return shopId == ShopDefinitions.ARMOR;
    }

    private boolean isInnkeeper() {
        return shopId == ShopDefinitions.INNKEEPER;
    }

    private int pageCount() {
        // The armor grid and the innkeeper never page; everything they show fits on one screen.
        if (isArmorGrid() || isInnkeeper()) return 1;
        // Ceiling division, e.g. 7 entries with 3 rows per page gives 3 pages; an empty shop still
        // counts as 1 page.
        return Math.max(1, (entries.size() + layout.rowsPerPage - 1) / layout.rowsPerPage);
    }

    @Override
    protected void layout() {
        if (isArmorGrid()) {
            layoutArmorGrid();
        } else if (isInnkeeper()) {
            // Up to two options side by side: Sleep and Rest.
            for (int i = 0; i < entries.size() && i < 2; i++) {
                field_146292_n.add(new ModGuiButton(i, panelX(i == 0 ? 71 : 145), panelY(layout.rowTop),
                        40, 20, i == 0 ? "Sleep" : "Rest"));
            }
        } else {
            int start = page * layout.rowsPerPage;
            for (int row = 0; row < layout.rowsPerPage; row++) {
                int index = start + row;
                // The last page may be partly filled.
                if (index >= entries.size()) break;
                field_146292_n.add(new ModGuiButton(index, panelX(layout.buttonX),
                        panelY(layout.rowTop + row * layout.rowStep),
                        layout.buttonWidth, 20, layout.buttonText));
            }
            // Prev and Next share the Close row at 20 and 186 px, either side of Close at 108.
            if (pageCount() > 1) {
                field_146292_n.add(new ModGuiButton(ID_PREV, panelX(20), panelY(layout.closeY), 50, 20, "< Prev"));
                field_146292_n.add(new ModGuiButton(ID_NEXT, panelX(186), panelY(layout.closeY), 50, 20, "Next >"));
            }
        }
        field_146292_n.add(new ModGuiButton(ID_CLOSE, panelX(108), panelY(layout.closeY), 40, 20, "Close"));
    }

    /** Armor-grid buttons are positioned under the column each entry belongs to. */
    private void layoutArmorGrid() {
        for (int i = 0; i < entries.size(); i++) {
            // Entries fill row by row, one column per armor piece, so an entry's index decides
            // which piece it is.
            int row = i / ShopLayout.ARMOR_COLUMNS.length;
            int col = i % ShopLayout.ARMOR_COLUMNS.length;
            // At most 5 rows are laid out; any further entries get no button and no price.
            if (row >= ShopLayout.ARMOR_ROW_COUNT) break;
            field_146292_n.add(new ModGuiButton(i, panelX(ShopLayout.ARMOR_COLUMNS[col]),
                    panelY(layout.rowTop + row * layout.rowStep),
                    layout.buttonWidth, 20, cellPieceName(col)));
        }
    }

    private static String cellPieceName(int col) {
        switch (col) {
            case 0: return "Helmet";
            case 1: return "Chest";
            case 2: return "Legs";
            // Any column past the third is labelled Boots.
            default: return "Boots";
        }
    }

    @Override
    protected void func_146284_a(GuiButton button) throws IOException {
        if (button.field_146127_k == ID_CLOSE) {
            this.field_146297_k.field_71439_g.func_71053_j();
            return;
        }
        if (button.field_146127_k == ID_PREV) {
            // Adding pageCount before the modulo keeps the result non-negative, so Prev on page 0
            // wraps to the last page.
            page = (page - 1 + pageCount()) % pageCount();
            // Re-initialising the screen rebuilds the buttons for the new page.
            func_73866_w_();
            return;
        }
        if (button.field_146127_k == ID_NEXT) {
            page = (page + 1) % pageCount();
            func_73866_w_();
            return;
        }
        // The button id is the entry index, so it is sent as-is; the range check keeps control ids
        // from being sent as a purchase.
        if (button.field_146127_k >= 0 && button.field_146127_k < entries.size()) {
            ModNetwork.INSTANCE.sendToServer(new PacketShopBuy(shopId, button.field_146127_k));
        }
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        this.func_146276_q_();
        drawPanel();

        // Title badge
        centered(ShopDefinitions.getTitle(shopId), 128, layout.titleY, 0xFFFFFF);

        PlayerRPGData data = PlayerRPGData.get(this.field_146297_k.field_71439_g);
        int gold = data == null ? 0 : data.gold;

        if (entries.isEmpty()) {
            // Only the class-dependent weapon shop can give a custom refusal; every other shop falls
            // back to the generic message.
            String refuse = shopId == ShopDefinitions.WEAPON
                    ? ShopDefinitions.getWeaponShopRefusal(playerClass) : null;
            centered("\u00A7c" + (refuse != null ? refuse : "Nothing for sale right now."),
                128, 120, 0xFFFFFF);
        } else if (isArmorGrid()) {
            drawArmorGrid();
        } else if (isInnkeeper()) {
            drawInnkeeper();
        } else {
            drawRows();
        }

        String info = "\u00A7eMoney: \u00A7f" + gold;
        if (pageCount() > 1) info += "\u00A7f   Page " + (page + 1) + "/" + pageCount();
        // The money line is centred at 132, not at 128 like the title.
        centered(info, 132, layout.moneyY, 0xFFFFFF);

        super.func_73863_a(mouseX, mouseY, partialTicks);
    }

    /** Standard shop: item name on the left, green price on the right. */
    private void drawRows() {
        int start = page * layout.rowsPerPage;
        for (int row = 0; row < layout.rowsPerPage; row++) {
            int index = start + row;
            if (index >= entries.size()) break;
            ShopEntry entry = entries.get(index);
            int textY = layout.rowTop + row * layout.rowStep + layout.textOffset;
            left(entry.label, layout.nameX, textY, 0xFFFFFF);
            // A negative priceX means the layout has no price column; a flat rate is shown below
            // instead.
            if (layout.priceX >= 0) {
                left("\u00A7a" + entry.price, layout.priceX, textY, 0xFFFFFF);
            }
        }
        if (layout.priceX < 0) {
            // Teleporters show one flat rate at the foot of the menu.
            centered("Teleportations are 100 Each", 132, layout.moneyY + 40, 0xFFFFFF);
        }
    }

    /** Armor shop: pieces sit in columns, prices under each column. */
    private void drawArmorGrid() {
        for (int i = 0; i < entries.size(); i++) {
            int row = i / ShopLayout.ARMOR_COLUMNS.length;
            int col = i % ShopLayout.ARMOR_COLUMNS.length;
            if (row >= ShopLayout.ARMOR_ROW_COUNT) break;
            // Prices are centred under the column's button: column x plus half the button width.
            int cellX = ShopLayout.ARMOR_COLUMNS[col] + layout.buttonWidth / 2;
            int textY = layout.rowTop + row * layout.rowStep + layout.textOffset;
            centered("\u00A7a" + entries.get(i).price, cellX, textY, 0xFFFFFF);
        }
    }

    /** Innkeeper: flavour text over the panel, price under each option. */
    private void drawInnkeeper() {
        centered("\u00A7aThe Innkeeper:", 128, 100, 0xFFFFFF);
        centered("\u00A7bWelcome to my Den!", 128, 114, 0xFFFFFF);
        centered("\u00A7bSleep to set the time to day,", 128, 126, 0xFFFFFF);
        centered("\u00A7bor rest to set it to night.", 128, 136, 0xFFFFFF);
        for (int i = 0; i < entries.size() && i < 2; i++) {
            // The price x positions are the button x positions (71 and 145) plus half the 40 px
            // button width.
            centered("\u00A7bPrice: \u00A7a" + entries.get(i).price, i == 0 ? 91 : 165,
                layout.rowTop + 24, 0xFFFFFF);
        }
    }
}
