// Stand-in for the Minecraft 1.7.10 client (the game can't be had here): loads the mods on the client side,
// joins a server, and ticks 20 times a second, taking one typed line at the start of a tick in place of a
// keyboard, a mouse and a window:
//   key P | key LSHIFT+P   a key press (keys by their LWJGL names)
//   /banking               a client command
//   draw X Y               draws the open screen once with the mouse at X Y, printing what it draws
//   click X Y              a left click at X Y
//   wait S                 takes the next line S seconds later
//   quit
// Options: --gameDir DIR --server HOST:PORT --username NAME --balance N (the economy mod's balance)
package net.minecraft.client.main;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.gameevent.InputEvent;
import cpw.mods.fml.common.gameevent.TickEvent;
import cpw.mods.fml.common.network.simpleimpl.Connection;
import cpw.mods.fml.relauncher.Side;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.Socket;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.client.ClientCommandHandler;

import org.lwjgl.input.Keyboard;

import ru.talvevo.economy.EconomyMod;

public class Main {
    public static void main(String[] args) throws Exception {
        Map<String, String> options = options(args);
        Minecraft mc = new Minecraft();
        mc.field_71439_g = new EntityPlayer(options.getOrDefault("username", "Player"));
        EconomyMod.localMoneyBalance = Integer.parseInt(options.getOrDefault("balance", "0"));
        Loader.load(Side.CLIENT, new File(options.getOrDefault("gameDir", ".")));
        if (options.containsKey("server")) {
            String[] address = options.get("server").split(":");
            Socket socket = new Socket(address[0], Integer.parseInt(address[1]));
            new DataOutputStream(socket.getOutputStream()).writeUTF(mc.field_71439_g.func_70005_c_());
            new Connection(socket, null, Side.CLIENT);
        }
        BlockingQueue<String> console = console();
        long waitUntil = 0;
        for (long tick = System.currentTimeMillis();; tick += 50) {
            Thread.sleep(Math.max(0, tick - System.currentTimeMillis()));
            String line = System.currentTimeMillis() >= waitUntil ? console.poll() : null;
            if ("quit".equals(line))
                break;
            if (line != null) {
                String[] words = line.split(" +");
                GuiScreen screen = mc.field_71462_r;
                if (line.startsWith("/"))
                    ClientCommandHandler.instance.func_71556_a(mc.field_71439_g, line);
                else if (words[0].equals("wait"))
                    waitUntil = System.currentTimeMillis() + (long) (Double.parseDouble(words[1]) * 1000);
                else if (words[0].equals("key"))
                    press(mc, words[1].split("\\+"));
                else if (words[0].equals("draw") && screen != null) {
                    System.out.println("draw " + screen.getClass().getName());
                    screen.func_73863_a(Integer.parseInt(words[1]), Integer.parseInt(words[2]), 0);
                } else if (words[0].equals("click") && screen != null)
                    screen.handleMouseInput(Integer.parseInt(words[1]), Integer.parseInt(words[2]), 0);
            }
            FMLCommonHandler.instance().bus().post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
            Connection.processInbox();
            if (mc.field_71462_r != null)
                mc.field_71462_r.func_73876_c();
            FMLCommonHandler.instance().bus().post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
        }
    }

    /**
     * The last key is pressed while all are held: with no screen open it goes to the key bindings and
     * KeyInputEvent, else to the screen.
     */
    private static void press(Minecraft mc, String[] keys) {
        for (String key : keys)
            Keyboard.setKeyDown(Keyboard.getKeyIndex(key), true);
        String name = keys[keys.length - 1];
        int key = Keyboard.getKeyIndex(name);
        if (mc.field_71462_r == null) {
            KeyBinding.func_74507_a(key);
            FMLCommonHandler.instance().bus().post(new InputEvent.KeyInputEvent());
        } else {
            mc.field_71462_r.handleKeyboardInput(name.length() == 1 ? name.toLowerCase().charAt(0) : 0, key);
        }
        for (String k : keys)
            Keyboard.setKeyDown(Keyboard.getKeyIndex(k), false);
    }

    /**
     * The launchers' "--name value" arguments; standard output is set to UTF-8 on the way.
     */
    public static Map<String, String> options(String[] args) throws IOException {
        System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
        Map<String, String> options = new HashMap<>();
        for (int i = 0; i + 1 < args.length; i += 2)
            options.put(args[i].replaceFirst("^--", ""), args[i + 1]);
        return options;
    }

    /**
     * The lines typed on standard input, as they come.
     */
    public static BlockingQueue<String> console() {
        BlockingQueue<String> lines = new LinkedBlockingQueue<>();
        BufferedReader reader = new BufferedReader(new InputStreamReader(System.in));
        daemon(() -> {
            for (String line; (line = reader.readLine()) != null;)
                lines.add(line.trim());
        });
        return lines;
    }

    public interface Task {
        void run() throws IOException;
    }

    public static void daemon(Task task) {
        Thread thread = new Thread(() -> {
            try {
                task.run();
            } catch (IOException e) {
                // the socket or the console closed
            }
        });
        thread.setDaemon(true);
        thread.start();
    }
}
