package org.app.sudoku;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import org.app.algorithms.Recognizer;

/**
 * The game screen: shows the grid read from the photo the activity was started with, and solves
 * it when Solve is clicked.
 */
public class Game extends Activity {
	/**
	 * All zeros until a photo is read, so a start without one shows 81 dots.
	 */
	private int[][] sudoku = new int[9][9];
	private TextView grid;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.game);
		grid = (TextView) findViewById(R.id.sudoku);

		Uri photo = getIntent().getData();
		if (photo != null)
			sudoku = Recognizer.recognize(photo.getPath());
		show();

		findViewById(R.id.solve).setOnClickListener(v -> {
			// solve fills the array in place; show must run after it to redraw.
			Recognizer.solve(sudoku);
			show();
		});
	}

	// One line a row; an empty cell shows as a dot.
	private void show() {
		StringBuilder text = new StringBuilder();
		for (int[] row : sudoku) {
			for (int digit : row)
				text.append(digit == 0 ? "." : digit).append(' ');
			text.append('\n');
		}
		grid.setText(text);
	}
}
