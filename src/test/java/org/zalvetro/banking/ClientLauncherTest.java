/*
 * Each test runs the client launcher in its own JVM with no server port, types its lines and
 * checks the draw and text lines it prints.
 */
package org.zalvetro.banking;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Opening the screen by key and by command, and drawing it, through the client launcher, with no
 * server and so no offer list.
 */
class ClientLauncherTest {
    @TempDir
    Path dir;

    @Test
    void keyOpensEconomyTabAndShiftKeyTheBankingScreen() throws Exception {
        // ESCAPE closes the economy tab so that the shifted key can open the banking screen; that
        // screen's draw line must come after the first TabEconomy line.
        String out = Launch.client(dir, "Alice", 0, null, "key P", "draw 0 0", "key ESCAPE", "key LSHIFT+P", "draw 0 0").end();
        assertTrue(out.contains("draw ru.talvevo.banking.gui.tabs.TabEconomy\n"), out);
        assertTrue(out.indexOf("draw org.zalvetro.banking.side.client.gui.GuiBankingScreen\n") > out.indexOf("TabEconomy"), out);
    }

    @Test
    void commandOpensTheScreenOnTheNextTick() throws Exception {
        String out = Launch.client(dir, "Alice", 0, null, "/banking", "draw 0 0").end();
        assertTrue(out.contains("draw ru.talvevo.banking.gui.tabs.TabEconomy\n"), out);
    }

    @Test
    void screenDrawsCountdownAndMoreButtonWithItsTextures() throws Exception {
        String out = Launch.client(dir, "Alice", 0, null, "key P", "draw 0 0").end();
        // With no list received from a server, the countdown prints as zero.
        assertTrue(out.contains(" Restock in 0с\n"), out);
        assertTrue(out.contains(" More offers\n"), out);
        assertFalse(out.contains("Failed to load texture"), out);
    }
}
