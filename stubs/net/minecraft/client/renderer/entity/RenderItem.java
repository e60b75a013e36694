// Stand-in for Minecraft 1.7.10's RenderItem: prints each item it is asked to draw as "item X Y NAME", and
// draws a stack's count through the FontRenderer as the game does.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.item.ItemStack;

public class RenderItem {
    public float field_77023_b;

    public void func_82406_b(FontRenderer font, TextureManager textures, ItemStack stack, int x, int y) {
        if (stack != null && stack.func_77973_b() != null)
            System.out.println("item " + x + " " + y + " " + stack.func_82833_r());
    }

    public void func_77021_b(FontRenderer font, TextureManager textures, ItemStack stack, int x, int y) {
        if (stack != null && stack.field_77994_a > 1) {
            String count = String.valueOf(stack.field_77994_a);
            font.func_85187_a(count, x + 17 - font.func_78256_a(count), y + 9, 16777215, true);
        }
    }
}
