/*
 * Convolves a grayscale image with a fixed 9×9 kernel and returns a new image of the same size,
 * leaving the input untouched.
 */
package org.app.algorithms;

public class Filter {
	/**
	 * Indexed as [x offset + 4][y offset + 4]; apply reads it without flipping.
	 */
	private final double[][] filter = {
			{0.00356759,  0.00473254,  0.00578289,  0.00638064,  0.00655581,  0.00638064,  0.00578289,  0.00473254,  0.00356759},
	        {0.00473254,  0.00579836,  0.00557669,  0.00406790,  0.00313232,  0.00406790,  0.00557669,  0.00579836,  0.00473254},
	        {0.00578289,  0.00557669,  0.00152521, -0.00529969, -0.00891253, -0.00529969,  0.00152521,  0.00557669,  0.00578289},
	        {0.00638064,  0.00406790, -0.00529969, -0.01914460, -0.02624020, -0.01914460, -0.00529969,  0.00406790,  0.00638064},
	        {0.00655581,  0.00313232, -0.00891253, -0.02624020, -0.03505570, -0.02624020, -0.00891253,  0.00313232,  0.00655581},
	        {0.00638064,  0.00406790, -0.00529969, -0.01914460, -0.02624020, -0.01914460, -0.00529969,  0.00406790,  0.00638064},
	        {0.00578289,  0.00557669,  0.00152521, -0.00529969, -0.00891253, -0.00529969,  0.00152521,  0.00557669,  0.00578289},
	        {0.00473254,  0.00579836,  0.00557669,  0.00406790,  0.00313232,  0.00406790,  0.00557669,  0.00579836,  0.00473254},
	        {0.00356759,  0.00473254,  0.00578289,  0.00638064,  0.00655581,  0.00638064,  0.00578289,  0.00473254,  0.00356759}
	};
	
	public GrayscaleImage apply(GrayscaleImage img) {
		int width = img.getWidth();
		int height = img.getHeight();
		GrayscaleImage new_img = new GrayscaleImage(width, height);
		for (int x = 0; x < width; x++) {
			for (int y = 0; y < height; y++) {
				double s = 0;
				for (int i = -4; i <= 4; i++)
					for (int j = -4; j <= 4; j++) {
						int nx = x + i;
						int ny = y + j;
						// Neighbours outside the image are skipped, so at borders fewer weights
						// contribute, as if the image were padded with zeros.
						if (0 <= nx && nx < width && 0 <= ny && ny < height)
							s += filter[i + 4][j + 4] * img.getPixel(nx, ny);
					}
				// The sum is truncated toward zero and then clamped to 0..255: s = 12.9 gives 12,
				// s = -3.7 gives 0, and s = 300.2 gives 255.
				int color = (int)s;
				if (s < 0)
					color = 0;
				if (s > 255)
					color = 255;
				new_img.setPixel(x, y, color);
			}
		}
		return new_img;
	}
}
