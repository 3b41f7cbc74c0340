/*
 * Runs Recognizer.main end to end, checking that it prints the grid of the sample photo and writes
 * a square out.png, and checks that backPropagation lowers NeuralNetwork's error on three digit
 * images.
 */
package org.app.algorithms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RecognizerTest {
	/** The grid printed in imgs/IMG_3421.jpg, row by row, 0 for an empty cell. */
	public static final String IMG_3421 =
			"760900820300100050000003067093082006000400390600000080902008001040009670070000000";

	@Test
	public void mainPrintsTheGridOfThePhotoAndSavesItStraightened() {
		// Removes an earlier out.png so the check below sees this run's file.
		new File("out.png").delete();
		PrintStream stdout = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed));
		try {
			Recognizer.main(new String[0]);
		} finally {
			// Restored in finally so a failure in main doesn't leave later output going into the
			// buffer.
			System.setOut(stdout);
		}
		StringBuilder expected = new StringBuilder();
		for (int i = 0; i < 81; i++)
			expected.append(IMG_3421.charAt(i)).append(i % 9 == 8 ? " \n" : " ");
		assertEquals(expected.toString(), printed.toString());
		Image out = new Image("out.png");
		assertEquals(out.getWidth(), out.getHeight());
	}

	/** Squared distance of the network's outputs from the one-hot targets, over the samples. */
	static double error(NeuralNetwork nn, double[][] x, int[] classes) {
		double error = 0;
		for (int s = 0; s < x.length; s++) {
			nn.forwardPropagation(x[s]);
			for (int i = 1; i <= 10; i++)
				error += Math.pow((i == classes[s] ? 1 : 0) - nn.y[i], 2);
		}
		return error;
	}

	@Test
	public void backPropagationMovesTheOutputTowardTheRightClass() {
		NeuralNetwork nn = new NeuralNetwork(300, 100, 10, 0.3);
		int[] classes = {1, 7, 10};
		double[][] x = new double[3][];
		for (int s = 0; s < 3; s++)
			x[s] = NeuralNetwork.toArray(new Image("imgs/digits/" + classes[s] + "/1.png"));
		double before = error(nn, x, classes);
		for (int it = 0; it < 100; it++)
			for (int s = 0; s < 3; s++) {
				// Eleven slots so class 10 fits; index 0 is never set.
				double[] t = new double[11];
				t[classes[s]] = 1;
				nn.backPropagation(x[s], t);
			}
		// Only a drop in error is required, not a right class for each image.
		assertTrue(error(nn, x, classes) < before);
	}
}
