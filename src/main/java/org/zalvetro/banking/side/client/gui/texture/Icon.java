/*
 * Drawable shapes that fill a given rectangle: a sprite's texture region, the same region scaled
 * with its borders kept by insets, or a flat colour. Each draw binds its colour and texture, opens
 * the shared tessellator, adds vertices through tessellate, finishes, and resets the colour to
 * white. tessellate alone only adds vertices, so a caller that has already opened the tessellator
 * can batch several icons. RenderUtils produces the vertices and applies its shared zLevel.
 */
package org.zalvetro.banking.side.client.gui.texture;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.Tessellator;

import org.lwjgl.opengl.GL11;
import org.zalvetro.banking.side.client.gui.util.Color;
import org.zalvetro.banking.side.client.gui.util.Dimension;
import org.zalvetro.banking.side.client.gui.util.Insets;
import org.zalvetro.banking.side.client.gui.util.RenderUtils;

/**
 * Icon allows the application to have and manage texture on it's own,
 * and draw it always on the same way without hassle
 */
public abstract class Icon {
  /**
   * The factories set the colour after construction; stretched is the only code here that builds a
   * StretchedIcon, whose constructor is private.
   */
  public static Icon sprite(final Sprite sprite, final Color color) {
    final SpriteIcon icon = new SpriteIcon(sprite);
    icon.setColor(color);
    return icon;
  }

  public static Icon stretched(final Sprite sprite, final Color color, final Dimension dim, final Insets insets) {
    final StretchedIcon icon = new StretchedIcon(sprite, dim, insets);
    icon.setColor(color);
    return icon;
  }

  public static Icon rect(final Color color) {
    return new RectIcon(color);
  }

  /**
   * Draws icon in OpenGL Immediate Mode
   *
   * @param mc     Minecraft instance
   * @param x      left start position
   * @param y      top start position
   * @param width  stretch width along X axis
   * @param height stretch height along Y axis
   */
  public abstract void draw(final Minecraft mc, final int x, final int y, final int width, final int height);

  /**
   * Adds this icon's vertices to a tessellator the caller has already started, without starting or
   * finishing it.
   */
  public abstract void tessellate(final Tessellator tessellator, int x, int y, int width, int height);

  public static class SpriteIcon extends Icon {
    private final Sprite sprite;
    /**
     * Defaults to white, so a sprite given no colour draws untinted.
     */
    private Color color = Color.WHITE;

    protected SpriteIcon(final Sprite sprite) {
      this.sprite = sprite;
    }

    public Sprite getSprite() {
      return this.sprite;
    }

    public Color getColor() {
      return this.color;
    }

    public void setColor(final Color color) {
      this.color = color;
    }

    @Override
    public void draw(final Minecraft mc, final int x, final int y, final int width, final int height) {
      // The colour is bound before the texture and vertices so that it applies to them; resetting
      // it to white afterwards keeps later drawing untinted.
      this.color.bind();
      this.sprite.getTexture().bind(mc);
      final Tessellator tessellator = Tessellator.field_78398_a;
      tessellator.func_78382_b();
      this.tessellate(tessellator, x, y, width, height);
      tessellator.func_78381_a();
      Color.WHITE.bind();
    }

    @Override
    public void tessellate(final Tessellator tessellator, final int x, final int y, final int width, final int height) {
      RenderUtils.tessellateSprite(tessellator, this.sprite, x, y, width, height);
    }
  }

  /**
   * Reuses SpriteIcon.draw for colour and texture binding and replaces only the vertex step with
   * the inset-preserving stretch.
   */
  public static class StretchedIcon extends Icon.SpriteIcon {
    private final Dimension dim;
    private final Insets insets;

    private StretchedIcon(final Sprite sprite, final Dimension dim, final Insets insets) {
      super(sprite);
      this.dim = dim;
      this.insets = insets;
    }

    public Dimension getDim() {
      return this.dim;
    }

    public Insets getInsets() {
      return this.insets;
    }

    @Override
    public void tessellate(final Tessellator tessellator, final int x, final int y, final int width, final int height) {
      RenderUtils.tessellateTexturedStretchedRect(tessellator, x, y, width, height, this.getSprite(), this.getDim(), this.getInsets());
    }
  }

  public static class RectIcon extends Icon {
    private Color color;

    public RectIcon() {
      this(Color.WHITE);
    }

    public RectIcon(final Color color) {
      this.color = color;
    }

    public Color getColor() {
      return this.color;
    }

    public void setColor(final Color color) {
      this.color = color;
    }

    @Override
    public void draw(final Minecraft mc, final int x, final int y, final int width, final int height) {
      // Texturing is switched off so the quad shows plain colour, then switched back on for the
      // drawing that follows.
      GL11.glDisable(GL11.GL_TEXTURE_2D);
      this.color.bind();
      final Tessellator tessellator = Tessellator.field_78398_a;
      tessellator.func_78382_b();
      this.tessellate(tessellator, x, y, width, height);
      tessellator.func_78381_a();
      Color.WHITE.bind();
      GL11.glEnable(GL11.GL_TEXTURE_2D);
    }

    @Override
    public void tessellate(final Tessellator tessellator, final int x, final int y, final int width, final int height) {
      RenderUtils.tessellateRect(tessellator, x, y, width, height);
    }
  }
}
