/*
 * Checks each image step on small synthetic images: colors kept by Image and its PNG save,
 * grayscale conversion, thresholding of Filter's output and of a cell, and a cell's digit bounds.
 * The tests run under Robolectric so Android classes work on the JVM.
 */
package org.app.algorithms;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PipelineTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/** A light image, shaded left to right, with a dark rectangle at x0..x1, y0..y1. */
	static Image image(int size, int paper, int ink, int x0, int x1, int y0, int y1) {
		Image img = new Image(size, size);
		for (int x = 0; x < size; x++)
			for (int y = 0; y < size; y++) {
				// The paper brightens by one level every ten columns, so it is not one flat tone;
				// size 40 with paper 200 spans 200..203.
				int v = x0 <= x && x <= x1 && y0 <= y && y <= y1 ? ink : paper + x / 10;
				img.setPixel(x, y, new Color(v, v, v));
			}
		return img;
	}

	@Test
	public void colorsRoundTripThroughTheBitmap() {
		Image img = new Image(2, 1);
		img.setPixel(0, 0, new Color(12, 34, 56));
		img.setPixel(1, 0, new Color(0, 0, 0));
		assertEquals(new Color(12, 34, 56).toRGB(), img.getPixel(0, 0).toRGB());
		assertEquals(Color.BLACK, img.getPixel(1, 0).toRGB());
		// 34 is the mean of 12, 34 and 56.
		assertEquals(34, img.toGrayscale().getPixel(0, 0));
	}

	@Test
	public void saveWritesAPngThatDecodesToTheSamePixels() {
		Image img = image(9, 200, 10, 2, 4, 3, 6);
		String name = new File(folder.getRoot(), "out").getPath();
		img.save(name, "png");
		// save adds the format as the extension, so the file is read back from out.png.
		Image read = new Image(name + ".png");
		for (int x = 0; x < 9; x++)
			for (int y = 0; y < 9; y++)
				assertEquals(img.getPixel(x, y).toRGB(), read.getPixel(x, y).toRGB());
	}

	@Test
	public void filteredGridLineTurnsWhite() {
		// A dark line runs the full height at x 29..30; Filter's response there is weak, yet
		// toBinary must make it white and the paper black.
		GrayscaleImage filtered = new Filter().apply(image(60, 200, 40, 29, 30, 0, 59).toGrayscale());
		assertTrue(filtered.getPixel(30, 30) < 100);
		BinaryImage binary = filtered.toBinary();
		assertEquals(255, binary.getPixel(30, 30));
		assertEquals(0, binary.getPixel(10, 30));
	}

	@Test
	public void cellInkTurnsBlackAndABlankCellWhite() {
		// Ink 50 and paper 200..203 span 153 levels, over 203/4, so Otsu runs; every split from 50
		// to 199 scores the same and the first, 50, is kept, so the ink goes black.
		BinaryImage cell = image(40, 200, 50, 15, 24, 10, 29).toGrayscale().toBinary();
		assertEquals(0, cell.getPixel(20, 20));
		assertEquals(255, cell.getPixel(5, 5));
		// An empty rectangle leaves only paper, 200..203, a span of 3 below 203/4 = 50, so the
		// threshold stays -1 and all turns white.
		BinaryImage blank = image(40, 200, 200, 0, -1, 0, -1).toGrayscale().toBinary();
		for (int x = 0; x < 40; x++)
			for (int y = 0; y < 40; y++)
				assertEquals(255, blank.getPixel(x, y));
	}

	@Test
	public void digitBoundariesLeaveOutGridLines() {
		BinaryImage cell = image(40, 200, 50, 15, 24, 10, 29).toGrayscale().toBinary();
		BinaryImage blank = new BinaryImage(40, 40);
		// Both cells get a stroke on the left border and one in row 4, inside the top band of 40/6
		// = 6 rows; the blank cell starts all 0, so everything else is set white.
		for (BinaryImage img : new BinaryImage[] {cell, blank})
			for (int x = 0; x < 40; x++)
				for (int y = 0; y < 40; y++)
					if (x < 2 || (y == 4 && 10 <= x && x < 30))
						img.setPixel(x, y, 0);
					else if (img == blank)
						img.setPixel(x, y, 255);
		assertArrayEquals(new int[][] {{15, 24}, {10, 29}}, new FindDigitBoundaries().apply(cell));
		int[][] none = new FindDigitBoundaries().apply(blank);
		assertTrue(none[0][0] > none[0][1] && none[1][0] > none[1][1]);
	}
}
