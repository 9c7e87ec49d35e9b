package meltero;

/**
 * Screen positions for the shop GUIs, one layout per kind of shop.
 */
public class ShopLayout {

    public final int titleY;
    public final int rowTop;
    public final int rowStep;
    public final int textOffset;   // label offset relative to the row top
    public final int nameX;        // item-name x relative to the gui
    public final int priceX;       // price x; -1 for layouts without a price column
    public final int buttonX;      // button x relative to the gui
    public final int buttonWidth;
    public final String buttonText; // button label
    public final int rowsPerPage;
    public final int closeY;
    public final int moneyY;

    private ShopLayout(int titleY, int rowTop, int rowStep, int textOffset, int nameX,
                       int priceX, int buttonX, int buttonWidth, String buttonText,
                       int rowsPerPage, int closeY, int moneyY) {
        this.titleY = titleY;
        this.rowTop = rowTop;
        this.rowStep = rowStep;
        this.textOffset = textOffset;
        this.nameX = nameX;
        this.priceX = priceX;
        this.buttonX = buttonX;
        this.buttonWidth = buttonWidth;
        this.buttonText = buttonText;
        this.rowsPerPage = rowsPerPage;
        this.closeY = closeY;
        this.moneyY = moneyY;
    }

    /** Bottom of the shop content, just below the money line. */
    public int contentBottom() {
        return moneyY + 10;
    }

    /**
     * Argument order is titleY, rowTop, rowStep, textOffset, nameX, priceX, buttonX, buttonWidth,
     * buttonText, rowsPerPage, closeY, moneyY. For example, row 3 of EIGHT_ROW sits at 42 + 3*26 =
     * 120.
     */
    private static final ShopLayout EIGHT_ROW =
        new ShopLayout(19, 42, 26, 7, 73, 143, 168, 40, "Buy", 8, 260, 285);
    private static final ShopLayout SEVEN_ROW =
        new ShopLayout(31, 54, 26, 6, 78, 146, 168, 40, "Buy", 7, 240, 265);
    /**
     * In this layout moneyY (226) is above closeY (240), so contentBottom, at 236, ends above the
     * close button.
     */
    private static final ShopLayout TELEPORTER =
        new ShopLayout(36, 58, 26, 6, 78, -1, 148, 60, "Teleport", 6, 240, 226);
    /**
     * rowStep 0 stacks both innkeeper rows at the same y. The empty button text leaves the label
     * to the texture.
     */
    private static final ShopLayout INNKEEPER =
        new ShopLayout(60, 160, 0, 6, 78, -1, 71, 40, "", 2, 186, 214);
    /**
     * The armor shop is a grid. Its 20 rows per page come from ARMOR_COLUMNS (4) times
     * ARMOR_ROW_COUNT (5), so those values must change together.
     */
    private static final ShopLayout ARMOR =
        new ShopLayout(26, 63, 32, 21, 8, -1, 42, 38, "", 20, 250, 235);

    public static ShopLayout forShop(int shopId) {
        switch (shopId) {
            case ShopDefinitions.BLACKSMITH: case ShopDefinitions.MINING: return EIGHT_ROW;
            case ShopDefinitions.ARMOR: return ARMOR;
            case ShopDefinitions.INNKEEPER: return INNKEEPER;
            case ShopDefinitions.TELEPORTER: return TELEPORTER;
            default: return SEVEN_ROW; // alchemist, weapon, misc, mounts
        }
    }

    // Armor shop: x positions of the four item columns and the number of rows.
    public static final int[] ARMOR_COLUMNS = {42, 91, 140, 188};
    public static final int ARMOR_ROW_COUNT = 5;
}
