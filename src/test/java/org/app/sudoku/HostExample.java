package org.app.sudoku;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Not a test: plays the app's host (Robolectric), run from the project's root, for the main of the
 * class named by -Dmain. See the README.
 */
@RunWith(RobolectricTestRunner.class)
public class HostExample {
	@Test
	public void run() throws Exception {
		Class.forName(System.getProperty("main")).getMethod("main", String[].class)
				.invoke(null, (Object) new String[0]);
	}
}
