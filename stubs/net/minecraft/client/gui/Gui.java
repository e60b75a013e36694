// Stand-in for Minecraft 1.7.10's Gui: texts go to the FontRenderer; shapes and textures draw nothing.
package net.minecraft.client.gui;

public class Gui {
    protected float field_73735_i;

    public static void func_73734_a(int left, int top, int right, int bottom, int color) {
    }

    public void func_73729_b(int x, int y, int u, int v, int width, int height) {
    }

    public void func_73732_a(FontRenderer font, String text, int x, int y, int color) {
        font.func_85187_a(text, x - font.func_78256_a(text) / 2, y, color, true);
    }
}
