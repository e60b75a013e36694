/*
 * Base network message that carries one UUID, written as its most and least significant halves, 16
 * bytes in total. The subclasses call super first when reading and writing, so the UUID leads
 * their payload. PacketHandler gives each concrete handler the NetworkManager it forwards to.
 */
package org.zalvetro.banking.common.network.packet;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;

import io.netty.buffer.ByteBuf;

import java.util.UUID;

import org.zalvetro.banking.common.network.NetworkManager;

public class PacketOffer implements IMessage {
    private UUID id;

    /**
     * The channel builds a message with this no-argument constructor before fromBytes fills it.
     */
    public PacketOffer() {
    }

    public PacketOffer(UUID id) {
        this.id = id;
    }

    public UUID getId() {
        return id;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        id = new UUID(buf.readLong(), buf.readLong());
    }

    @Override
    public void toBytes(ByteBuf buf) {
        // id must be set, as by the UUID constructor, before writing.
        buf.writeLong(id.getMostSignificantBits());
        buf.writeLong(id.getLeastSignificantBits());
    }

    public static abstract class PacketHandler<T extends PacketOffer> implements IMessageHandler<T, IMessage> {
        private final NetworkManager networkManager;

        public PacketHandler(NetworkManager networkManager) {
            this.networkManager = networkManager;
        }

        public NetworkManager getNetworkManager() {
            return networkManager;
        }
    }
}
