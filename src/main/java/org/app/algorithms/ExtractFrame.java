/*
 * Keeps only the largest 4-connected region of pixels equal to a given value, writing a fresh
 * binary image where every other pixel gets 255 minus that value. apply labels each region with
 * dfs, which reads the color field that apply sets first. It then counts region sizes and picks
 * the biggest.
 */
package org.app.algorithms;

import java.util.Stack;

public class ExtractFrame {
	private static int[] dx = {-1, 1, 0, 0};
	private static int[] dy = {0, 0, -1, 1};
	
	private int width = 0;
	private int height = 0;
	private int color = 0;
	
	/**
	 * Iterative flood fill with explicit stacks; a pixel may be pushed more than once, so the
	 * colour and label test happens when it is popped.
	 */
	private void dfs(int x, int y, int[][] components, int k, BinaryImage img) {
		Stack<Integer> stackX = new Stack<Integer>();
		Stack<Integer> stackY = new Stack<Integer>();
		stackX.push(x);
		stackY.push(y);
		while (!stackX.empty()) {
			x = stackX.pop();
			y = stackY.pop();
			if (img.getPixel(x, y) != color || components[x][y] != 0)
				continue;
			components[x][y] = k;
			for (int i = 0; i < 4; i++) {
				int nx = x + dx[i];
				int ny = y + dy[i];
				if (0 <= nx && nx < img.getWidth() && 0 <= ny && ny < img.getHeight()) {
					stackX.push(nx);
					stackY.push(ny);
				}
			}
		}
	}
	
	public BinaryImage apply(BinaryImage img, int color) {
		width = img.getWidth();
		height = img.getHeight();
		this.color = color;
		
		int k = 1;
		int[][] components = new int[width][height];
		for (int x = 0; x < width; x++)
			for (int y = 0; y < height; y++)
				if (img.getPixel(x, y) == color && components[x][y] == 0)
					dfs(x, y, components, k++, img);
		
		int[] count = new int[k];
		for (int x = 0; x < width; x++)
			for (int y = 0; y < height; y++)
				if (components[x][y] > 0)
					count[components[x][y] - 1]++;
		
		int maxNumber = 0;
		int maxK = 0;
		// Strict comparison keeps the lowest label on ties; with no region at all, maxNumber stays
		// 0.
		for (int i = 0; i < k; i++)
			if (count[i] > maxNumber) {
				maxNumber = count[i];
				maxK = i;
			}
		
		// A largest region of 50 pixels or fewer counts as none, so the whole output becomes 255 -
		// color.
		BinaryImage new_img = new BinaryImage(width, height);
		for (int x = 0; x < width; x++)
			for (int y = 0; y < height; y++)
				if (components[x][y] == maxK + 1 && maxNumber > 50)
					new_img.setPixel(x, y, color);
				else
					new_img.setPixel(x, y, 255 - color);
		
		return new_img;
	}
}
