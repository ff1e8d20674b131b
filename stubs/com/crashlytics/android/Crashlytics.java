package com.crashlytics.android;

import android.util.Log;

/**
 * Stand-in for the Crashlytics crash reporter: everything it is given goes to android.util.Log.
 */
public class Crashlytics {

	private static final String TAG = "Crashlytics";

	public Crashlytics() {
	}

	public static void log(int priority, String tag, String message) {
		Log.println(priority, tag, message);
	}

	public static void logException(Throwable throwable) {
		Log.e(TAG, "logException", throwable);
	}

	/** Records a note about this device or user. */
	public static void a(String note) {
		Log.i(TAG, note);
	}
}
