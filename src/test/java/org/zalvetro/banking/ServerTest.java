/*
 * End-to-end tests. Each one starts a server launcher on a free port, with a config written by
 * server(...), runs one or more client launchers against it, then stops the server and matches the
 * printed lines of both. The config lists a diamond, an entry naming no item and emeralds, so the
 * tests also see the skip and that only two offers reach the screen.
 */
package org.zalvetro.banking;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Server load, login, buy, stock poll and restock with the server and its clients started by their
 * launchers. The offer at 115 72 on the screen is the first one.
 */
class ServerTest {
    @TempDir
    Path dir;
    private final int port;

    ServerTest() throws Exception {
        // JUnit makes a new instance for each test, so each test asks the OS for its own free port
        // and no server from another test holds it.
        port = Launch.freePort();
    }

    /**
     * A server whose config offers 10 diamonds at 100, an entry that names no item, and 4 x 2
     * emeralds at 50, restocked every period seconds.
     */
    private Launch server(int period, int balance) throws Exception {
        Path cfg = dir.resolve("server/config/BankingMod.cfg");
        Files.createDirectories(cfg.getParent());
        // The file is written before the server starts, so ServerConfig.load reads these entries
        // instead of writing its defaults.
        Files.write(cfg, ("storage {\n    S:Offers <\n        minecraft:diamond 1 100 10\n        minecraft:nothing 1 1 1\n"
            + "        minecraft:emerald 2 50 4\n     >\n    I:\"Restock period\"=" + period + "\n}\n").getBytes(StandardCharsets.UTF_8));
        return Launch.server(dir.resolve("server"), port, balance);
    }

    @Test
    void serverWritesItsConfigAndBuildsTheList() throws Exception {
        // With no config file present, the server writes its defaults under dir/config, and the
        // test then reads them back.
        String out = Launch.server(dir, port, 0).stop();
        String cfg = new String(Files.readAllBytes(dir.resolve("config/BankingMod.cfg")), StandardCharsets.UTF_8);
        assertTrue(out.contains("Done"), out);
        assertTrue(cfg.contains("        minecraft:diamond 1 100 10\n"), cfg);
        assertTrue(cfg.contains("    I:\"Restock period\"=3600\n"), cfg);
    }

    @Test
    void playerGetsTheOfferListAtLogin() throws Exception {
        Launch server = server(120, 0);
        String out = Launch.client(dir, "Alice", 0, port, "wait 1", "key P", "draw 115 72").end();
        // stop waits for the server to end, so its log must by then hold the skip warning for the
        // entry naming no item.
        assertTrue(server.stop().contains("Skipping offer \"minecraft:nothing 1 1 1\""));
        // With a 120 s period and a draw a moment after login, more than a minute and fifty
        // seconds remain, which the prefix checks.
        assertTrue(out.contains(" Restock in 1м 5"), out);
        assertTrue(out.contains("item 114 71 Diamond\n"), out);
        assertTrue(out.contains("item 234 71 Emerald\n"), out);
        // Only two items are drawn, both on row 71; nothing at 92 shows that no third offer took a
        // place below them.
        assertFalse(out.contains("item 114 92"), out);
        assertTrue(out.contains("tooltip 115 72 In stock: 10\n"), out);
    }

    @Test
    void clickBuysOnlyWithEnoughMoney() throws Exception {
        Launch server = server(120, 1000);
        // end waits for Alice's client to quit before Bob starts, so Bob's screen sees the stock
        // after her buy: 10 - 1 = 9.
        String alice = Launch.client(dir, "Alice", 1000, port, "wait 1", "key P", "click 115 72", "wait 1").end();
        // Bob has 50, below the diamond's cost of 100, so his click is refused: his client shows
        // the message and the server logs no buy.
        String bob = Launch.client(dir, "Bob", 50, port, "wait 1", "key P", "draw 115 72", "click 115 72", "wait 1").end();
        String out = server.stop();
        assertTrue(out.contains("Alice bought Diamond x1 for 100"), out + alice);
        assertTrue(bob.contains("tooltip 115 72 In stock: 9\n"), bob);
        assertTrue(bob.contains("Not enough money"), bob);
        assertFalse(out.contains("Bob bought"), out);
    }

    @Test
    void openScreenSeesAnotherPlayersBuyAfterThePoll() throws Exception {
        Launch server = server(120, 1000);
        // Alice's client keeps running while Bob buys; her long wait lets his buy and her next
        // stock poll happen before her second draw.
        Launch alice = Launch.client(dir, "Alice", 1000, port, "wait 1", "key P", "draw 115 72", "wait 12", "draw 115 72");
        Launch.client(dir, "Bob", 1000, port, "wait 3", "key P", "click 115 72", "wait 1").end();
        String out = alice.end();
        server.stop();
        assertTrue(out.indexOf("In stock: 9") > out.indexOf("In stock: 10"), out);
    }

    @Test
    void restockSendsAFreshList() throws Exception {
        // With a 3 s period, the restock time passes while Alice's screen is open. The first draw
        // must show the offer out of stock, and only the reopened screen shows the fresh pool of
        // 10.
        Launch server = server(3, 0);
        String out = Launch.client(dir, "Alice", 0, port, "wait 1", "key P", "wait 4", "draw 115 72", "key ESCAPE", "key P", "draw 115 72").end();
        server.stop();
        assertTrue(out.indexOf("tooltip 115 72 In stock: 10\n") > out.indexOf("tooltip 115 72 Out of stock\n"), out);
        assertTrue(out.contains("tooltip 115 72 Out of stock\n"), out);
    }
}
