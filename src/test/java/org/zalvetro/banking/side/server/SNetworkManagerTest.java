/*
 * Drives SNetworkManager directly, with no network, against the list that ServerConfig.restock
 * builds from a single entry before each test. Players are message contexts wrapped around a new
 * server handler. New players start with a fixed balance set on EconomyMod, so each test's money
 * can be predicted. The tests check the manager's answers, the list's remain and version, the
 * balance and the player's inventory.
 */
package org.zalvetro.banking.side.server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.util.UUID;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.NetHandlerPlayServer;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.zalvetro.banking.common.network.packet.PacketOfferConfirm;
import org.zalvetro.banking.common.network.packet.PacketOfferList;
import org.zalvetro.banking.common.network.packet.PacketStorageRequest;
import org.zalvetro.banking.common.trade.OfferList;
import org.zalvetro.banking.side.client.trade.COfferList;
import org.zalvetro.banking.side.server.config.ServerConfig;
import org.zalvetro.banking.side.server.network.SNetworkManager;
import org.zalvetro.banking.side.server.trade.SOfferList;

import ru.talvevo.economy.EconomyMod;

/**
 * The server's rules for a buy and a stock poll, and the list it sends, on one offer of one diamond
 * for 100 with a pool of 1; each new player has 150.
 */
class SNetworkManagerTest {
    private final SNetworkManager manager = new SNetworkManager();
    private SOfferList offers;

    @BeforeEach
    void oneDiamond() {
        // The side is set first so that OfferList.create, called inside restock, yields the server
        // subclass that restock casts to.
        FMLCommonHandler.instance().setSide(Side.SERVER);
        ServerConfig.offerEntries = new String[] { "minecraft:diamond 1 100 1" };
        ServerConfig.restockPeriod = 60;
        // restock also stores the list in ServerConfig.offers, where the manager reads it, so the
        // test and the manager share one list.
        offers = ServerConfig.restock();
        EconomyMod.startBalance = 150;
    }

    private static MessageContext player(String name) {
        return new MessageContext(new NetHandlerPlayServer(new EntityPlayerMP(name)), Side.SERVER);
    }

    private void buy(UUID id, int index, MessageContext ctx) {
        // handleConfirm replies even to a refused buy, so a null answer fails the test whatever
        // the outcome.
        assertNotNull(manager.handleConfirm(new PacketOfferConfirm(id, index), ctx));
    }

    @Test
    void buyChargesGivesTheStackAndLowersTheStock() {
        MessageContext alice = player("Alice");
        buy(offers.getId(), 0, alice);

        assertEquals(0, offers.get(0).getRemain());
        assertEquals(1, offers.getVersion());
        // The start balance of 150 minus the cost of 100 leaves 50.
        assertEquals(50, EconomyMod.getBalance("Alice"));
        assertEquals("Diamond", alice.getServerHandler().field_147369_b.field_71071_by.field_70462_a[0].func_82833_r());
    }

    @Test
    void refusedBuyChangesNeitherStockNorMoney() {
        MessageContext bob = player("Bob");
        // A foreign list id and an index one past the only offer are both refused without
        // charging.
        buy(UUID.randomUUID(), 0, bob);
        buy(offers.getId(), 1, bob);
        assertEquals(1, offers.get(0).getRemain());
        assertEquals(150, EconomyMod.getBalance("Bob"));

        // Two buys in a row: the first takes the only item and 100, and the second finds a remain
        // of 0 and leaves the 50 untouched.
        buy(offers.getId(), 0, bob);
        buy(offers.getId(), 0, bob);
        assertEquals(0, offers.get(0).getRemain());
        assertEquals(50, EconomyMod.getBalance("Bob"));

        // With the stock put back by hand, the 50 left is below the cost of 100, so withdraw fails
        // and the remain stays at 1. The version is still 1 because only the one accepted buy
        // raised it.
        offers.get(0).setRemain(1);
        buy(offers.getId(), 0, bob);
        assertEquals(1, offers.get(0).getRemain());
        assertEquals(50, EconomyMod.getBalance("Bob"));
        assertEquals(1, offers.getVersion());
    }

    @Test
    void stockAnswerOnlyForTheCurrentListWhenTheClientIsBehind() {
        PacketStorageRequest request = new PacketStorageRequest(offers);
        // A poll with the same id and version gets no answer, and neither does one for another
        // list's id. Once the list moves to version 1, the same request, still carrying version 0,
        // is answered.
        assertNull(manager.handleStorageRequest(request, null));
        assertNull(manager.handleStorageRequest(new PacketStorageRequest(OfferList.create()), null));
        offers.setVersion(1);
        assertNotNull(manager.handleStorageRequest(request, null));
    }

    @Test
    void listIsWrittenAsTheClientReadsIt() {
        ByteBuf buf = Unpooled.buffer();
        new PacketOfferList(offers).toBytes(buf);
        // Switching to the client side before decoding makes the packet build a COfferList, as a
        // real client would.
        FMLCommonHandler.instance().setSide(Side.CLIENT);
        PacketOfferList read = new PacketOfferList();
        read.fromBytes(buf);

        COfferList list = (COfferList) read.getOffers();
        assertEquals(offers.getId(), list.getId());
        assertEquals("Diamond", list.get(0).getStack().func_82833_r());
        assertEquals(100, list.get(0).getCost());
        assertEquals(1, list.get(0).getRemain());
        // SOfferList sends the milliseconds left rather than an absolute time, so the decoded time
        // can drift by the gap between writing and reading; the one-second margin allows for that.
        assertTrue(Math.abs(list.getRestockTime() - offers.getRestockTime()) < 1000);
        assertEquals(0, buf.readableBytes());
    }
}
