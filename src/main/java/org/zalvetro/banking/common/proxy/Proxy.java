/*
 * Base for the client and server proxies, with static helpers that find a side-specific subclass
 * by naming convention and build it by reflection. getInstance goes through getConstructor, which
 * goes through getClass. Any class created this way is therefore swapped for its side version when
 * that class exists.
 */
package org.zalvetro.banking.common.proxy;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStartedEvent;
import cpw.mods.fml.relauncher.Side;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import net.minecraftforge.common.MinecraftForge;

public class Proxy {
    public Proxy() {
    }

    /**
     * Maps a common class to its side class. On the client,
     * org.zalvetro.banking.common.trade.OfferList becomes
     * org.zalvetro.banking.side.client.trade.COfferList. replaceFirst takes a regex and changes only
     * the first "common". If no such class exists, clazz itself is returned.
     */
    public static <T> Class<? extends T> getClass(Class<T> clazz) throws ClassNotFoundException {
        // On the server the same rule maps org.zalvetro.banking.common.network.NetworkManager to
        // org.zalvetro.banking.side.server.network.SNetworkManager. The prefix is the first letter
        // of the Side name, C or S.
        Side side = FMLCommonHandler.instance().getSide();

        try {
            String path = clazz.getPackage().getName()
                .replaceFirst("common", "side." + side.name().toLowerCase())
                + "." + side.name().charAt(0) + clazz.getSimpleName();

            return (Class<? extends T>) Class.forName(path);
        } catch (ClassNotFoundException e) {
            return clazz;
        }
    }

    public static <T> Constructor<? extends T> getConstructor(Class<T> clazz, Class... params) throws ClassNotFoundException, NoSuchMethodException {
        // getConstructor finds only public constructors whose parameter types match params
        // exactly, on the side class or on clazz as the fallback.
        return getClass(clazz).getConstructor(params);
    }

    public static <T> T getInstance(Class<T> clazz) throws ClassNotFoundException, InstantiationException, IllegalAccessException {
        return getClass(clazz).newInstance();
    }

    public static <T> T getInstance(Class<T> clazz, Class[] params, Object[] args) throws ClassNotFoundException, NoSuchMethodException, InstantiationException, IllegalAccessException, InvocationTargetException {
        Constructor<? extends T> constructor = getConstructor(clazz, params);
        constructor.setAccessible(true);
        return constructor.newInstance(args);
    }

    public static void registerEventHandler(Object handler) {
        // Registers on both the Forge and FML buses so the handler receives events posted to
        // either. Use unregisterEventHandler to remove it from both.
        MinecraftForge.EVENT_BUS.register(handler);
        FMLCommonHandler.instance().bus().register(handler);
    }

    public static void unregisterEventHandler(Object handler) {
        MinecraftForge.EVENT_BUS.unregister(handler);
        FMLCommonHandler.instance().bus().unregister(handler);
    }

    public void preInit(FMLPreInitializationEvent event) {
    }

    public void serverStarted(FMLServerStartedEvent event) {
    }
}
