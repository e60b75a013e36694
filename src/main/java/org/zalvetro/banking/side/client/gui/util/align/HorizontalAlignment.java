/*
 * Gives each horizontal alignment a fixed interpolation factor: 0 for left, 0.5 for center, 1 for
 * right.
 */
package org.zalvetro.banking.side.client.gui.util.align;

public enum HorizontalAlignment {
	LEFT(0f), RIGHT(1f), CENTER(0.5f);

	private final float interpolate;

	HorizontalAlignment(float interpolate) {
		this.interpolate = interpolate;
	}

	public float getInterpolate() {
		return interpolate;
	}
}
