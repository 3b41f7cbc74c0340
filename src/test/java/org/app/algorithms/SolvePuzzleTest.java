package org.app.algorithms;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

public class SolvePuzzleTest {
	static final String PUZZLE =
			"530070000600195000098000060800060003400803001700020006060000280000419005000080079";
	static final String SOLUTION =
			"534678912672195348198342567859761423426853791713924856961537284287419635345286179";

	static int[][] grid(String s) {
		int[][] sudoku = new int[9][9];
		for (int i = 0; i < 81; i++)
			sudoku[i / 9][i % 9] = s.charAt(i) - '0';
		return sudoku;
	}

	@Test
	public void solveFillsTheKnownSolution() {
		int[][] sudoku = grid(PUZZLE);
		Recognizer.solve(sudoku);
		assertArrayEquals(grid(SOLUTION), sudoku);
	}

	@Test
	public void unsolvablePuzzleIsLeftAsGiven() {
		// A 1 where the only solution has a 3 breaks no rule among the givens, so the solver
		// fills and clears many cells before it gives up.
		String unsolvable = PUZZLE.substring(0, 72) + "1" + PUZZLE.substring(73);
		int[][] sudoku = grid(unsolvable);
		Recognizer.solve(sudoku);
		// Every cell the solver filled must be back to its given value.
		assertArrayEquals(grid(unsolvable), sudoku);
	}
}
