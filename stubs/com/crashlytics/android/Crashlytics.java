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

	/** Records a message with the crash reports. */
	public static void log(String message) {
		Log.i(TAG, message);
	}
}
