// Stand-in for the game's network connection: one end of a loopback socket between the two launchers.
// A message crosses it as its channel (UTF), discriminator (byte), length (int) and the bytes of toBytes.
package cpw.mods.fml.common.network.simpleimpl;

import cpw.mods.fml.relauncher.Side;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.Socket;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraft.network.NetHandlerPlayServer;

public class Connection {
    /**
     * The open connections: on a client only the one to the server.
     */
    public static final List<Connection> OPEN = new CopyOnWriteArrayList<>();
    /**
     * What arrived and is not handled yet; the launcher runs it on its main thread each tick.
     */
    public static final Queue<Runnable> INBOX = new ConcurrentLinkedQueue<>();

    private final DataOutputStream out;
    private final MessageContext context;

    public Connection(Socket socket, NetHandlerPlayServer handler, Side side) throws IOException {
        this.out = new DataOutputStream(new BufferedOutputStream(socket.getOutputStream()));
        this.context = new MessageContext(handler, side);
        DataInputStream in = new DataInputStream(new BufferedInputStream(socket.getInputStream()));
        OPEN.add(this);
        Thread reader = new Thread(() -> {
            try {
                while (true) {
                    String channel = in.readUTF();
                    int discriminator = in.readByte();
                    byte[] data = new byte[in.readInt()];
                    in.readFully(data);
                    INBOX.add(() -> SimpleNetworkWrapper.receive(this, channel, discriminator, data));
                }
            } catch (IOException e) {
                OPEN.remove(this);
            }
        });
        reader.setDaemon(true);
        reader.start();
    }

    public static void processInbox() {
        for (Runnable task; (task = INBOX.poll()) != null;)
            task.run();
    }

    MessageContext getContext() {
        return context;
    }

    synchronized void send(String channel, int discriminator, byte[] data) {
        try {
            out.writeUTF(channel);
            out.writeByte(discriminator);
            out.writeInt(data.length);
            out.write(data);
            out.flush();
        } catch (IOException e) {
            OPEN.remove(this);
        }
    }
}
