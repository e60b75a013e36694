/*
 * Button whose background is an Icon instead of the standard texture. The hover icon is used while
 * hovered and falls back to the idle one, and the base class still draws the title over it.
 */
package org.zalvetro.banking.side.client.gui.comp;

import net.minecraft.client.Minecraft;

import org.zalvetro.banking.side.client.gui.texture.Icon;

public abstract class GuiTexturedButton extends GuiSimpleButton {
  private Icon textureIdle;
  private Icon textureHover;

  public GuiTexturedButton(final String title) {
    super(title);
  }

  public Icon getTextureIdle() {
    return this.textureIdle;
  }

  public void setTextureIdle(final Icon textureIdle) {
    this.textureIdle = textureIdle;
  }

  public Icon getTextureHover() {
    return this.textureHover;
  }

  public void setTextureHover(final Icon textureHover) {
    this.textureHover = textureHover;
  }

  @Override
  protected void drawForm(final Minecraft mc, final int mouseX, final int mouseY) {
    final int state = func_146114_a(this.isMouseInside());
    // State 2 is treated as hover. With no hover icon the idle one is used, and with neither icon
    // nothing is drawn behind the title.
    final Icon texture = state == 2 && this.textureHover != null ? this.textureHover : this.textureIdle;
    if (texture != null) {
      texture.draw(mc, this.field_146128_h, this.field_146129_i, this.field_146120_f, this.field_146121_g);
    }
  }
}
