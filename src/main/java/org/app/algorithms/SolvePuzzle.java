/*
 * Solves a 9x9 grid in place by depth-first backtracking over the cells row by row, with 0 marking
 * an empty cell. Each empty cell tries only digits absent from its row, column and 3x3 block.
 */
package org.app.algorithms;

public class SolvePuzzle {

	private boolean backtrack(int x, int y, int[][] sudoku){
		// Reaching column 9 of the last row means every cell is filled.
		if(x == 8 && y == 9)
			return true;

		if(y == 9)
			return backtrack(x + 1, 0, sudoku);

		if(sudoku[x][y] != 0)
			return backtrack(x, y + 1, sudoku);

		/* Candidate digits for this cell */
		boolean[] candidates = new boolean[10];
		for(int i = 1; i < 10; i++){
			candidates[i] = true;
		}

		for(int i = 0; i < 9; i++){
			for(int j = 0; j < 9; j++){
				if(sudoku[i][j] == 0)
					continue;
				/* Not in column and row and squares */
				if(x == i || y == j || x/3 == i/3 && y/3 == j/3){
					candidates[sudoku[i][j]] = false;
				}
			}
		}

		for(int k = 1; k <= 9; k++){
			if(candidates[k]){
				sudoku[x][y] = k;
				if(backtrack(x, y + 1, sudoku))
					return true;
				else
					sudoku[x][y] = 0; // backtrack
			}
		}
		return false;
	}

	public void apply(int[][] sudoku) {
		backtrack(0, 0, sudoku);
	}
}
