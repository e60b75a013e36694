// Stand-in for Minecraft 1.7.10's StatCollector: translations from the loaded .lang files (KEY=VALUE lines).
package net.minecraft.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.IllegalFormatException;
import java.util.Map;

public class StatCollector {
    private static final Map<String, String> translations = new HashMap<>();

    public static void inject(InputStream lang) throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(lang, StandardCharsets.UTF_8));
        for (String line; (line = reader.readLine()) != null;) {
            int separator = line.indexOf('=');
            // Values are stored as written; the game's loader also turns %d and %f placeholders
            // into %s.
            if (!line.startsWith("#") && separator > 0)
                translations.put(line.substring(0, separator), line.substring(separator + 1));
        }
    }

    /**
     * The key itself when it has no translation.
     */
    public static String func_74838_a(String key) {
        return translations.getOrDefault(key, key);
    }

    public static String func_74837_a(String key, Object... args) {
        try {
            return String.format(func_74838_a(key), args);
        } catch (IllegalFormatException e) {
            return "Format error: " + func_74838_a(key);
        }
    }
}
