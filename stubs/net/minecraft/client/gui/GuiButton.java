// Stand-in for Minecraft 1.7.10's GuiButton: its place, size, title and state, and the hit test of a click.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.SoundHandler;
import net.minecraft.util.ResourceLocation;

public class GuiButton extends Gui {
    protected static final ResourceLocation field_146122_a = new ResourceLocation("textures/gui/widgets.png");

    public int field_146120_f = 200;
    public int field_146121_g = 20;
    public int field_146128_h;
    public int field_146129_i;
    public String field_146126_j;
    public boolean field_146124_l = true;
    public boolean field_146125_m = true;
    protected boolean field_146123_n;
    public int packedFGColour;

    /**
     * The id is ignored here, unlike Minecraft, which keeps it in the button's id field.
     */
    public GuiButton(int id, int x, int y, String text) {
        this.field_146128_h = x;
        this.field_146129_i = y;
        this.field_146126_j = text;
    }

    /**
     * Draws nothing, not even the title, unlike Minecraft.
     */
    public void func_146112_a(Minecraft mc, int mouseX, int mouseY) {
    }

    /**
     * 0 disabled, 2 hovered, else 1.
     */
    public int func_146114_a(boolean hovered) {
        return !field_146124_l ? 0 : hovered ? 2 : 1;
    }

    public boolean func_146116_c(Minecraft mc, int mouseX, int mouseY) {
        return field_146124_l && field_146125_m && mouseX >= field_146128_h && mouseY >= field_146129_i
            && mouseX < field_146128_h + field_146120_f && mouseY < field_146129_i + field_146121_g;
    }

    public void func_146113_a(SoundHandler soundHandler) {
    }
}
