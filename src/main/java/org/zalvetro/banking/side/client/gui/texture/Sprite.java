/*
 * Describes a rectangular UV region of a Texture and turns it into Icons: plain or tinted sprite
 * icons, or stretched icons when a source size and insets are given. The overloads without a
 * colour default to white.
 */
package org.zalvetro.banking.side.client.gui.texture;

import org.zalvetro.banking.side.client.gui.util.Color;
import org.zalvetro.banking.side.client.gui.util.Dimension;
import org.zalvetro.banking.side.client.gui.util.Insets;
import org.zalvetro.banking.side.client.gui.util.RenderUtils;

public abstract class Sprite {
  public abstract Texture getTexture();

  public abstract float getMinU();

  public abstract float getMinV();

  public abstract float getMaxU();

  public abstract float getMaxV();

  /**
   * Maps a 0-1 fraction of the region to a UV: with minU 0.25 and maxU 0.75, partial 0.5 gives
   * 0.5.
   */
  public float getInterpolatedU(final float partial) {
    return RenderUtils.getInterpolated(this.getMinU(), this.getMaxU(), partial);
  }

  public float getInterpolatedV(final float partial) {
    return RenderUtils.getInterpolated(this.getMinV(), this.getMaxV(), partial);
  }

  public Icon asIcon() {
    return this.asIcon(Color.WHITE);
  }

  public Icon asIcon(final Color color) {
    return Icon.sprite(this, color);
  }

  public Icon asIcon(final Dimension dim, final Insets insets) {
    return this.asIcon(Color.WHITE, dim, insets);
  }

  public Icon asIcon(final Color color, final Dimension dim, final Insets insets) {
    return Icon.stretched(this, color, dim, insets);
  }
}
