// Stand-in for Minecraft 1.7.10's GuiScreen (with Forge's drawHoveringText, which prints each tooltip line
// as "tooltip X Y LINE"); the client launcher passes it key presses and clicks.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

import org.lwjgl.input.Keyboard;

public class GuiScreen extends Gui {
    protected List field_146292_n = new ArrayList();
    public Minecraft field_146297_k;
    protected FontRenderer field_146289_q;
    public int field_146294_l;
    public int field_146295_m;

    public void func_146280_a(Minecraft mc, int width, int height) {
        field_146297_k = mc;
        field_146289_q = mc.field_71466_p;
        field_146294_l = width;
        field_146295_m = height;
        field_146292_n.clear();
        func_73866_w_();
    }

    public void func_73866_w_() {
    }

    public void func_73876_c() {
    }

    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
    }

    protected void func_73864_a(int mouseX, int mouseY, int button) {
    }

    protected void func_73869_a(char typedChar, int key) {
        if (key == Keyboard.KEY_ESCAPE)
            field_146297_k.func_147108_a(null);
    }

    public boolean func_73868_f() {
        return true;
    }

    /**
     * Would darken the world behind the screen; there is no world to draw here.
     */
    public void func_146276_q_() {
    }

    protected void drawHoveringText(List lines, int x, int y, FontRenderer font) {
        for (Object line : lines)
            System.out.println("tooltip " + x + " " + y + " " + line);
    }

    public void handleKeyboardInput(char typedChar, int key) {
        func_73869_a(typedChar, key);
    }

    public void handleMouseInput(int mouseX, int mouseY, int button) {
        func_73864_a(mouseX, mouseY, button);
    }
}
