/*
 * Looks up translations through StatCollector and rewrites them so that & becomes the section sign
 * and a literal backslash-n becomes a newline.
 */
package org.zalvetro.banking.side.client.gui.util;

import net.minecraft.util.StatCollector;

public final class Translator {
  private Translator() {
  }

  public static String replaceColorCodes(final String text) {
    // Both arguments are regexes; the second pattern matches a backslash followed by n, not a
    // newline.
    return text.replaceAll("&", "\u00a7").replaceAll("\\\\n", "\n");
  }

  public static String translate(final String key) {
    return replaceColorCodes(StatCollector.func_74838_a(key));
  }

  public static String translateFormatted(final String key, final Object... args) {
    return replaceColorCodes(StatCollector.func_74837_a(key, args));
  }
}
