/*
 * Starts Game under Robolectric with a photo intent, checking the recognized grid and then the
 * solved one, and with a plain launch intent, checking an empty grid.
 */
package org.app.sudoku;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import java.io.File;

import org.app.algorithms.RecognizerTest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameTest {
	static String shown(Game game) {
		// Drops the spaces and newlines show() adds, leaving 81 characters in row order.
		return ((TextView) game.findViewById(R.id.sudoku)).getText().toString().replace(" ", "").replace("\n", "");
	}

	@Test
	public void showsTheGridOfThePhotoAndItsSolution() {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.fromFile(new File("imgs/IMG_3421.jpg")));
		Game game = Robolectric.buildActivity(Game.class, intent).setup().get();
		String given = RecognizerTest.IMG_3421;
		assertEquals(given.replace('0', '.'), shown(game));

		game.findViewById(R.id.solve).performClick();
		String solved = shown(game);
		for (int i = 0; i < 81; i++)
			if (given.charAt(i) != '0')
				assertEquals(given.charAt(i), solved.charAt(i));
		// Every row, column and box holds each digit once.
		for (int k = 0; k < 9; k++) {
			int row = 0, column = 0, box = 0;
			for (int m = 0; m < 9; m++) {
				// Digits 1..9 set bits 1..9, so a full unit gives 0x3FE; a repeated digit leaves
				// some bit unset.
				row |= 1 << solved.charAt(k * 9 + m) - '0';
				column |= 1 << solved.charAt(m * 9 + k) - '0';
				// Box k starts at row k/3*3 and column k%3*3; for k = 4 and m = 5 it reads row 4,
				// column 5.
				box |= 1 << solved.charAt((k / 3 * 3 + m / 3) * 9 + k % 3 * 3 + m % 3) - '0';
			}
			assertEquals(0x3FE, row);
			assertEquals(0x3FE, column);
			assertEquals(0x3FE, box);
		}
	}

	@Test
	public void startsWithAnEmptyGrid() {
		Game game = Robolectric.buildActivity(Game.class, new Intent(Intent.ACTION_MAIN)).setup().get();
		assertEquals(".".repeat(81), shown(game));
	}
}
