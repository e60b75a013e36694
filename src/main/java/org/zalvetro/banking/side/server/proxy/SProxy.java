/*
 * Ties the shared offer list to the server's lifecycle. preInit reads the config and registers
 * this object for events, serverStarted builds the first list, and the login and tick handlers
 * send the list to players. restock must run before any login or tick handler fires, since both
 * read ServerConfig.offers. Each restock makes a list with a new id, so buys and polls naming the
 * old id are ignored.
 */
package org.zalvetro.banking.side.server.proxy;

import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStartedEvent;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.PlayerEvent;
import cpw.mods.fml.common.gameevent.TickEvent;

import net.minecraft.entity.player.EntityPlayerMP;

import org.zalvetro.banking.BankingMod;
import org.zalvetro.banking.common.network.packet.PacketOfferList;
import org.zalvetro.banking.common.proxy.Proxy;
import org.zalvetro.banking.side.server.config.ServerConfig;

public class SProxy extends Proxy {
	public SProxy() {
	}

	@Override
	public void preInit(FMLPreInitializationEvent event) {
		super.preInit(event);

		ServerConfig.load(event.getModConfigurationDirectory());
		registerEventHandler(this);
	}

	@Override
	public void serverStarted(FMLServerStartedEvent event) {
		ServerConfig.restock();
	}

	@SubscribeEvent
	public void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
		// Each player who logs in gets the whole current list, including the time left until its
		// restock.
		BankingMod.getNetworkManager().getChannel().sendTo(new PacketOfferList(ServerConfig.offers), (EntityPlayerMP) event.player);
	}

	@SubscribeEvent
	public void onServerTick(TickEvent.ServerTickEvent event) {
		// Once the countdown has ended every player gets a fresh list.
		if (event.phase == TickEvent.Phase.END && System.currentTimeMillis() >= ServerConfig.offers.getRestockTime())
			BankingMod.getNetworkManager().getChannel().sendToAll(new PacketOfferList(ServerConfig.restock()));
	}
}
