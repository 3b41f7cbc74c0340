/*
 * Warps the quadrilateral given by four corners into a square whose side is the longest edge,
 * truncated. Each output pixel is mapped through a square-to-quadrilateral projective transform
 * back into the source and takes the pixel found there, or black if that point falls outside.
 */
package org.app.algorithms;

public class PerspectiveTransform {
	private double dist(double x1, double y1, double x2, double y2) {
		return Math.sqrt((x1 - x2) * (x1 - x2) + (y1 - y2) * (y1 - y2));
	}
	
	public Image apply(Image img, int[][] corners) {
		int frameDim = 0;
		
		double x1 = corners[0][0];
		double y1 = corners[0][1];
		double x2 = corners[1][0];
		double y2 = corners[1][1];
		double x3 = corners[2][0];
		double y3 = corners[2][1];
		double x4 = corners[3][0];
		double y4 = corners[3][1];
		
		int edge = (int)dist(x1, y1, x2, y2);
		if (edge > frameDim)
			frameDim = edge;
		
		edge = (int)dist(x2, y2, x3, y3);
		if (edge > frameDim)
			frameDim = edge;
		
		edge = (int)dist(x3, y3, x4, y4);
		if (edge > frameDim)
			frameDim = edge;
		
		edge = (int)dist(x4, y4, x1, y1);
		if (edge > frameDim)
			frameDim = edge;
		
		// Maps the unit-square corners (0,0), (1,0), (1,1), (0,1) to corners 0, 1, 2, 3; for
		// corners (0,0), (100,0), (100,100), (0,100), a31 and a32 are 0 and the map is the
		// identity.
		double a31 = ((x1 - x2 + x3 - x4) * (y4 - y3) - (y1 - y2 + y3 - y4) * (x4 - x3)) / ((x2 - x3) * (y4 - y3) - (x4 - x3) * (y2 - y3));
		double a32 = ((y1 - y2 + y3 - y4) * (x2 - x3) - (x1 - x2 + x3 - x4) * (y2 - y3)) / ((x2 - x3) * (y4 - y3) - (x4 - x3) * (y2 - y3));
		
		double a11 = x2 - x1 + a31 * x2;
		double a12 = x4 - x1 + a32 * x4;
		double a13 = x1;
		double a21 = y2 - y1 + a31 * y2;
		double a22 = y4 - y1 + a32 * y4;
		double a23 = y1;
		
		// Dividing by frameDim rescales the input from the unit square to output pixels.
		a31 /= frameDim;
		a32 /= frameDim;
		a11 /= frameDim;
		a12 /= frameDim;
		a21 /= frameDim;
		a22 /= frameDim;
		
		Image new_img = new Image(frameDim, frameDim);
		int width = img.getWidth();
		int height = img.getHeight();
		for (int x = 0; x < frameDim; x++)
			for (int y = 0; y < frameDim; y++) {
				int nx = (int)((x * a11 + y * a12 + a13) / (x * a31 + y * a32 + 1));
				int ny = (int)((x * a21 + y * a22 + a23) / (x * a31 + y * a32 + 1));
				if (0 <= nx && nx < width && 0 <= ny && ny < height)
					new_img.setPixel(x, y, img.getPixel(nx, ny));
				else
					new_img.setPixel(x, y, new Color(0, 0, 0));
			}
		
		return new_img;
	}
}
