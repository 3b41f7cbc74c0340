/*
 * Turns a photo of a Sudoku grid into a 9x9 array of recognized digits. The grayscale, filtered
 * and binary copies serve only to find the frame corners. The perspective warp is applied to the
 * scaled colour image, which is then cut into 81 boxes, each cropped to its digit, resized and
 * binarized for recognition. main runs the same chain on a fixed file and also saves the warped
 * image.
 */
package org.app.algorithms;

public class Recognizer {

	public static int[][] recognize(String path) {
		Image img = new Image(path);

		// Images above 307200 pixels are shrunk to about that area with the same aspect ratio;
		// smaller ones pass through unchanged.
		img = new Scale().apply(img);

		GrayscaleImage gray = img.toGrayscale();
		gray = new Filter().apply(gray);

		BinaryImage binary = gray.toBinary();
		binary = new ExtractFrame().apply(binary, 0xFF);

		int[][] points = new FindCorners().apply(binary);

		// The corners found on the binary image are used to warp the colour image, so each box is
		// binarized again on its own below.
		img = new PerspectiveTransform().apply(img, points);

		RecognizeDigit recognizeDigit = new RecognizeDigit();
		int[][] sudoku = new int[9][9];

		for(int i = 0; i < 9; i++){
			for(int j = 0; j < 9; j++){
				Image box = new ExtractBox().apply(i, j, img);
				BinaryImage boxBinary = box.toGrayscale().toBinary();

				int[][] rect = new FindDigitBoundaries().apply(boxBinary);

				Image digit = new ExtractDigit().apply(box, rect);
				// Every crop becomes 15 wide by 20 high, so RecognizeDigit always gets input of
				// one size whatever the box size.
				digit = new Resize().apply(digit, 15, 20);
				BinaryImage digitBinary = digit.toGrayscale().toBinary();

				sudoku[i][j] = recognizeDigit.apply(digitBinary);
			}
		}

		// Print recognized Sudoku puzzle
		for(int i = 0; i < 9; i++){
			for(int j = 0; j < 9; j++){
				System.out.print(sudoku[i][j]+" ");
			}
			System.out.println();
		}

		return sudoku;
	}

	public static void solve(int[][] sudoku) {
		// The grid is changed in place, and whether a solution was found is not returned.
		new SolvePuzzle().apply(sudoku);
	}

	public static void main(String args[]) {
		Image img = new Image("imgs/IMG_3421.jpg");

		img = new Scale().apply(img);

		GrayscaleImage gray = img.toGrayscale();
		gray = new Filter().apply(gray);

		BinaryImage binary = gray.toBinary();
		binary = new ExtractFrame().apply(binary, 0xFF);

		int[][] points = new FindCorners().apply(binary);

		img = new PerspectiveTransform().apply(img, points);
		img.save("out", "png");

		RecognizeDigit recognizeDigit = new RecognizeDigit();
		int[][] sudoku = new int[9][9];

		for(int i = 0; i < 9; i++){
			for(int j = 0; j < 9; j++){
				Image box = new ExtractBox().apply(i, j, img);
				BinaryImage boxBinary = box.toGrayscale().toBinary();

				int rect[][] = new FindDigitBoundaries().apply(boxBinary);

				Image digit = new ExtractDigit().apply(box, rect);
				digit = new Resize().apply(digit, 15, 20);
				BinaryImage digitBinary = digit.toGrayscale().toBinary();

				sudoku[i][j] = recognizeDigit.apply(digitBinary);
			}
		}

		// Print recognized Sudoku puzzle
		for(int i = 0; i < 9; i++){
			for(int j = 0; j < 9; j++){
				System.out.print(sudoku[i][j]+" ");
			}
			System.out.println();
		}
	}
}
