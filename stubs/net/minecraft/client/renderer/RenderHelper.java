// Stand-in for Minecraft 1.7.10's RenderHelper: lighting switches, with no GL context to switch.
package net.minecraft.client.renderer;

public class RenderHelper {
    public static void func_74520_c() {
    }

    public static void func_74518_a() {
    }
}
