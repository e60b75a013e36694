/*
 * Gives each vertical alignment a fixed interpolation factor: 0 for top, 0.5 for center, 1 for
 * bottom.
 */
package org.zalvetro.banking.side.client.gui.util.align;

public enum VerticalAlignment {
	TOP(0f), BOTTOM(1f), CENTER(0.5f);

	private final float interpolate;

	VerticalAlignment(float interpolate) {
		this.interpolate = interpolate;
	}

	public float getInterpolate() {
		return interpolate;
	}
}
