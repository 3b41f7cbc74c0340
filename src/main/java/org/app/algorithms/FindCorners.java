/*
 * Estimates the four corners of the white (255) region of a binary image in three scans. The first
 * scan finds the white pixels nearest to and farthest from the origin, which form one diagonal.
 * The second splits pixels by which side of that diagonal they lie on and keeps, for each side,
 * the pixel with the largest summed distance to both ends. The third repeats this with the new
 * diagonal and replaces the first pair.
 */
package org.app.algorithms;

public class FindCorners {
	/**
	 * Twice the signed triangle area, which is the cross product (p2 - p1) × (p3 - p1); for (0,0),
	 * (10,10), (0,10) it is 100.
	 */
	private int signedArea(int x1, int y1, int x2, int y2, int x3, int y3) {
		return -x2 * y1 + x3 * y1 + x1 * y2 - x3 * y2 - x1 * y3 + x2 * y3;
	}
	
	private double dist(double x1, double y1, double x2, double y2) {
		return Math.sqrt((x1 - x2) * (x1 - x2) + (y1 - y2) * (y1 - y2));
	}

	public int[][] apply(BinaryImage img) {
		int width = img.getWidth();
		int height = img.getHeight();
		
		int minX = width;
		int minY = height;
		int maxX = 0;
		int maxY = 0;
		double minDist = Math.sqrt(width * width + height * height);
		double maxDist = 0;
		for (int x = 0; x < width; x++)
			for (int y = 0; y < height; y++)
				if (img.getPixel(x, y) == 255) {
					double dist = Math.sqrt(x * x + y * y);
					if (dist > maxDist) {
						maxDist = dist;
						maxX = x;
						maxY = y;
					}
					if (dist < minDist) {
						minDist = dist;
						minX = x;
						minY = y;
					}
		    	}
		
		int topRightX = 0;
		int topRightY = 0;
		int bottomLeftX = 0;
		int bottomLeftY = 0;
		double topRightDist = 0;
		double bottomLeftDist = 0;
		for (int x = 0; x < width; x++)
			for (int y = 0; y < height; y++)
				if (img.getPixel(x, y) == 255) {
					// Positive-side pixels become bottom-left, and all others, including those on
					// the line, become top-right.
					if (signedArea(minX, minY, maxX, maxY, x, y) > 0) {
						double tmpDist = dist(minX, minY, x, y) + dist(maxX, maxY, x, y);
						if (tmpDist > bottomLeftDist) {
							bottomLeftDist = tmpDist;
							bottomLeftX = x;
							bottomLeftY = y;
						}
					}
					else {
						double tmpDist = dist(minX, minY, x, y) + dist(maxX, maxY, x, y);
						if (tmpDist > topRightDist) {
							topRightDist = tmpDist;
							topRightX = x;
							topRightY = y;
						}
					}
				}
		
		int topLeftX = 0;
		int topLeftY = 0;
		int bottomRightX = 0;
		int bottomRightY = 0;
		double topLeftDist = 0;
		double bottomRightDist = 0;
		for (int x = 0; x < width; x++)
			for (int y = 0; y < height; y++)
				if (img.getPixel(x, y) == 255) {
					if (signedArea(topRightX, topRightY, bottomLeftX, bottomLeftY, x, y) > 0) {
						double tmpDist = dist(topRightX, topRightY, x, y) + dist(bottomLeftX, bottomLeftY, x, y);
						if (tmpDist > topLeftDist) {
							topLeftDist = tmpDist;
							topLeftX = x;
							topLeftY = y;
						}
					}
					else {
						double tmpDist = dist(topRightX, topRightY, x, y) + dist(bottomLeftX, bottomLeftY, x, y);
						if (tmpDist > bottomRightDist) {
							bottomRightDist = tmpDist;
							bottomRightX = x;
							bottomRightY = y;
						}
					}
				}
		
		// The order is top-left, top-right, bottom-right, bottom-left; with no white pixel, every
		// corner is (0, 0).
		return new int[][] {{topLeftX, topLeftY}, {topRightX, topRightY}, {bottomRightX, bottomRightY}, {bottomLeftX, bottomLeftY}};
	}
}
