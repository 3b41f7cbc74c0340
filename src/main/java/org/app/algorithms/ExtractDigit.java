/*
 * Crops an inclusive box out of an image, with the x range in boundaries[0] and the y range in
 * boundaries[1]; an inverted range yields a 15×20 all-white image instead.
 */
package org.app.algorithms;

public class ExtractDigit {
	public Image apply(Image img, int[][] boundaries) {
		int minX = boundaries[0][0];
		int maxX = boundaries[0][1];
		int minY = boundaries[1][0];
		int maxY = boundaries[1][1];
		Image new_img;
		if (minX > maxX || minY > maxY) {
			// no digit found: return a blank white image
			new_img = new Image(15, 20);
			for (int x = 0; x < 15; x++)
				for (int y = 0; y < 20; y++)
					new_img.setPixel(x, y, new Color(255, 255, 255));
		}
		else {
			// Bounds are inclusive, so minX 3 and maxX 7 give a width of 5.
			new_img = new Image(maxX - minX + 1, maxY - minY + 1);
			for (int x = 0; x < maxX - minX + 1; x++)
				for (int y = 0; y < maxY - minY + 1; y++)
					new_img.setPixel(x, y, img.getPixel(x + minX, y + minY));
	    }
		return new_img;
	}
}
