/*
 * Static helpers that add quads to the shared Tessellator.field_78398_a. Each draw method opens it
 * with func_78371_b(GL_QUADS), adds vertices through the matching tessellate method and finishes
 * with func_78381_a. The tessellate methods only add four vertices per quad, so several shapes can
 * share one open batch, as Icon does. Every vertex takes its depth from the mutable static zLevel.
 * The remaining methods set the GL scissor, clear a framebuffer and set texture parameters.
 */
package org.zalvetro.banking.side.client.gui.util;

import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.shader.Framebuffer;

import org.lwjgl.opengl.GL11;
import org.zalvetro.banking.side.client.gui.texture.Sprite;

/**
 * Minecraft-related helper for Immediate Mode drawing.
 */
public class RenderUtils {
  private RenderUtils() {
  }

  /**
   * Shared depth for every vertex emitted here; changing it affects all later shapes until it is
   * set back.
   */
  public static float zLevel = 0.0F;

  public static float getInterpolated(final float min, final float max, final float partial) {
    // Linear blend: partial 0 gives min, 1 gives max, and values outside 0-1 extrapolate.
    return (1 - partial) * min + partial * max;
  }

  public static void drawRect(final float x, final float y, final float width, final float height) {
    final Tessellator tessellator = Tessellator.field_78398_a;
    tessellator.func_78371_b(GL11.GL_QUADS);
    tessellateRect(tessellator, x, y, width, height);
    tessellator.func_78381_a();
  }

  public static void drawBorder(final float x, final float y, final float width, final float height, final float top, final float bottom, final float left, final float right) {
    final Tessellator tessellator = Tessellator.field_78398_a;
    tessellator.func_78371_b(GL11.GL_QUADS);
    // The top and bottom strips span the full width, and the side strips fit between them with
    // height minus top and bottom so the corners are not covered twice. For a 100x50 border of 2
    // on each side, the sides are 2x46 at y + 2.
    tessellateRect(tessellator, x, y, width, top);
    tessellateRect(tessellator, x, y + height - bottom, width, bottom);
    tessellateRect(tessellator, x, y + top, left, height - (top + bottom));
    tessellateRect(tessellator, x + width - right, y + top, right, height - (top + bottom));
    tessellator.func_78381_a();
  }

  public static void tessellateRect(final Tessellator tessellator, final float x, final float y, final float width, final float height) {
    // Vertices go (x, y+height), (x+width, y+height), (x+width, y), (x, y); the textured variants
    // keep this order.
    tessellator.func_78377_a(x, y + height, zLevel);
    tessellator.func_78377_a(x + width, y + height, zLevel);
    tessellator.func_78377_a(x + width, y, zLevel);
    tessellator.func_78377_a(x, y, zLevel);
  }

  public static void drawTexturedRect(final float x, final float y, final float width, final float height, final float minU, final float minV, final float maxU, final float maxV) {
    final Tessellator tessellator = Tessellator.field_78398_a;
    tessellator.func_78371_b(GL11.GL_QUADS);
    tessellateTexturedRect(tessellator, x, y, width, height, minU, minV, maxU, maxV);
    tessellator.func_78381_a();
  }

  public static void tessellateTexturedRect(final Tessellator tessellator, final float x, final float y, final float width, final float height, final float minU, final float minV, final float maxU, final float maxV) {
    // maxV is paired with y + height and minV with y, so the region's minV row lands at y.
    tessellator.func_78374_a(x, y + height, zLevel, minU, maxV);
    tessellator.func_78374_a(x + width, y + height, zLevel, maxU, maxV);
    tessellator.func_78374_a(x + width, y, zLevel, maxU, minV);
    tessellator.func_78374_a(x, y, zLevel, minU, minV);
  }

  public static void drawSprite(final Sprite sprite, final float x, final float y, final float width, final float height) {
    final Tessellator tessellator = Tessellator.field_78398_a;
    tessellator.func_78371_b(GL11.GL_QUADS);
    tessellateSprite(tessellator, sprite, x, y, width, height);
    tessellator.func_78381_a();
  }

  public static void tessellateSprite(final Tessellator tessellator, final Sprite sprite, final float x, final float y, final float width, final float height) {
    tessellator.func_78374_a(x, y + height, zLevel, sprite.getMinU(), sprite.getMaxV());
    tessellator.func_78374_a(x + width, y + height, zLevel, sprite.getMaxU(), sprite.getMaxV());
    tessellator.func_78374_a(x + width, y, zLevel, sprite.getMaxU(), sprite.getMinV());
    tessellator.func_78374_a(x, y, zLevel, sprite.getMinU(), sprite.getMinV());
  }

  /**
   * Draws a {@link Sprite} as a stretched rectangle, based on insets.
   * In other words, draws a scaled texture with borders preserved according to its insets
   *
   * @param x      start x-coordinate
   * @param y      start y-coordinate
   * @param width  stretch width along X axis
   * @param height stretch height along Y axis
   * @param sprite sprite instance
   * @param dim    source size of the sprite
   * @param insets defined sides
   */
  public static void drawTexturedStretchedRect(final float x, final float y, final float width, final float height, final Sprite sprite, final Dimension dim, final Insets insets) {
    final Tessellator tessellator = Tessellator.field_78398_a;
    tessellator.func_78371_b(GL11.GL_QUADS);
    tessellateTexturedStretchedRect(tessellator, x, y, width, height, sprite, dim, insets);
    tessellator.func_78381_a();
  }

  /**
   * Nine-slice: each corner is drawn at its inset size, with UVs cut at inset / source size. With
   * a 32x32 dim, insets of 4 and a full 0-1 sprite, the top-left corner spans UV 0 to 0.125. The
   * edges and centre fill the space between the corners; they are skipped when there is no room
   * between opposite insets, while the corners are still drawn at full size.
   */
  public static void tessellateTexturedStretchedRect(final Tessellator tessellator, final float x, final float y, final float width, final float height, final Sprite sprite, final Dimension dim, final Insets insets) {
    // Top-left, top-right corners
    tessellateTexturedRect(tessellator,
        x, y, insets.getLeft(), insets.getTop(),
        sprite.getMinU(), sprite.getMinV(),
        sprite.getInterpolatedU((float) insets.getLeft() / dim.getWidth()),
        sprite.getInterpolatedV((float) insets.getTop() / dim.getHeight()));
    tessellateTexturedRect(tessellator,
        x + width - insets.getRight(), y, insets.getRight(), insets.getTop(),
        sprite.getInterpolatedU(1.0F - (float) insets.getRight() / dim.getWidth()), sprite.getMinV(),
        sprite.getMaxU(), sprite.getInterpolatedV((float) insets.getTop() / dim.getHeight()));

    // Bottom-left, bottom-right corners
    tessellateTexturedRect(tessellator,
        x, y + height - insets.getBottom(), insets.getLeft(), insets.getBottom(),
        sprite.getMinU(), sprite.getInterpolatedV(1.0F - (float) insets.getBottom() / dim.getHeight()),
        sprite.getInterpolatedU((float) insets.getLeft() / dim.getWidth()), sprite.getMaxV());
    tessellateTexturedRect(tessellator,
        x + width - insets.getRight(), y + height - insets.getBottom(), insets.getRight(), insets.getBottom(),
        sprite.getInterpolatedU(1.0F - (float) insets.getRight() / dim.getWidth()),
        sprite.getInterpolatedV(1.0F - (float) insets.getBottom() / dim.getHeight()),
        sprite.getMaxU(), sprite.getMaxV());

    // w and h are the space left between opposite insets; at zero or below, the matching edges and
    // the centre are not emitted.
    final float w = width - (insets.getLeft() + insets.getRight());
    final float h = height - (insets.getTop() + insets.getBottom());
    if (w > 0) {
      // The edge UV stops after at most the source's middle width. With dim 32, insets 4 and w 92,
      // the middle 24 pixels (u 0.125 to 0.875) are stretched over 92. With w 12, u is 0.5, so the
      // middle is cropped at 1:1 instead of squeezed.
      final float u = (insets.getLeft() + Math.min(dim.getWidth() - (insets.getLeft() + insets.getRight()), w)) / dim.getWidth();
      tessellateTexturedRect(tessellator,
          x + insets.getLeft(), y, w, insets.getTop(),
          sprite.getInterpolatedU((float) insets.getLeft() / dim.getWidth()), sprite.getMinV(),
          sprite.getInterpolatedU(u), sprite.getInterpolatedV((float) insets.getTop() / dim.getHeight()));
      tessellateTexturedRect(tessellator,
          x + insets.getLeft(), y + height - insets.getBottom(), w, insets.getBottom(),
          sprite.getInterpolatedU((float) insets.getLeft() / dim.getWidth()),
          sprite.getInterpolatedV(1.0F - (float) insets.getBottom() / dim.getHeight()),
          sprite.getInterpolatedU(u), sprite.getMaxV());
    }
    if (h > 0) {
      // The same rule applies vertically: the middle rows are cropped when h is smaller than the
      // source's middle height and stretched otherwise.
      final float v = (insets.getTop() + Math.min(dim.getHeight() - (insets.getTop() + insets.getBottom()), h)) / dim.getHeight();
      tessellateTexturedRect(tessellator,
          x, y + insets.getTop(), insets.getLeft(), h,
          sprite.getMinU(), sprite.getInterpolatedV((float) insets.getTop() / dim.getHeight()),
          sprite.getInterpolatedU((float) insets.getLeft() / dim.getWidth()), sprite.getInterpolatedV(v));
      tessellateTexturedRect(tessellator,
          x + width - insets.getRight(), y + insets.getTop(), insets.getRight(), h,
          sprite.getInterpolatedU(1.0F - (float) insets.getRight() / dim.getWidth()),
          sprite.getInterpolatedV((float) insets.getTop() / dim.getHeight()),
          sprite.getMaxU(), sprite.getInterpolatedV(v));
    }
    // The centre needs room in both directions and combines the horizontal and vertical limits.
    if (w > 0 && h > 0) {
      final float u = (insets.getLeft() + Math.min(dim.getWidth() - (insets.getLeft() + insets.getRight()), w)) / dim.getWidth();
      final float v = (insets.getTop() + Math.min(dim.getHeight() - (insets.getTop() + insets.getBottom()), h)) / dim.getHeight();
      tessellateTexturedRect(tessellator,
          x + insets.getLeft(), y + insets.getTop(), w, h,
          sprite.getInterpolatedU((float) insets.getLeft() / dim.getWidth()),
          sprite.getInterpolatedV((float) insets.getTop() / dim.getHeight()),
          sprite.getInterpolatedU(u), sprite.getInterpolatedV(v));
    }
  }

  public static void setScissor(final int x, final int y, final int width, final int height, final int screenWidth, final int screenHeight) {
    // glScissor counts y from the bottom, so the top-based y is flipped: y 10 and height 20 on a
    // 240-high screen give 210.
    GL11.glScissor(x, screenHeight - (y + height), width, height);
  }

  public static void clearFramebuffer(final Framebuffer framebuffer) {
    // The clear colour comes from the framebuffer's four-element field_147625_i as red, green,
    // blue and alpha.
    GL11.glClearColor(framebuffer.field_147625_i[0], framebuffer.field_147625_i[1], framebuffer.field_147625_i[2], framebuffer.field_147625_i[3]);
    int flags = GL11.GL_COLOR_BUFFER_BIT;
    // Depth is cleared to 1 only when field_147619_e is set.
    if (framebuffer.field_147619_e) {
      GL11.glClearDepth(1);
      flags |= GL11.GL_DEPTH_BUFFER_BIT;
    }
    GL11.glClear(flags);
  }

  public static void setTextureFilter(final int filter) {
    // Applies to the texture currently bound to GL_TEXTURE_2D, so that texture must be bound
    // first.
    GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, filter);
    GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, filter);
  }

  public static void setTextureClamp(final int clamp) {
    // Sets wrapping on both axes of the currently bound 2D texture.
    GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_WRAP_S, clamp);
    GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_WRAP_T, clamp);
  }
}
