package org.app.sudoku;

import android.app.Application;
import android.content.Context;

/**
 * Keeps the application's context for code that has no other way to it, such as RecognizeDigit.
 */
public class MyApplication extends Application {
	private static Context context;

	@Override
	public void onCreate() {
		super.onCreate();
		// Set here; getAppContext returns null until the application has been created.
		context = getApplicationContext();
	}

	public static Context getAppContext() {
		return context;
	}
}
