/*
 * Resizes by nearest-neighbour sampling: each target pixel copies the source pixel at its own
 * coordinates times the size ratios, truncated.
 */
package org.app.algorithms;

public class Resize {

	public Image apply(Image img, int new_width, int new_height) {
		int width = img.getWidth();
		int height = img.getHeight();

		Image new_img = new Image(new_width, new_height);
		double xRatio = (double) width / new_width;
		double yRatio = (double) height / new_height;

		for(int x = 0; x < new_width; x++){
			for(int y = 0; y < new_height; y++){
				// For example, width 30 resized to 15 gives a ratio of 2.0, so x=7 reads source
				// x=14; truncation keeps px below width.
				int px = (int) (x * xRatio);
				int py = (int) (y * yRatio);

				new_img.setPixel(x, y, img.getPixel(px, py));
			}
		}

		return new_img;
	}
}
