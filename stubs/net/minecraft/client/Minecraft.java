// Stand-in for the host (Minecraft 1.8.8 / Forge via SRG names), written for this mod; not Minecraft's or Forge's code.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.renderer.RenderItem;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;
import net.minecraftforge.client.event.GuiOpenEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.gameevent.InputEvent;

/**
 * The client: its player, world, open screen, font renderer, settings, what the crosshair points
 * at, and the renderers. Scheduled tasks run at once: the stand-in runs on one thread.
 *
 * Host side, the client is driven by {@link #runFrame()}, {@link #pressKey(int)},
 * {@link #clickButton(int)}, {@link #tickScreen()} and {@link #resize(int, int)}.
 */
public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();

    /** Entities farther than this from the camera are not drawn. */
    private static final double RENDER_DISTANCE = 64.0;
    /** How far from the player's eyes the crosshair finds an entity. */
    private static final double REACH = 3.0;

    /** The HUD parts that have a Pre event each frame, in order. */
    private static final RenderGameOverlayEvent.ElementType[] HUD_PARTS = {
        RenderGameOverlayEvent.ElementType.HEALTH,
        RenderGameOverlayEvent.ElementType.FOOD,
        RenderGameOverlayEvent.ElementType.EXPERIENCE,
        RenderGameOverlayEvent.ElementType.ARMOR,
        RenderGameOverlayEvent.ElementType.HEALTHMOUNT
    };

    public EntityPlayerSP field_71439_g;
    public World field_71441_e;
    /** The open screen, or null. */
    public GuiScreen field_71462_r;
    public final FontRenderer field_71466_p = new FontRenderer();
    public final GameSettings field_71474_y = new GameSettings();
    /** What the crosshair points at, or null. */
    public MovingObjectPosition field_71476_x;

    private final TextureManager textureManager = new TextureManager();
    private final RenderManager renderManager = new RenderManager(textureManager, field_71466_p);
    private final RenderItem renderItem = new RenderItem();

    /** Host side: screen size in GUI pixels, given to screens and to the overlay events. */
    public int screenWidth = 427;
    public int screenHeight = 240;
    /** Host side: mouse position handed to the screen each frame. */
    public int mouseX;
    public int mouseY;
    /** Host side: the HUD parts drawn in the last frame (a cancelled Pre leaves its part out). */
    public final List<RenderGameOverlayEvent.ElementType> hudDrawn = new ArrayList<RenderGameOverlayEvent.ElementType>();
    /** Host side: the entities drawn in the last frame. */
    public final List<Entity> entitiesDrawn = new ArrayList<Entity>();

    public static Minecraft func_71410_x() { return INSTANCE; }

    /** Runs the task at once. */
    public void func_152344_a(Runnable task) { task.run(); }

    public RenderManager func_175598_ae() { return renderManager; }

    public RenderItem func_175599_af() { return renderItem; }

    public TextureManager func_110434_K() { return textureManager; }

    /** The entity the camera views from: the client player. */
    public Entity func_175606_aa() { return field_71439_g; }

    /**
     * Shows a screen (null closes the open one). GuiOpenEvent may put another screen in its place;
     * cancelled, nothing changes. The screen shown gets the client, the font renderer, the screen
     * size and an emptied button list, then its func_73866_w_.
     */
    public void func_147108_a(GuiScreen screen) {
        GuiOpenEvent event = new GuiOpenEvent(screen);
        if (MinecraftForge.EVENT_BUS.post(event)) return;
        screen = event.gui;
        // The replaced screen gets no func_146281_b call, unlike the game, which calls it before
        // showing the next.
        field_71462_r = screen;
        if (screen == null) return;
        screen.field_146297_k = this;
        screen.field_146289_q = field_71466_p;
        screen.field_146294_l = screenWidth;
        screen.field_146295_m = screenHeight;
        screen.field_146292_n.clear();
        screen.func_73866_w_();
    }

    /**
     * Host side: one frame. The font renderer's record starts afresh; with a player and a world:
     * field_71476_x becomes the entity that the player's look ray meets first within 3 blocks of
     * its eyes (or null), then RenderGameOverlayEvent.Pre for HEALTH, FOOD, EXPERIENCE, ARMOR and
     * HEALTHMOUNT (each one not cancelled counts as drawn), RenderGameOverlayEvent.Post for TEXT,
     * RenderWorldLastEvent, then each entity of the client world within 64 blocks of the camera
     * through its registered renderer. Last, the open screen draws itself.
     */
    public void runFrame() { runFrame(1.0F); }

    /** Host side: {@link #runFrame()} at this fraction of a tick. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void runFrame(float partialTicks) {
        field_71466_p.clearFrame();
        hudDrawn.clear();
        entitiesDrawn.clear();
        if (field_71439_g != null && field_71441_e != null) {
            // Only entities are found; the game's crosshair also hits blocks.
            field_71476_x = lookTarget();
            ScaledResolution resolution = new ScaledResolution(screenWidth, screenHeight);
            // Only these five get a Pre and none a Post; the game posts events for more parts,
            // with a Post after each part drawn.
            for (RenderGameOverlayEvent.ElementType part : HUD_PARTS) {
                if (!MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Pre(part, resolution, partialTicks))) {
                    hudDrawn.add(part);
                }
            }
            MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Post(
                    RenderGameOverlayEvent.ElementType.TEXT, resolution, partialTicks));
            MinecraftForge.EVENT_BUS.post(new RenderWorldLastEvent(partialTicks));

            Entity camera = func_175606_aa();
            for (Entity entity : new ArrayList<Entity>(field_71441_e.field_72996_f)) {
                if (entity == camera) continue;
                // A fixed cut-off; the game scales it by the entity's size and the render distance
                // setting.
                if (entity.func_70068_e(camera) > RENDER_DISTANCE * RENDER_DISTANCE) continue;
                Render renderer = RenderingRegistry.rendererFor(entity.getClass());
                if (renderer == null) continue;
                renderer.doRender(entity, entity.field_70165_t - camera.field_70165_t,
                        entity.field_70163_u - camera.field_70163_u, entity.field_70161_v - camera.field_70161_v,
                        entity.field_70177_z, partialTicks);
                entitiesDrawn.add(entity);
            }
        }
        if (field_71462_r != null) field_71462_r.func_73863_a(mouseX, mouseY, partialTicks);
    }

    /**
     * The entity the player's look ray meets first within reach of its eyes, or null. The client
     * world shares the server's entity list, so the player's own server object is passed over.
     */
    private MovingObjectPosition lookTarget() {
        EntityPlayerSP me = field_71439_g;
        Vec3 look = me.func_70040_Z();
        Entity nearest = null;
        double nearestDistance = REACH;
        for (Entity e : field_71441_e.field_72996_f) {
            if (!e.func_70089_S() || e instanceof EntityPlayer && e.func_70005_c_().equals(me.func_70005_c_())) continue;
            double distance = e.func_174813_aQ().rayDistance(me.field_70165_t, me.field_70163_u + me.func_70047_e(), me.field_70161_v,
                    look.field_72450_a, look.field_72448_b, look.field_72449_c, REACH);
            if (distance >= 0.0D && (nearest == null || distance < nearestDistance)) {
                nearest = e;
                nearestDistance = distance;
            }
        }
        return nearest == null ? null : new MovingObjectPosition(nearest);
    }

    /**
     * Host side: a key press. With no screen open, every registered key binding with this key code
     * counts one press, then InputEvent.KeyInputEvent goes out on the FML bus; with a screen open,
     * the key goes to the screen (func_73869_a) instead and no binding counts it.
     */
    public void pressKey(int keyCode) {
        if (field_71462_r != null) {
            // The character is always 0 here; the game passes the typed character along with the
            // key code.
            field_71462_r.typeKey((char) 0, keyCode);
            return;
        }
        for (KeyBinding binding : ClientRegistry.keyBindings()) {
            if (binding.keyCode() == keyCode) binding.press();
        }
        FMLCommonHandler.instance().bus().post(new InputEvent.KeyInputEvent());
    }

    /**
     * Host side: on the open screen, the first enabled, visible button with this id gets
     * func_146284_a. Returns whether there was such a button.
     */
    public boolean clickButton(int buttonId) {
        return field_71462_r != null && field_71462_r.clickButton(buttonId);
    }

    /**
     * Host side: the window is resized. The open screen gets the new size and an emptied button
     * list, then its func_73866_w_ again, as the game does.
     */
    public void resize(int width, int height) {
        screenWidth = width;
        screenHeight = height;
        if (field_71462_r == null) return;
        field_71462_r.field_146294_l = width;
        field_71462_r.field_146295_m = height;
        field_71462_r.field_146292_n.clear();
        field_71462_r.func_73866_w_();
    }

    /** Host side: one client tick of the open screen (func_73876_c). */
    public void tickScreen() {
        if (field_71462_r != null) field_71462_r.func_73876_c();
    }
}
