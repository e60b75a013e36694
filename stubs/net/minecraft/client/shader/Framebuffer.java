// Stand-in for Minecraft 1.7.10's Framebuffer: its clear colour and whether it has a depth buffer.
package net.minecraft.client.shader;

public class Framebuffer {
    public float[] field_147625_i = new float[] { 1.0F, 1.0F, 1.0F, 0.0F };
    public boolean field_147619_e;
}
