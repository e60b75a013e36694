/*
 * Owns the mod's SimpleNetworkWrapper channel and is the single place the packet handlers forward
 * to. initialize creates the channel under the mod id and binds each packet class to a
 * discriminator and to the side that receives it. Until it runs, getChannel returns null. Each
 * Handler calls the matching handle method here, on whichever side class FML injected into
 * BankingMod.
 */
package org.zalvetro.banking.common.network;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import cpw.mods.fml.relauncher.Side;

import org.zalvetro.banking.BankingMod;
import org.zalvetro.banking.common.network.packet.PacketOfferConfirm;
import org.zalvetro.banking.common.network.packet.PacketOfferList;
import org.zalvetro.banking.common.network.packet.PacketStorageRequest;
import org.zalvetro.banking.common.network.packet.PacketStorageResponse;

public class NetworkManager {
    private SimpleNetworkWrapper channel;

    public NetworkManager() {
    }

    public SimpleNetworkWrapper getChannel() {
        return channel;
    }

    /**
     * Discriminators 0 to 3 must be unique and must match on both ends. The Side is where the
     * message is handled, so lists and storage responses go to the client, and requests and
     * confirmations go to the server.
     */
    public void initialize() {
        channel = new SimpleNetworkWrapper(BankingMod.MODID);

        channel.registerMessage(new PacketOfferList.Handler(this), PacketOfferList.class, 0, Side.CLIENT);
        channel.registerMessage(new PacketStorageRequest.Handler(this), PacketStorageRequest.class, 1, Side.SERVER);
        channel.registerMessage(new PacketStorageResponse.Handler(this), PacketStorageResponse.class, 2, Side.CLIENT);
        channel.registerMessage(new PacketOfferConfirm.Handler(this), PacketOfferConfirm.class, 3, Side.SERVER);
    }

    /**
     * Returning null sends no reply, and the same holds for the other three hooks.
     */
    public IMessage handleList(PacketOfferList message, MessageContext ctx) {
        return null;
    }

    public IMessage handleStorageRequest(PacketStorageRequest message, MessageContext ctx) {
        return null;
    }

    public IMessage handleStorageResponse(PacketStorageResponse message, MessageContext ctx) {
        return null;
    }

    public IMessage handleConfirm(PacketOfferConfirm message, MessageContext ctx) {
        return null;
    }
}
