/*
 * Classifies a 300-pixel binary digit image with a fixed sigmoid network that has one hidden
 * layer, reading its weights from the asset neural_network.txt. The constructor expects the layout
 * that printOutput in NeuralNetwork writes. apply converts the image, runs forwardPropagation and
 * reports the strongest output.
 */
package org.app.algorithms;

import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

import org.app.sudoku.MyApplication;

public class RecognizeDigit {
	int n, m, k;
	double[][] w1, w2;
	double[] z, y;
	
	public RecognizeDigit() {
		n = 300;
		m = 100;
		k = 10;
		
		w1 = new double[n + 1][m + 1];
		w2 = new double[m + 1][k + 1];
		z = new double[m + 1];
		y = new double[k + 1];

		AssetManager assets = MyApplication.getAppContext().getAssets();
		Charset charset = Charset.forName("UTF-8");
		try (BufferedReader input = new BufferedReader(new InputStreamReader(assets.open("neural_network.txt"), charset))) {
			for (int i = 0; i <= n; i++) {
				String[] arr = input.readLine().trim().split(" ");
				for (int j = 0; j <= m; j++)
					w1[i][j] = Double.parseDouble(arr[j]);
			}
			for (int i = 0; i <= m; i++) {
				String[] arr = input.readLine().trim().split(" ");
				for (int j = 0; j <= k; j++)
					w2[i][j] = Double.parseDouble(arr[j]);
			}
		} catch (IOException e) {
			// On a read error the trace is printed, and any weights not yet read stay 0.
			e.printStackTrace();
		}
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
	
	public static double[] toArray(BinaryImage img) {
		double[] ans = new double[301];
		int k = 0;
		ans[k++] = 1;
		// After bias slot 0, rows go from top to bottom, and pixel value 0 counts as ink (1).
		for (int y = 0; y < img.getHeight(); y++)
			for (int x = 0; x < img.getWidth(); x++)
				if (img.getPixel(x, y) == 0)
					ans[k++] = 1;
				else
					ans[k++] = 0;
		return ans;
	}
	
	public int apply(BinaryImage img) {
		forwardPropagation(toArray(img));
		int ans = 0;
		double maxValue = 0;
		// Strict comparison keeps the lowest index on ties; output 10 is reported as digit 0.
		for (int i = 1; i <= k; i++)
			if (maxValue < y[i]) {
				maxValue = y[i];
				ans = i;
			}
		if (ans == 10)
			ans = 0;
		return ans;
	}
}
