/*
 * Asks the server about one offer list, carrying its UUID and the version the sender holds, 24
 * bytes on the wire. The version is copied from the list at construction, so later changes to that
 * list do not reach the packet.
 */
package org.zalvetro.banking.common.network.packet;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import org.zalvetro.banking.common.network.NetworkManager;
import org.zalvetro.banking.common.trade.OfferList;

public class PacketStorageRequest extends PacketOffer {
    private long version;

    public PacketStorageRequest() {
    }

    public PacketStorageRequest(OfferList list) {
        super(list.getId());
        this.version = list.getVersion();
    }

    public long getVersion() {
        return version;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        super.fromBytes(buf);
        // Read after the UUID, mirroring the write order in toBytes.
        this.version = buf.readLong();
    }

    @Override
    public void toBytes(ByteBuf buf) {
        super.toBytes(buf);
        buf.writeLong(version);
    }

    public static class Handler extends PacketOffer.PacketHandler<PacketStorageRequest> {
        public Handler(NetworkManager networkManager) {
            super(networkManager);
        }

        @Override
        public IMessage onMessage(PacketStorageRequest message, MessageContext ctx) {
            return getNetworkManager().handleStorageRequest(message, ctx);
        }
    }
}
