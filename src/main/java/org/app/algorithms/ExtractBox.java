/*
 * Copies cell (i, j), row i and column j, of a 9×9 grid sized from the height; a height of 450
 * gives 50-pixel cells.
 */
package org.app.algorithms;

public class ExtractBox {
	public Image apply(int i, int j, Image img) {
		int N = img.getHeight();
		int squareSize = N / 9;
		Image new_img = new Image(squareSize, squareSize);
		for (int x = 0; x < squareSize; x++)
			for (int y = 0; y < squareSize; y++)
				new_img.setPixel(x, y, img.getPixel(j * squareSize + x, i * squareSize + y));
		return new_img;
	}
}
