/*
 * Server reply that reuses the request layout (UUID, then version) and appends only the remaining
 * count of each offer. A list of two offers with remains 5 and 0 takes 16 + 8 + 1 + 4 + 4 = 33
 * bytes.
 */
package org.zalvetro.banking.common.network.packet;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import org.zalvetro.banking.common.network.NetworkManager;
import org.zalvetro.banking.common.trade.Offer;
import org.zalvetro.banking.common.trade.OfferList;

public class PacketStorageResponse extends PacketStorageRequest {
    private OfferList list;

    public PacketStorageResponse() {
    }

    public PacketStorageResponse(OfferList list) {
        super(list);
        this.list = list;
    }

    public OfferList getList() {
        return list;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        super.fromBytes(buf);

        // Read unsigned, so counts 0–255 come back as written.
        int size = buf.readUnsignedByte();

        // Decoded offers hold only remain. Stack stays null because setStack is never called, and
        // cost and pool stay 0. The sent version is reached through getVersion, not through the
        // new list, whose own version keeps its default.
        list = OfferList.create(getId());
        for (int i = 0; i < size; i++) {
            list.add(new Offer().setRemain(buf.readInt()));
        }
    }

    @Override
    public void toBytes(ByteBuf buf) {
        super.toBytes(buf);

        buf.writeByte(list.size());
        for (Offer offer : list) {
            buf.writeInt(offer.getRemain());
        }
    }

    public static class Handler extends PacketOffer.PacketHandler<PacketStorageResponse> {
        public Handler(NetworkManager networkManager) {
            super(networkManager);
        }

        @Override
        public IMessage onMessage(PacketStorageResponse message, MessageContext ctx) {
            return getNetworkManager().handleStorageResponse(message, ctx);
        }
    }
}
