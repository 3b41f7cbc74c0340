package org.app.algorithms;

import java.util.Stack;

public class FindDigitBoundaries {
	/**
	 * Returns the inclusive bounds {{minX, maxX}, {minY, maxY}} of the digit's ink (0) in a cell,
	 * or inverted bounds when there is none. A part of ink (8-connected) that reaches the cell's
	 * border, or lies wholly in the band along one edge, is a bit of grid line, not the digit.
	 */
	public int[][] apply(BinaryImage img) {
		int width = img.getWidth();
		int height = img.getHeight();
		// The band along each edge is a sixth of that side: a 40-wide cell gives marginX 6, so the
		// bands are x < 6 and x >= 34.
		int marginX = width / 6;
		int marginY = height / 6;
		// Starts inverted (min = size, max = -1), so min > max afterwards exactly when no part was
		// kept.
		int[][] bounds = {{width, -1}, {height, -1}};
		// Each ink pixel joins one part only, so every part is flood-filled once.
		boolean[][] seen = new boolean[width][height];
		Stack<int[]> stack = new Stack<int[]>();
		for (int x0 = 0; x0 < width; x0++)
			for (int y0 = 0; y0 < height; y0++) {
				if (img.getPixel(x0, y0) != 0 || seen[x0][y0])
					continue;
				int minX = x0, maxX = x0, minY = y0, maxY = y0;
				stack.push(new int[] {x0, y0});
				// Marked when pushed, not when popped, so no pixel goes on the stack twice.
				seen[x0][y0] = true;
				while (!stack.empty()) {
					int[] p = stack.pop();
					minX = Math.min(minX, p[0]);
					maxX = Math.max(maxX, p[0]);
					minY = Math.min(minY, p[1]);
					maxY = Math.max(maxY, p[1]);
					for (int x = p[0] - 1; x <= p[0] + 1; x++)
						for (int y = p[1] - 1; y <= p[1] + 1; y++)
							if (0 <= x && x < width && 0 <= y && y < height
									&& img.getPixel(x, y) == 0 && !seen[x][y]) {
								seen[x][y] = true;
								stack.push(new int[] {x, y});
							}
				}
				// A part touching any outer row or column is grid line.
				boolean border = minX == 0 || minY == 0 || maxX == width - 1 || maxY == height - 1;
				// True when the whole part lies inside one edge band.
				boolean inBand = maxX < marginX || minX >= width - marginX || maxY < marginY || minY >= height - marginY;
				if (!border && !inBand) {
					bounds[0][0] = Math.min(bounds[0][0], minX);
					bounds[0][1] = Math.max(bounds[0][1], maxX);
					bounds[1][0] = Math.min(bounds[1][0], minY);
					bounds[1][1] = Math.max(bounds[1][1], maxY);
				}
			}
		return bounds;
	}
}
