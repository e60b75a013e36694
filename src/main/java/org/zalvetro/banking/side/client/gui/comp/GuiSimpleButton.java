/*
 * Draws a clickable button with a two-half background and a centred title, and turns a confirmed
 * press into a call to the abstract click(). The per-frame draw method recomputes the hover flag
 * before drawing, so drawForm, drawTitle and isMouseInside all read the same flag within a frame.
 * Subclasses can replace drawForm or drawTitle and still get that order, the blending setup and
 * the white tint.
 */
package org.zalvetro.banking.side.client.gui.comp;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.renderer.OpenGlHelper;

import org.lwjgl.opengl.GL11;

/**
 * Обёртка стандартной кнопки
 */
public abstract class GuiSimpleButton extends GuiButton {
  public GuiSimpleButton(final String title) {
    super(-999, 100, 14, title);
  }

  /**
   * Returns the flag set by the last draw, so it is not updated while field_146125_m is false and
   * drawing is skipped.
   */
  public boolean isMouseInside() {
    return this.field_146123_n;
  }

  /**
   * This method is called from MC every frame
   */
  @Override
  public void func_146112_a(final Minecraft mc, final int mouseX, final int mouseY) {
    if (this.field_146125_m) {
      GL11.glEnable(GL11.GL_BLEND);
      OpenGlHelper.func_148821_a(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA, GL11.GL_ONE, GL11.GL_ZERO);
      GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
      // Hit test with left and top edges inclusive and right and bottom edges exclusive: a button
      // 100 wide at x 10 covers mouse x 10 to 109.
      this.field_146123_n = mouseX >= this.field_146128_h && mouseY >= this.field_146129_i && mouseX < this.field_146128_h + this.field_146120_f && mouseY < this.field_146129_i + this.field_146121_g;
      // Resets the tint to white so a colour left by earlier drawing does not tint the background.
      GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
      this.drawForm(mc, mouseX, mouseY);
      this.drawTitle(mc, mouseX, mouseY);
    }
  }

  protected void drawForm(final Minecraft mc, final int mouseX, final int mouseY) {
    mc.func_110434_K().func_110577_a(field_146122_a);
    final int state = func_146114_a(this.isMouseInside());
    // The left half is taken from the texture starting at u 0 and the right half ends at u 200.
    // Rows start at v 46 and step 20 per state: for width 100 and state 1 this samples u 0-50 and
    // 150-200 at v 66.
    this.func_73729_b(this.field_146128_h, this.field_146129_i, 0, 46 + state * 20, this.field_146120_f / 2, this.field_146121_g);
    this.func_73729_b(this.field_146128_h + this.field_146120_f / 2, this.field_146129_i, 200 - this.field_146120_f / 2, 46 + state * 20, this.field_146120_f / 2, this.field_146121_g);
  }

  protected void drawTitle(final Minecraft mc, final int mouseX, final int mouseY) {
    int color = 0xE0E0E0;
    // packedFGColour wins when non-zero, then field_146124_l being false, then hover; otherwise
    // 0xE0E0E0 stays.
    if (this.packedFGColour != 0) {
      color = this.packedFGColour;
    } else if (!this.field_146124_l) {
      color = 10526880;
    } else if (this.field_146123_n) {
      color = 16777120;
    }
    // Centred on the button's middle, with a vertical offset of (height - 8) / 2: height 20 gives
    // y + 6.
    this.func_73732_a(mc.field_71466_p, this.field_146126_j, this.field_146128_h + this.field_146120_f / 2, this.field_146129_i + (this.field_146121_g - 8) / 2, color);
  }

  @Override
  public boolean func_146116_c(final Minecraft mc, final int mouseX, final int mouseY) {
    // click() runs only after the superclass confirms the press and after func_146113_a is called
    // with mc.func_147118_V(); returning true reports the press as handled.
    if (super.func_146116_c(mc, mouseX, mouseY)) {
      func_146113_a(mc.func_147118_V());
      this.click();
      return true;
    }
    return false;
  }

  public abstract void click();
}
