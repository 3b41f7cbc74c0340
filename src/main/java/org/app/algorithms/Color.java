package org.app.algorithms;

/**
 * An opaque RGB color; toRGB() is the ARGB int that Bitmap.setPixel takes.
 */
public class Color {
	public static final int BLACK = 0xFF000000;

	private final int r, g, b;

	public Color(int r, int g, int b) {
		this.r = r;
		this.g = g;
		this.b = b;
	}

	public int toRGB() {
		// BLACK supplies the 0xFF alpha byte; each part must be 0..255.
		return BLACK | (r << 16) | (g << 8) | b;
	}

	public int getIntensity() {
		return (r + g + b) / 3;
	}
}
