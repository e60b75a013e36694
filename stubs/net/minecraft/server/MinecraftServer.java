// Stand-in for the Minecraft 1.7.10 dedicated server (the game can't be had here): loads the mods on the server
// side, takes players on a loopback socket, and ticks 20 times a second until "stop" is typed on its console.
//   --gameDir DIR --port N --balance N (each new player's money)
package net.minecraft.server;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.event.FMLServerStartedEvent;
import cpw.mods.fml.common.gameevent.PlayerEvent;
import cpw.mods.fml.common.gameevent.TickEvent;
import cpw.mods.fml.common.network.simpleimpl.Connection;
import cpw.mods.fml.relauncher.Side;

import java.io.DataInputStream;
import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Map;
import java.util.concurrent.BlockingQueue;

import net.minecraft.client.main.Main;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.NetHandlerPlayServer;

import ru.talvevo.economy.EconomyMod;

public class MinecraftServer {
    public static void main(String[] args) throws Exception {
        Map<String, String> options = Main.options(args);
        EconomyMod.startBalance = Integer.parseInt(options.getOrDefault("balance", "0"));
        Loader.load(Side.SERVER, new File(options.getOrDefault("gameDir", ".")));
        // Listens on the loopback address only, where the game's server binds its configured
        // address or every interface.
        ServerSocket server = new ServerSocket(Integer.parseInt(options.getOrDefault("port", "25565")), 50, InetAddress.getLoopbackAddress());
        Main.daemon(() -> {
            while (true) {
                Socket socket = server.accept();
                // The client's first words are its player name.
                String name = new DataInputStream(socket.getInputStream()).readUTF();
                Connection.INBOX.add(() -> login(socket, name));
            }
        });
        Loader.post(new FMLServerStartedEvent());
        System.out.println("Done: listening on localhost:" + server.getLocalPort());
        BlockingQueue<String> console = Main.console();
        for (long tick = System.currentTimeMillis(); !"stop".equals(console.poll()); tick += 50) {
            Thread.sleep(Math.max(0, tick - System.currentTimeMillis()));
            Connection.processInbox();
            FMLCommonHandler.instance().bus().post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
            FMLCommonHandler.instance().bus().post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
        }
        server.close();
    }

    private static void login(Socket socket, String name) {
        try {
            // A player is made from the name alone, with none of the game's handshake or login
            // checks.
            EntityPlayerMP player = new EntityPlayerMP(name);
            NetHandlerPlayServer handler = new NetHandlerPlayServer(player);
            handler.connection = new Connection(socket, handler, Side.SERVER);
            System.out.println(name + " joined the game");
            FMLCommonHandler.instance().bus().post(new PlayerEvent.PlayerLoggedInEvent(player));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
