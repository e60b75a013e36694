/*
 * Entry point of the mod. FML fills the two static fields with the client or server class named in
 * each SidedProxy, and the event handlers hand startup over to them. During pre-initialization the
 * network manager builds its channel before the proxy's preInit runs, so the channel already
 * exists by then.
 */
package org.zalvetro.banking;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStartedEvent;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.zalvetro.banking.common.network.NetworkManager;
import org.zalvetro.banking.common.proxy.Proxy;

/**
 * dependencies "after:*" asks FML to load this mod after every other mod.
 */
@Mod(
    name = BankingMod.NAME,
    modid = BankingMod.MODID,
    version = BankingMod.VERSION,
    dependencies = "after:*"
)
public class BankingMod {
    public static final String NAME = "BankingMod";
    public static final String MODID = "bankingmod";
    public static final String VERSION = "1.0";

    @SidedProxy(
        clientSide = "org.zalvetro.banking.side.client.proxy.CProxy",
        serverSide = "org.zalvetro.banking.side.server.proxy.SProxy"
    )
    private static Proxy proxy;

    @SidedProxy(
        clientSide = "org.zalvetro.banking.side.client.network.CNetworkManager",
        serverSide = "org.zalvetro.banking.side.server.network.SNetworkManager"
    )
    private static NetworkManager networkManager;

    /**
     * One logger named after the mod, shared through getLogger.
     */
    private static Logger logger = LogManager.getLogger(NAME);

    public static Proxy getProxy() {
        return proxy;
    }

    public static NetworkManager getNetworkManager() {
        return networkManager;
    }

    public static Logger getLogger() {
        return logger;
    }

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        getNetworkManager().initialize();
        getProxy().preInit(event);
    }

    @Mod.EventHandler
    public void serverStarted(FMLServerStartedEvent event) {
        // Forwards to the proxy. The base Proxy does nothing here.
        getProxy().serverStarted(event);
    }
}
