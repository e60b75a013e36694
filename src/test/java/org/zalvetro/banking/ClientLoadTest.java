/*
 * Loads the mod for the client side in the test's own JVM and checks the results. The config file
 * must be read and rewritten, the network channel opened, one key binding registered and a client
 * command registered. The Minecraft instance and its player are made before loading because key
 * registration and the command handler reach them.
 */
package org.zalvetro.banking;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.relauncher.Side;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.client.ClientCommandHandler;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.zalvetro.banking.side.client.config.ClientConfig;
import org.zalvetro.banking.side.client.event.ControlsHandler;

/**
 * The mod loads on the client through the stand-in loader, as the client launcher calls it.
 */
class ClientLoadTest {
    @Test
    void loadsConfigKeyAndCommand(@TempDir Path gameDir) throws Exception {
        Path cfg = gameDir.resolve("config/BankingMod.cfg");
        Files.createDirectories(cfg.getParent());
        // The file sets only the logo address, so the test shows both that a set value is read and
        // that a missing one, the buy address, is written back with its default.
        Files.write(cfg, "logo {\n    S:\"Logo URL\"=http://example.org/\n}\n".getBytes(StandardCharsets.UTF_8));
        Minecraft mc = new Minecraft();
        mc.field_71439_g = new EntityPlayer("Alice");

        // The loader is given the game directory and reads and writes the config under its config
        // folder.
        Loader.load(Side.CLIENT, gameDir.toFile());

        assertEquals("http://example.org/", ClientConfig.logoUrl);
        String written = new String(Files.readAllBytes(cfg), StandardCharsets.UTF_8);
        assertTrue(written.contains("S:\"Logo URL\"=http://example.org/"), written);
        assertTrue(written.contains("S:\"Buy URL\"=http://shop/"), written);
        assertNotNull(BankingMod.getNetworkManager().getChannel());
        // assertArrayEquals requires the mod's binding to be the only entry in the game settings'
        // key array after loading.
        assertArrayEquals(new KeyBinding[] { ControlsHandler.BIND_BANKING }, mc.field_71474_y.field_74324_K);
        assertEquals(25, ControlsHandler.BIND_BANKING.func_151463_i());
        // The command handler must return 1 for the command as the player would type it.
        assertEquals(1, ClientCommandHandler.instance.func_71556_a(mc.field_71439_g, "/banking"));
    }
}
