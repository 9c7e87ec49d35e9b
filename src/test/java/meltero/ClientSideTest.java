/*
 * Drives a client-side game through its keys, buttons and frames, and checks what the player sees:
 * the attributes screen, the HUD, the death screen, the quest guide, entity renderers and item
 * models. Each test logs Steve in on a new game and acts through the Minecraft client with key
 * presses, button clicks and frames. It then compares the server data, the client copy synced from
 * it, and the strings drawn in the frame. Drawn text is read back by frameText, so any text
 * assertion needs a runFrame after the action it checks.
 */
package meltero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import host.Game;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.RenderGameOverlayEvent.ElementType;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.registry.GameData;
import net.minecraftforge.fml.relauncher.Side;
import org.junit.Test;
import org.lwjgl.input.Keyboard;

public class ClientSideTest {

    /**
     * JUnit builds a new instance for each test method, so every test starts its own game here.
     */
    private final Game game = Game.start(Reincarnation.class, Side.CLIENT);
    private final Minecraft mc = Minecraft.func_71410_x();

    /** The plain text of every string drawn in the last frame. */
    private List<String> frameText() {
        List<String> text = new ArrayList<String>();
        // Only strings from the most recent frame are listed, so text drawn before the last
        // runFrame is not included.
        for (FontRenderer.DrawnString s : mc.field_71466_p.drawnThisFrame()) text.add(s.plain());
        return text;
    }

    /** Whether the last frame drew the quest guide's label for Commander Ryan (name, distance). */
    private boolean guideShowsCommander() {
        // Both parts must match: a string with the name but no "blocks" distance does not count as
        // the guide label.
        for (String s : frameText()) if (s.startsWith("Commander Ryan") && s.contains("blocks")) return true;
        return false;
    }

    @Test
    public void keyKOpensAttributesAndStrengthPlusSpendsAPointOnTheServerAndSyncsIt() {
        EntityPlayerMP player = game.login("Steve");
        PlayerRPGData server = PlayerRPGData.get(player);
        // Exactly one point, so the first click spends it and the second click must be refused.
        server.currentAP = 1;

        mc.pressKey(Keyboard.KEY_K);
        assertTrue(mc.field_71462_r instanceof GuiAttributes);
        // clickButton returning true only shows the button took the click; the server's data is
        // checked below.
        assertTrue(mc.clickButton(PacketSpendPoint.STAT_STRENGTH));

        assertEquals(1, server.statStrength);
        assertEquals(0, server.currentAP);
        // The client player's copy shows that the change reached the client without an extra game
        // tick.
        PlayerRPGData client = PlayerRPGData.get(mc.field_71439_g);
        assertEquals(1, client.statStrength);
        assertEquals(0, client.currentAP);

        // With no point left the server refuses and says why.
        assertTrue(mc.clickButton(PacketSpendPoint.STAT_STRENGTH));
        // The second click still registers, but strength stays at 1 because no attribute point is
        // left.
        assertEquals(1, server.statStrength);
        assertTrue(player.chatReceived.get(player.chatReceived.size() - 1).toString().contains("No attribute points"));
    }

    @Test
    public void hudShowsSyncedClassLevelGoldHealthPlaceAndTargetAndCancelsVanillaBars() {
        EntityPlayerMP player = game.login("Steve");
        game.command(player, "/reincquest class Mage");
        game.command(player, "/reincquest level 5");
        // A new character starts with 75 gold, so giving 225 makes the 300 that the HUD must show.
        game.command(player, "/reincgold give 225");

        mc.runFrame();

        List<String> text = frameText();
        assertTrue(text.toString(), text.contains("Mage  Lv 5"));
        assertTrue(text.toString(), text.contains("Gold: 300"));
        assertTrue(text.toString(), text.contains("Juno Valley"));
        // The mod's HUD takes the place of the vanilla health and food bars, so neither element
        // type is recorded as drawn.
        assertFalse(mc.hudDrawn.contains(ElementType.HEALTH));
        assertFalse(mc.hudDrawn.contains(ElementType.FOOD));

        // A zombie's hit and a teleport bought in a shop reach the HUD after the server's tick.
        new EntityModZombie(game.overworld).func_70652_k(player);
        ModNPCs.Teleporter teleporter = new ModNPCs.Teleporter(game.overworld);
        teleporter.func_70012_b(1.5D, 64.0D, 0.5D, 0.0F, 0.0F);
        game.overworld.func_72838_d(teleporter);
        teleporter.func_70085_c(player);
        mc.clickButton(0); // Main City
        // Closing the shop screen lets the next frame draw the HUD on its own.
        mc.func_147108_a(null);
        // The HUD values change only after the server's tick syncs the new health and position.
        game.tick();
        mc.runFrame();
        text = frameText();
        // 16 of 20 health means the zombie's single hit is expected to deal 4 damage.
        assertTrue(text.toString(), text.contains("16 / 20"));
        assertTrue(text.toString(), text.contains("Port Juno"));
        assertTrue(text.toString(), text.contains("-134, 58, 9"));
        // No mob is in view yet, so the target panel must not show the boar's label.
        assertFalse(text.toString(), text.contains("Wild Boar  Lv 1"));

        // A mob right in front of the eyes shows in the target panel.
        EntityModBoar boar = new EntityModBoar(game.overworld);
        // One block up and two along z from the teleport point puts the boar in Steve's line of
        // sight.
        boar.func_70012_b(-134.0D, 59.0D, 11.0D, 0.0F, 0.0F);
        game.overworld.func_72838_d(boar);
        mc.runFrame();
        assertTrue(frameText().toString(), frameText().contains("Wild Boar  Lv 1"));
    }

    @Test
    public void deathOpensTheModDeathScreenInPlaceOfVanilla() {
        // Hits of 5 repeat until health is at or below 0, whatever the starting health is.
        EntityPlayerMP player = game.login("Steve");
        while (player.func_110143_aJ() > 0.0F) player.func_70097_a(DamageSource.field_76376_m, 5.0F);

        assertTrue(String.valueOf(mc.field_71462_r), mc.field_71462_r instanceof GuiModGameOver);
        // The resize comes only after 20 ticks, so the respawn button checked is one rebuilt after
        // that wait.
        game.ticks(20);
        mc.resize(480, 270); // the buttons made anew stay unlocked
        assertTrue(mc.clickButton(PacketRespawnChoice.AT_CITY));
    }

    @Test
    public void keyGTogglesTheQuestGuide() {
        game.login("Steve");
        // A new character's quest step points at Commander Ryan.
        mc.runFrame();
        // The guide is on by default for a new character.
        assertTrue(guideShowsCommander());

        mc.pressKey(Keyboard.KEY_G);
        mc.runFrame();
        // The first G press turns the guide off, and the client player gets a chat line confirming
        // it.
        assertFalse(guideShowsCommander());
        assertTrue(mc.field_71439_g.chatReceived.toString().contains("Quest guide off."));

        mc.pressKey(Keyboard.KEY_G);
        mc.runFrame();
        // A second press turns the guide back on, so the key toggles it rather than only hiding
        // it.
        assertTrue(guideShowsCommander());
    }

    @Test
    public void frameDrawsModMobAndNpcThroughTheirRenderers() {
        game.login("Steve");
        EntityModBoar boar = new EntityModBoar(game.overworld);
        boar.func_70012_b(4.5D, 64.0D, 0.5D, 0.0F, 0.0F);
        game.overworld.func_72838_d(boar);
        ModNPCs.Blacksmith smith = new ModNPCs.Blacksmith(game.overworld);
        // The fifth argument, 30, is the pitch that the head's rotation is checked against below.
        smith.func_70012_b(0.5D, 64.0D, 4.5D, 0.0F, 30.0F);
        game.overworld.func_72838_d(smith);

        mc.runFrame();

        assertTrue(mc.entitiesDrawn.contains(boar));
        assertTrue(mc.entitiesDrawn.contains(smith));
        // A texture that a renderer asks for but cannot load would appear in missingTextures.
        assertFalse(mc.func_110434_K().missingTextures().contains(new ResourceLocation("meltero", "textures/entity/mob_boar.png")));
        assertFalse(mc.func_110434_K().missingTextures().contains(new ResourceLocation("meltero", "textures/entity/npc_blacksmith.png")));
        RenderLiving<?> boarRenderer = (RenderLiving<?>) RenderingRegistry.rendererFor(EntityModBoar.class);
        assertTrue(boarRenderer.model() instanceof ModelModBoar);
        // Every part of the boar model must have been rendered at least once in this frame.
        for (ModelRenderer part : boarRenderer.model().parts) assertTrue(part.timesRendered() > 0);
        // The NPC's biped head follows its pitch, and its name label is drawn; the unnamed boar gets none.
        ModelRenderer head = ((RenderLiving<?>) RenderingRegistry.rendererFor(ModNPCs.Blacksmith.class)).model().parts.get(0);
        // 30 degrees is about 0.5236 radians; the head's field_78795_f must match it within 1e-5.
        assertEquals(Math.toRadians(30.0D), head.field_78795_f, 1e-5);
        assertTrue(frameText().contains("Blacksmith"));
    }

    @Test
    public void everyModItemGetsItsInventoryModelAndVanillaItemsNone() {
        for (Item item : GameData.getItemRegistry()) {
            ResourceLocation name = GameData.getItemRegistry().getNameForObject(item);
            ModelResourceLocation model = ModelLoader.customModel(item, 0);
            // Items in the meltero namespace map to their own name with the "inventory" variant;
            // all other items get no custom model.
            if (name.func_110624_b().equals("meltero")) assertEquals(new ModelResourceLocation(name, "inventory"), model);
            else assertEquals(null, model);
        }
        // Checks one item by name, so the registry name "magicGem" keeps its letter case in the
        // model location.
        assertEquals(new ModelResourceLocation(new ResourceLocation("meltero", "magicGem"), "inventory"), ModelLoader.customModel(ModItems.magicGem, 0));
    }
}
