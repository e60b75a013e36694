/*
 * Holds one fixed rectangle of a texture as UV fractions and returns them through the Sprite
 * getters. One factory takes the fractions as they are; the other first divides pixel coordinates
 * by the texture size. The constructor is private, so these factories are the only way to make
 * one.
 */
package org.zalvetro.banking.side.client.gui.texture;

/**
 * A Sprite with fixed UV bounds on a texture.
 */
public class DefaultSprite extends Sprite {
  private final Texture texture;
  private final float minU;
  private final float minV;
  private final float maxU;
  private final float maxV;

  public static DefaultSprite of(final Texture texture, final float minU, final float minV, final float maxU, final float maxV) {
    return new DefaultSprite(texture, minU, minV, maxU, maxV);
  }

  /**
   * Pixel bounds on a texture of the given size, turned into UV fractions.
   */
  public static DefaultSprite of(final Texture texture, final int textureWidth, final int textureHeight, final int minX, final int minY, final int maxX, final int maxY) {
    // Casting to float before each division keeps the result from being cut to an integer. On a
    // 256 x 256 texture, pixels 16, 32 to 48, 64 give 0.0625, 0.125, 0.1875 and 0.25 rather than
    // all zeros.
    return of(texture, (float) minX / textureWidth, (float) minY / textureHeight, (float) maxX / textureWidth, (float) maxY / textureHeight);
  }

  private DefaultSprite(final Texture texture, final float minU, final float minV, final float maxU, final float maxV) {
    this.texture = texture;
    this.minU = minU;
    this.minV = minV;
    this.maxU = maxU;
    this.maxV = maxV;
  }

  @Override
  public Texture getTexture() {
    return this.texture;
  }

  @Override
  public float getMinU() {
    return this.minU;
  }

  @Override
  public float getMinV() {
    return this.minV;
  }

  @Override
  public float getMaxU() {
    return this.maxU;
  }

  @Override
  public float getMaxV() {
    return this.maxV;
  }
}
