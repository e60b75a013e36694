/*
 * Carries a client's request to buy one offer, naming the list by the id that PacketOffer handles
 * and the offer by its position in that list. It is rebuilt on receipt through the no-argument
 * constructor and then fromBytes, and the nested Handler passes each message on to the network
 * manager's handleConfirm.
 */
package org.zalvetro.banking.common.network.packet;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import java.util.UUID;

import org.zalvetro.banking.common.network.NetworkManager;

/**
 * A buy of the offer at index in the list with the id (16 + 4 = 20 bytes).
 */
public class PacketOfferConfirm extends PacketOffer {
    private int index;

    public PacketOfferConfirm() {
    }

    public PacketOfferConfirm(UUID id, int index) {
        super(id);
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        super.fromBytes(buf);
        // The index is read after the parent's fields, in the same order toBytes writes them, so
        // both sides must keep that order.
        this.index = buf.readInt();
    }

    @Override
    public void toBytes(ByteBuf buf) {
        super.toBytes(buf);
        buf.writeInt(index);
    }

    public static class Handler extends PacketOffer.PacketHandler<PacketOfferConfirm> {
        public Handler(NetworkManager networkManager) {
            super(networkManager);
        }

        @Override
        public IMessage onMessage(PacketOfferConfirm message, MessageContext ctx) {
            return getNetworkManager().handleConfirm(message, ctx);
        }
    }
}
