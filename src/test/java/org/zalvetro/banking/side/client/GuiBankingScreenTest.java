package org.zalvetro.banking.side.client;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.relauncher.Side;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.nio.file.Path;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.zalvetro.banking.BankingMod;
import org.zalvetro.banking.common.network.packet.PacketOfferList;
import org.zalvetro.banking.side.client.gui.GuiBankingScreen;

/**
 * The banking screen drawn in process over an offer list that the client decoded from the wire.
 */
class GuiBankingScreenTest {
    @Test
    void hoverOverAnOfferWhoseStackDecodedAsNull(@TempDir Path gameDir) throws Exception {
        Minecraft mc = new Minecraft();
        mc.field_71439_g = new EntityPlayer("Alice");
        Loader.load(Side.CLIENT, gameDir.toFile());
        // id, then the list as SOfferList writes it: its byte count, one offer (no stack, cost 100,
        // pool 10) and the ms to the restock; then the version and the remain.
        ByteBuf buf = Unpooled.buffer().writeLong(1).writeLong(2).writeInt(11)
            .writeByte(1).writeShort(-1).writeInt(100).writeInt(10).writeLong(60000).writeLong(1).writeInt(10);
        PacketOfferList message = new PacketOfferList();
        message.fromBytes(buf);
        BankingMod.getNetworkManager().handleList(message, null);

        mc.func_147108_a(new GuiBankingScreen());
        mc.field_71462_r.func_73863_a(115, 72, 0);
    }
}
