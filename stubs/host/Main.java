// Stand-in for the host (Minecraft 1.8.8 / Forge via SRG names), written for this mod; not Minecraft's or Forge's code.
package host;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.ChatComponentText;
import net.minecraftforge.fml.relauncher.Side;

/**
 * The start: loads the mod, creates the world, logs in one player (name from the arguments) and
 * runs the game at 20 ticks a second. Each line typed on standard input is that player's chat:
 * a /command runs between two ticks, as the server does; other text is said to everyone. Every
 * chat line the player receives is printed. Stops at /stop, or at the end of input once the lines
 * before it have run.
 */
public class Main {
    private static final String END = "\u0000end";

    public static void main(String[] args) throws Exception {
        String name = args.length > 0 ? args[0] : "Player";
        final BlockingQueue<String> typed = new LinkedBlockingQueue<String>();
        Thread reader = new Thread(new Runnable() {
            public void run() {
                try {
                    BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
                    for (String line; (line = in.readLine()) != null; ) typed.add(line);
                } catch (IOException e) {
                    System.err.println("Reading standard input failed: " + e);
                }
                typed.add(END);
            }
        }, "stdin");
        reader.setDaemon(true);

        Game game = Game.start(Class.forName("meltero.Reincarnation"), Side.CLIENT);
        game.login(name);
        System.out.println("[host] " + name + " logged in; type /commands or chat, /stop to quit.");
        reader.start();
        int printed = 0;
        long next = System.nanoTime();
        while (true) {
            game.tick();
            EntityPlayerMP player = game.player(name);
            printed = print(player, printed);
            String line;
            boolean stop = false;
            while (!stop && (line = typed.poll()) != null) {
                if (line.equals(END) || line.trim().equals("/stop")) {
                    stop = true;
                } else if (line.startsWith("/")) {
                    game.command(player, line);
                } else if (!line.trim().isEmpty()) {
                    for (EntityPlayerMP p : game.server.players) p.func_145747_a(new ChatComponentText("<" + name + "> " + line));
                }
                printed = print(game.player(name), printed);
            }
            if (stop) break;
            next += 50000000L;
            long wait = next - System.nanoTime();
            if (wait > 0) Thread.sleep(wait / 1000000L, (int) (wait % 1000000L));
        }
        System.out.println("[host] stopped.");
    }

    /** Prints the chat lines the player received since the last call; a respawned player starts anew. */
    private static int print(EntityPlayerMP player, int printed) {
        if (player.chatReceived.size() < printed) printed = 0;
        for (int i = printed; i < player.chatReceived.size(); i++) System.out.println(player.chatReceived.get(i));
        return player.chatReceived.size();
    }
}
