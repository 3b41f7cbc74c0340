/*
 * Trains a sigmoid network with one hidden layer by per-sample backpropagation and prints its
 * weights. Slot 0 of the input and hidden vectors is a bias fixed at 1, so every array has one
 * extra entry, and column 0 of w1 and w2 is never set or read in training. main loads labelled
 * images, converts each with toArray and calls backPropagation, which runs forwardPropagation
 * first. Finally, printOutput prints w1 and then w2.
 */
package org.app.algorithms;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.util.Random;

public class NeuralNetwork {
	int n, m, k;
	double eta;
	double[][] w1, w2;
	double[] z, y;
	
	public NeuralNetwork(int n, int m, int k, double eta) {
		this.n = n;
		this.m = m;
		this.k = k;
		this.eta = eta;
		
		w1 = new double[n + 1][m + 1];
		w2 = new double[m + 1][k + 1];
		z = new double[m + 1];
		y = new double[k + 1];
		
		generateWeights();
	}
	
	/**
	 * Weights are uniform in [-1, 1).
	 */
	private void generateWeights() {
		Random r = new Random();
		double from = -1, to = 1;
		for (int i = 0; i <= n; i++)
			for (int j = 1; j <= m; j++)
				w1[i][j] = from + (to - from) * r.nextDouble();
		
		for (int i = 0; i <= m; i++)
			for (int j = 1; j <= k; j++)
				w2[i][j] = from + (to - from) * r.nextDouble();
	}
	
	private double sigmoid(double u) {
		return 1 / (1 + Math.exp(-u));
	}
	
	public void forwardPropagation(double[] x) {
		for (int i = 1; i <= m; i++) {
			double a = 0;
			for (int j = 0; j <= n; j++)
				a += w1[j][i] * x[j];
			z[i] = sigmoid(a);
		}
		z[0] = 1;
		
		for (int i = 1; i <= k; i++) {
			double a = 0;
			for (int j = 0; j <= m; j++)
				a += w2[j][i] * z[j];
			y[i] = sigmoid(a);
		}
	}
	
	public void backPropagation(double[] x, double[] t) {
		forwardPropagation(x);
		double[] delta1 = new double[m + 1];
		double[] delta2 = new double[k + 1];
		
		for (int i = 1; i <= k; i++)
			delta2[i] = y[i] * (1 - y[i]) * (t[i] - y[i]);
		
		// delta1 must use w2 before the update below changes it.
		for (int i = 1; i <= m; i++) {
			double s = 0;
			for (int j = 1; j <= k; j++)
				s += delta2[j] * w2[i][j];
			delta1[i] = z[i] * (1 - z[i]) * s;
		}
		
		for (int i = 0; i <= n; i++)
			for (int j = 1; j <= m; j++)
				w1[i][j] += eta * delta1[j] * x[i];
		
		for (int i = 0; i <= m; i++)
			for (int j = 1; j <= k; j++)
				w2[i][j] += eta * delta2[j] * z[i];
	}
	
	/**
	 * Writes n + 1 rows of m + 1 values, then m + 1 rows of k + 1 values, one row per line.
	 */
	public void printOutput() {
		for (int i = 0; i <= n; i++) {
			for (int j = 0; j <= m; j++)
				System.out.print(w1[i][j] + " ");
			System.out.println();
		}
		for (int i = 0; i <= m; i++) {
			for (int j = 0; j <= k; j++)
				System.out.print(w2[i][j] + " ");
			System.out.println();
		}
	}
	
	/**
	 * Expects 300 pixels, such as a 15×20 image: slot 0 is the bias, followed by rows from top to
	 * bottom, with black as 1.
	 */
	public static double[] toArray(Image img) {
		double[] ans = new double[301];
		int k = 0;
		ans[k++] = 1;
		for (int y = 0; y < img.getHeight(); y++)
			for (int x = 0; x < img.getWidth(); x++)
				if (img.getPixel(x, y).toRGB() == Color.BLACK)
					ans[k++] = 1;
				else
					ans[k++] = 0;
		return ans;
	}
	
	public void print() {
		for (int i = 1; i <= k; i++)
			System.out.print(y[i] + " ");
		System.out.println();
		
		int ans = 0;
		// y[0] is never set and stays 0, so any positive output outranks it.
		double maxValue = -1E6;
		for (int i = 0; i <= k; i++)
			if (y[i] > maxValue) {
				ans = i;
				maxValue = y[i];
			}
		System.out.println(ans);
	}
	
	public static void main(String[] args) {
		PrintStream out;
		try {
			out = new PrintStream(new FileOutputStream("output.txt"));
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			return;
		}
		System.setOut(out);
		
		NeuralNetwork nn = new NeuralNetwork(300, 100, 10, 0.3);
		
		for (int it = 0; it < 10000; it++) {
			for (int j = 1; j <= 22; j++)
				for (int i = 1; i <= 10; i++) {
					Image img = new Image("imgs/digits/" + i + "/" + j + ".png");
					// The target for label i has a 1 at index i, in 1..10; index 0 stays unused.
					double[] t = new double[11];
					t[i] = 1;
					nn.backPropagation(toArray(img), t);
				}
		}
		
		nn.printOutput();
	}
}
