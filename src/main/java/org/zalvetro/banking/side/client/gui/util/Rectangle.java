package org.zalvetro.banking.side.client.gui.util;

/**
 * A fixed size placed at a location that may change, starting at 0, 0.
 */
public class Rectangle {
  private final int width;
  private final int height;
  private int x;
  private int y;

  public Rectangle(final int width, final int height) {
    this.width = width;
    this.height = height;
  }

  public void setLocation(final int x, final int y) {
    this.x = x;
    this.y = y;
  }

  public int getX() {
    return this.x;
  }

  public int getY() {
    return this.y;
  }

  public int getWidth() {
    return this.width;
  }

  public int getHeight() {
    return this.height;
  }
}
