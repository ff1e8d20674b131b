package com.crashlytics.android.answers;

import android.util.Log;

/**
 * Stand-in for the Answers event service: each event goes to android.util.Log.
 */
public class Answers {

	private static final Answers instance = new Answers();

	public static Answers getInstance() {
		return instance;
	}

	public void logCustom(CustomEvent event) {
		Log.i("Answers", event.toString());
	}
}
