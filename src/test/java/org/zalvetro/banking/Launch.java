package org.zalvetro.banking;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * A launcher started as a user starts it, in a JVM of its own on the test's classpath: its typed
 * lines go to its standard input, and all it prints is kept.
 */
final class Launch {
    private final Process process;
    private final StringBuffer output = new StringBuffer();

    private Launch(String main, String... args) throws IOException {
        List<String> command = new ArrayList<>(Arrays.asList(System.getProperty("java.home") + "/bin/java",
            "-cp", System.getProperty("java.class.path"), main));
        command.addAll(Arrays.asList(args));
        process = new ProcessBuilder(command).redirectErrorStream(true).start();
        Thread reader = new Thread(() -> {
            try (BufferedReader in = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8))) {
                for (String line; (line = in.readLine()) != null;)
                    output.append(line).append('\n');
            } catch (IOException e) {
                output.append(e).append('\n');
            }
        });
        reader.setDaemon(true);
        reader.start();
    }

    static Launch server(Path gameDir, int port, int balance) throws Exception {
        Launch server = new Launch("net.minecraft.server.MinecraftServer", "--gameDir", gameDir.toString(),
            "--port", String.valueOf(port), "--balance", String.valueOf(balance));
        server.await("Done");
        return server;
    }

    /**
     * A client that types the lines, one a tick, then quits.
     */
    static Launch client(Path gameDir, String name, int balance, Integer port, String... lines) throws IOException {
        List<String> args = new ArrayList<>(Arrays.asList("--gameDir", gameDir.resolve(name).toString(),
            "--username", name, "--balance", String.valueOf(balance)));
        if (port != null)
            args.addAll(Arrays.asList("--server", "localhost:" + port));
        Launch client = new Launch("net.minecraft.client.main.Main", args.toArray(new String[0]));
        client.type(String.join("\n", lines) + "\nquit\n");
        return client;
    }

    void type(String text) throws IOException {
        OutputStream in = process.getOutputStream();
        in.write(text.getBytes(StandardCharsets.UTF_8));
        in.flush();
    }

    /**
     * Waits until the output holds the text, or 30 s; then the output so far.
     */
    String await(String text) throws InterruptedException {
        for (int i = 0; i < 300 && output.indexOf(text) < 0 && process.isAlive(); i++)
            Thread.sleep(100);
        return output.toString();
    }

    /**
     * Waits for the launcher to end (killed after 60 s); then all it printed.
     */
    String end() throws InterruptedException {
        if (!process.waitFor(60, TimeUnit.SECONDS))
            process.destroyForcibly().waitFor();
        Thread.sleep(200);
        return output.toString();
    }

    String stop() throws Exception {
        type("stop\n");
        return end();
    }

    static int freePort() throws IOException {
        try (java.net.ServerSocket socket = new java.net.ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }
}
