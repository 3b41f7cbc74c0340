package org.app.algorithms;

public class Scale {

	public Image apply(Image img) {
		int width = img.getWidth();
		int height = img.getHeight();

		int area = width * height;

		// Shrink images larger than 640x480 pixels, keeping the aspect ratio
		if(area > 307200) {
			double scale = Math.sqrt(307200.0 / area);

			img = new Resize().apply(img, (int)(width * scale), (int)(height * scale));
		}

		return img;
	}
}
