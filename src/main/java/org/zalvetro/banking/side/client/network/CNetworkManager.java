/*
 * Client handlers for offer packets: a list packet replaces the offer list held in ClientConfig,
 * and a storage response updates that list's version and remaining counts in place. Both return
 * null, so no reply message is sent.
 */
package org.zalvetro.banking.side.client.network;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import org.zalvetro.banking.common.network.NetworkManager;
import org.zalvetro.banking.common.network.packet.PacketOfferList;
import org.zalvetro.banking.common.network.packet.PacketStorageResponse;
import org.zalvetro.banking.common.trade.Offer;
import org.zalvetro.banking.common.trade.OfferList;
import org.zalvetro.banking.side.client.config.ClientConfig;

public class CNetworkManager extends NetworkManager {
	public CNetworkManager() {
	}

	@Override
	public IMessage handleList(PacketOfferList message, MessageContext ctx) {
		// Before the swap, zeroes the remaining count of every old offer, so any reference still
		// held to the previous list sees it as exhausted.
		if (ClientConfig.offers != null)
			for (Offer offer : ClientConfig.offers)
				offer.setRemain(0);

		ClientConfig.offers = message.getOffers();
		return null;
	}

	@Override
	public IMessage handleStorageResponse(PacketStorageResponse message, MessageContext ctx) {
		if (ClientConfig.offers != null) {
			OfferList offers = ClientConfig.offers;
			// Applies the update only when the ids match and the sizes are equal, because remains
			// are copied by index position.
			if (offers.getId().equals(message.getId()) && offers.size() == message.getList().size()) {
				offers.setVersion(message.getVersion());
				for (int i = 0; i < offers.size(); i++)
					offers.get(i).setRemain(message.getList().get(i).getRemain());
			}
		}

		return null;
	}
}
