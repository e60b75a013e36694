// Stand-in for FML's SimpleNetworkWrapper: a channel of message classes by discriminator, sent over Connection.
// The receiver makes the class with its no-arg constructor, reads it and calls its side's handler.
package cpw.mods.fml.common.network.simpleimpl;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.relauncher.Side;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.player.EntityPlayerMP;

public class SimpleNetworkWrapper {
    private static final Map<String, SimpleNetworkWrapper> CHANNELS = new HashMap<>();

    private final String name;
    private final Map<Integer, Class<? extends IMessage>> types = new HashMap<>();
    private final Map<Class<? extends IMessage>, Integer> discriminators = new HashMap<>();
    private final Map<Integer, IMessageHandler<IMessage, IMessage>> handlers = new HashMap<>();

    public SimpleNetworkWrapper(String channelName) {
        this.name = channelName;
        CHANNELS.put(channelName, this);
    }

    /**
     * The handler is kept only on the side that receives the message.
     */
    @SuppressWarnings("unchecked")
    public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(IMessageHandler<? super REQ, ? extends REPLY> handler, Class<REQ> type, int discriminator, Side side) {
        types.put(discriminator, type);
        discriminators.put(type, discriminator);
        if (side == FMLCommonHandler.instance().getSide())
            handlers.put(discriminator, (IMessageHandler<IMessage, IMessage>) handler);
    }

    /**
     * A client's only open connection is the one to the server.
     */
    public void sendToServer(IMessage message) {
        sendToAll(message);
    }

    public void sendTo(IMessage message, EntityPlayerMP player) {
        send(player.field_71135_a.connection, message);
    }

    public void sendToAll(IMessage message) {
        for (Connection connection : Connection.OPEN)
            send(connection, message);
    }

    private void send(Connection connection, IMessage message) {
        ByteBuf buf = Unpooled.buffer();
        message.toBytes(buf);
        byte[] data = new byte[buf.readableBytes()];
        buf.readBytes(data);
        connection.send(name, discriminators.get(message.getClass()), data);
    }

    /**
     * Runs from Connection's INBOX on the launcher's main thread, unlike FML 1.7.10, which calls
     * message handlers on the network thread.
     */
    static void receive(Connection connection, String channel, int discriminator, byte[] data) {
        SimpleNetworkWrapper wrapper = CHANNELS.get(channel);
        IMessageHandler<IMessage, IMessage> handler = wrapper == null ? null : wrapper.handlers.get(discriminator);
        if (handler == null)
            return;
        try {
            IMessage message = wrapper.types.get(discriminator).newInstance();
            message.fromBytes(Unpooled.wrappedBuffer(data));
            IMessage reply = handler.onMessage(message, connection.getContext());
            if (reply != null)
                wrapper.send(connection, reply);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
