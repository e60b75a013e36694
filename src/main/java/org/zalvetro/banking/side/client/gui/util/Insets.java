/*
 * Immutable spacing for the top, left, bottom and right sides; its only constructor gives all four
 * the same value.
 */
package org.zalvetro.banking.side.client.gui.util;

public class Insets {
  private final int top;
  private final int left;
  private final int bottom;
  private final int right;

  /**
   * The same inset on all four sides.
   */
  public Insets(final int all) {
    this.top = all;
    this.left = all;
    this.bottom = all;
    this.right = all;
  }

  public int getTop() {
    return this.top;
  }

  public int getLeft() {
    return this.left;
  }

  public int getBottom() {
    return this.bottom;
  }

  public int getRight() {
    return this.right;
  }
}
