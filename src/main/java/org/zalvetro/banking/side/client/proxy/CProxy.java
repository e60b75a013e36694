/*
 * Client proxy startup: after the shared pre-init, loads the client config from the mod
 * configuration directory, registers the banking key binding and its handler, and adds the
 * client-side banking command.
 */
package org.zalvetro.banking.side.client.proxy;

import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import net.minecraftforge.client.ClientCommandHandler;

import org.zalvetro.banking.common.proxy.Proxy;
import org.zalvetro.banking.side.client.command.CommandBanking;
import org.zalvetro.banking.side.client.config.ClientConfig;
import org.zalvetro.banking.side.client.event.ControlsHandler;

public class CProxy extends Proxy {
	public CProxy() {
	}

	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// Runs first so the common setup is in place before client registrations.
		super.preInit(event);

		ClientConfig.load(event.getModConfigurationDirectory());
		ClientRegistry.registerKeyBinding(ControlsHandler.BIND_BANKING);
		registerEventHandler(new ControlsHandler());
		ClientCommandHandler.instance.func_71560_a(new CommandBanking());
	}
}
