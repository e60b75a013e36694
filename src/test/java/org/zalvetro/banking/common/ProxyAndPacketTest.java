/*
 * Runs with the side set to client on FMLCommonHandler, so side lookups resolve to client classes.
 * It checks that Proxy.getClass and OfferList.create pick the client subclass where one exists and
 * the given class otherwise. It also checks that two packets decode to the values they encoded and
 * consume every byte.
 */
package org.zalvetro.banking.common;

import static org.junit.jupiter.api.Assertions.assertEquals;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.relauncher.Side;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.util.UUID;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.zalvetro.banking.common.network.packet.PacketOfferConfirm;
import org.zalvetro.banking.common.network.packet.PacketStorageResponse;
import org.zalvetro.banking.common.proxy.Proxy;
import org.zalvetro.banking.common.trade.Offer;
import org.zalvetro.banking.common.trade.OfferList;
import org.zalvetro.banking.side.client.trade.COfferList;

class ProxyAndPacketTest {
    @BeforeEach
    void client() {
        // The side is static state in the single handler instance, and another test class may have
        // left it on the server side, so it is set before each test.
        FMLCommonHandler.instance().setSide(Side.CLIENT);
    }

    @Test
    void sideClassOrCommonFallback() throws Exception {
        assertEquals(COfferList.class, Proxy.getClass(OfferList.class));
        assertEquals(COfferList.class, OfferList.create().getClass());
        // Offer maps to itself, so a class with no client subclass falls back to the common one.
        assertEquals(Offer.class, Proxy.getClass(Offer.class));
    }

    @Test
    void storageResponseReadsBackWhatItWrote() {
        OfferList list = OfferList.create();
        list.setVersion(7);
        list.add(new Offer().setPool(10).setRemain(4));
        // A second offer with a remain of 0 checks that an empty stock survives the round trip and
        // that entries keep their order.
        list.add(new Offer().setPool(3).setRemain(0));
        ByteBuf buf = Unpooled.buffer();
        new PacketStorageResponse(list).toBytes(buf);

        PacketStorageResponse read = new PacketStorageResponse();
        read.fromBytes(buf);

        assertEquals(list.getId(), read.getId());
        assertEquals(7, read.getVersion());
        assertEquals(2, read.getList().size());
        assertEquals(4, read.getList().get(0).getRemain());
        assertEquals(0, read.getList().get(1).getRemain());
        // Zero readable bytes left means fromBytes read exactly as many bytes as toBytes wrote.
        assertEquals(0, buf.readableBytes());
    }

    @Test
    void offerConfirmReadsBackWhatItWrote() {
        UUID id = UUID.randomUUID();
        ByteBuf buf = Unpooled.buffer();
        new PacketOfferConfirm(id, 5).toBytes(buf);

        PacketOfferConfirm read = new PacketOfferConfirm();
        read.fromBytes(buf);

        assertEquals(id, read.getId());
        assertEquals(5, read.getIndex());
        assertEquals(0, buf.readableBytes());
    }
}
