package org.app.algorithms;

/**
 * A grayscale image whose pixels are 0 or 255.
 */
public class BinaryImage extends GrayscaleImage {
	/**
	 * Every pixel starts at 0, which FindDigitBoundaries reads as ink.
	 */
	public BinaryImage(int width, int height) {
		super(width, height);
	}
}
