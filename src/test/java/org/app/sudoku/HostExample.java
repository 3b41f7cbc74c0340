package org.app.sudoku;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Not a test: plays the app's host (Robolectric), run from the project's root. With -Dmain it runs
 * that class's main; else it starts the app, with -Dphoto as a gallery's "open with" would, and
 * prints what the grid view shows. See the README.
 */
@RunWith(RobolectricTestRunner.class)
public class HostExample {
	@Test
	public void run() throws Exception {
		String main = System.getProperty("main");
		if (main != null) {
			// The cast passes the empty array as the single argument of main, not as the varargs
			// list.
			Class.forName(main).getMethod("main", String[].class).invoke(null, (Object) new String[0]);
			// With -Dmain the app itself is not started.
			return;
		}
		String photo = System.getProperty("photo");
		// ACTION_MAIN carries no data, so the screen shows an empty grid.
		Intent intent = photo == null ? new Intent(Intent.ACTION_MAIN)
				: new Intent(Intent.ACTION_VIEW, Uri.fromFile(new File(photo)));
		// setup runs through onCreate, so the grid text is in place before it is printed.
		Game game = Robolectric.buildActivity(Game.class, intent).setup().get();
		System.out.println("The screen shows:\n" + ((TextView) game.findViewById(R.id.sudoku)).getText());
	}
}
