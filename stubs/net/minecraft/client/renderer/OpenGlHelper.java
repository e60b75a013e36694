// Stand-in for Minecraft 1.7.10's OpenGlHelper: the lightmap unit's real value, and calls that draw nothing.
package net.minecraft.client.renderer;

public class OpenGlHelper {
    public static int field_77476_b = 0x84C1;

    public static void func_148821_a(int srcColor, int dstColor, int srcAlpha, int dstAlpha) {
    }

    public static void func_77475_a(int unit, float u, float v) {
    }
}
