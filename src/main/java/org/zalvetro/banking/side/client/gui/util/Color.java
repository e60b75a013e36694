/*
 * An immutable RGBA colour whose bind hands its four components to glColor4f, so later GL drawing
 * is tinted by it; WHITE has every component at 1.
 */
package org.zalvetro.banking.side.client.gui.util;

import org.lwjgl.opengl.GL11;

public class Color {
  public static final Color WHITE = new Color(1.0F, 1.0F, 1.0F, 1.0F);

  private final float red;
  private final float green;
  private final float blue;
  private final float alpha;

  public Color(final float red, final float green, final float blue, final float alpha) {
    this.red = red;
    this.green = green;
    this.blue = blue;
    this.alpha = alpha;
  }

  /**
   * Sets this colour as the current GL colour.
   */
  public void bind() {
    GL11.glColor4f(this.red, this.green, this.blue, this.alpha);
  }
}
