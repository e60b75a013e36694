/*
 * Server handlers for the two client requests made against the shared list in ServerConfig.offers:
 * a stock poll and a buy. Both compare the packet's list id with the current list, so a packet
 * naming a list already replaced by a restock changes nothing. Each accepted buy raises the list's
 * version, which is how handleStorageRequest tells whether a polling client is behind.
 */
package org.zalvetro.banking.side.server.network;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;

import org.zalvetro.banking.BankingMod;
import org.zalvetro.banking.common.network.NetworkManager;
import org.zalvetro.banking.common.network.packet.PacketOfferConfirm;
import org.zalvetro.banking.common.network.packet.PacketStorageRequest;
import org.zalvetro.banking.common.network.packet.PacketStorageResponse;
import org.zalvetro.banking.common.trade.Offer;
import org.zalvetro.banking.common.trade.OfferList;
import org.zalvetro.banking.side.server.config.ServerConfig;

import ru.talvevo.economy.EconomyMod;

public class SNetworkManager extends NetworkManager {
	public SNetworkManager() {
	}

	@Override
	public IMessage handleStorageRequest(PacketStorageRequest message, MessageContext ctx) {
		// Remains are sent only for the current list, and only when the client's copy is behind.
		final OfferList offers = ServerConfig.offers;
		// Returning null sends no reply, so a client whose version already matches keeps the copy
		// it has.
		if (offers.getId().equals(message.getId()) && offers.getVersion() != message.getVersion())
			return new PacketStorageResponse(offers);
		return null;
	}

	@Override
	public IMessage handleConfirm(PacketOfferConfirm message, MessageContext ctx) {
		final OfferList offers = ServerConfig.offers;
		final EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
		final int index = message.getIndex();
		if (offers.getId().equals(message.getId()) && index >= 0 && index < offers.size()) {
			final Offer offer = offers.get(index);
			// Stock is checked before any money is taken, and withdraw must report success before
			// anything is given. With a remain of 0 or too small a balance, neither the list nor
			// the player changes.
			if (offer.getRemain() > 0 && EconomyMod.withdraw(player.func_70005_c_(), offer.getCost())) {
				final ItemStack stack = offer.getStack().func_77946_l();
				if (!player.field_71071_by.func_70441_a(stack))
					player.func_71019_a(stack, false);
				offer.setRemain(offer.getRemain() - 1);
				// Raising the version marks the list as changed, so the next poll from any client
				// still holding the old version gets an answer.
				offers.setVersion(offers.getVersion() + 1);
				BankingMod.getLogger().info("{} bought {} x{} for {}", player.func_70005_c_(), stack.func_82833_r(), stack.field_77994_a, offer.getCost());
			}
		}
		// Answered either way, so a refused buy corrects the client's guess.
		return new PacketStorageResponse(offers);
	}
}
