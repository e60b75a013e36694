/*
 * Sends a full offer list to the client. The layout is the UUID, then OfferList's own encoding of
 * stack, cost and pool per offer, then the list version and each offer's remaining count in list
 * order.
 */
package org.zalvetro.banking.common.network.packet;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import org.zalvetro.banking.common.network.NetworkManager;
import org.zalvetro.banking.common.trade.Offer;
import org.zalvetro.banking.common.trade.OfferList;

public class PacketOfferList extends PacketOffer {
    private OfferList list;

    public PacketOfferList() {
    }

    public PacketOfferList(OfferList list) {
        super(list.getId());
        this.list = list;
    }

    public OfferList getOffers() {
        return list;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        super.fromBytes(buf);

        // create goes through Proxy, so the list is the side subclass when one exists.
        list = OfferList.create(getId());
        list.fromBytes(buf);

        // Remains are read after fromBytes because setPool there resets remain to pool. For
        // example, an offer sent with pool 10 and remain 3 decodes with remain 10, then the loop
        // below sets it to 3. The loop runs over the decoded size, which matches the writer's
        // count.
        list.setVersion(buf.readLong());
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setRemain(buf.readInt());
        }
    }

    @Override
    public void toBytes(ByteBuf buf) {
        super.toBytes(buf);

        list.toBytes(buf);

        buf.writeLong(list.getVersion());
        for (Offer offer : list) {
            buf.writeInt(offer.getRemain());
        }
    }

    public static class Handler extends PacketOffer.PacketHandler<PacketOfferList> {
        public Handler(NetworkManager networkManager) {
            super(networkManager);
        }

        @Override
        public IMessage onMessage(PacketOfferList message, MessageContext ctx) {
            return getNetworkManager().handleList(message, ctx);
        }
    }
}
