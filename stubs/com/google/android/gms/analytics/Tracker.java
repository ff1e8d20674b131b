package com.google.android.gms.analytics;

import android.util.Log;

import java.util.Map;

/**
 * Stand-in for the Google Analytics tracker: each hit goes to android.util.Log.
 */
public class Tracker {

	private final String name;

	Tracker(String name) {
		this.name = name;
	}

	public void send(Map<String, String> hit) {
		Log.i("Tracker", name + " " + hit);
	}

	/** Turns uncaught exception reporting on or off. */
	public void enableExceptionReporting(boolean enable) {
		Log.i("Tracker", name + " exception reporting " + enable);
	}
}
