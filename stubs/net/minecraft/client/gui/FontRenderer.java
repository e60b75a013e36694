// Stand-in for Minecraft 1.7.10's FontRenderer: prints each text it is asked to draw with its position, as
// "text X Y TEXT" (an empty text draws nothing); every glyph is taken as 6 pixels wide (5 and a pixel of spacing).
package net.minecraft.client.gui;

public class FontRenderer {
    public int func_78256_a(String text) {
        return text.replaceAll("\u00a7.", "").length() * 6;
    }

    public int func_78276_b(String text, int x, int y, int color) {
        return func_85187_a(text, x, y, color, false);
    }

    public int func_85187_a(String text, int x, int y, int color, boolean shadow) {
        if (!text.isEmpty())
            System.out.println("text " + x + " " + y + " " + text);
        return x + func_78256_a(text);
    }
}
