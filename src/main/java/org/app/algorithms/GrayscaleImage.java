package org.app.algorithms;

/**
 * Gray levels 0..255; x is the column and y the row.
 */
public class GrayscaleImage {
	private final int[][] img;

	public GrayscaleImage(int width, int height) {
		img = new int[width][height];
	}

	public GrayscaleImage(int[][] img) {
		// Keeps the caller's array itself, so later writes to either side show in both.
		this.img = img;
	}

	public int getWidth() {
		return img.length;
	}

	public int getHeight() {
		// Reads column 0, so the image needs at least one column, all of equal length.
		return img[0].length;
	}

	public int getPixel(int x, int y) {
		return img[x][y];
	}

	public void setPixel(int x, int y, int color) {
		img[x][y] = color;
	}

	/**
	 * Otsu's threshold: levels above the split that best separates the two classes become 255,
	 * the rest 0. It serves both the weak line response of Filter and the ink of a photo. Levels
	 * that span less than a quarter of the brightest are one flat tone, such as a blank cell's
	 * paper, and turn all white.
	 */
	public BinaryImage toBinary() {
		int[] histogram = new int[256];
		int min = 255, max = 0;
		for (int[] column : img)
			for (int v : column) {
				// Every level must be 0..255 to index the histogram.
				histogram[v]++;
				min = Math.min(min, v);
				max = Math.max(max, v);
			}

		long total = getWidth() * getHeight();
		double sum = 0;
		for (int t = 0; t < 256; t++)
			sum += t * histogram[t];

		int threshold = -1;
		double best = -1, sumBelow = 0;
		long below = 0;
		// Flat-tone test: levels 200..203 span 3, below 203 / 4 = 50, so threshold stays -1 and
		// every pixel turns 255.
		if (max - min >= max / 4)
			for (int t = min; t < max; t++) {
				below += histogram[t];
				sumBelow += t * histogram[t];
				double meanBelow = sumBelow / below;
				double meanAbove = (sum - sumBelow) / (total - below);
				// Between-class variance times total squared; the constant factor leaves the best
				// t unchanged.
				double between = (double) below * (total - below) * (meanBelow - meanAbove) * (meanBelow - meanAbove);
				if (between > best) {
					best = between;
					threshold = t;
				}
			}

		BinaryImage binary = new BinaryImage(getWidth(), getHeight());
		for (int x = 0; x < getWidth(); x++)
			for (int y = 0; y < getHeight(); y++)
				binary.setPixel(x, y, img[x][y] > threshold ? 255 : 0);
		return binary;
	}
}
