/*
 * A bindable texture that is also a Sprite spanning the whole image (UV 0 to 1) and acting as its
 * own texture. Subclasses supply bind, and the asSprite overloads derive sub-region sprites
 * through DefaultSprite.
 */
package org.zalvetro.banking.side.client.gui.texture;

import net.minecraft.client.Minecraft;

public abstract class Texture extends Sprite {
  @Override
  public Texture getTexture() {
    return this;
  }

  @Override
  public float getMinU() {
    return 0;
  }

  @Override
  public float getMinV() {
    return 0;
  }

  @Override
  public float getMaxU() {
    return 1;
  }

  @Override
  public float getMaxV() {
    return 1;
  }

  public abstract void bind(final Minecraft mc);

  public Sprite asSprite() {
    // The full 0-1 region, matching the UVs the Texture itself reports.
    return this.asSprite(0, 0, 1, 1);
  }

  public Sprite asSprite(final float minU, final float minV, final float maxU, final float maxV) {
    return DefaultSprite.of(this, minU, minV, maxU, maxV);
  }

  public Sprite asSprite(final int textureWidth, final int textureHeight, final int minX, final int minY, final int maxX, final int maxY) {
    return DefaultSprite.of(this, textureWidth, textureHeight, minX, minY, maxX, maxY);
  }
}
