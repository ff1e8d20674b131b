/*
 * Creates Google Analytics trackers lazily, one per TrackerName, and caches them for the life of
 * the application. Every branch builds from the same app_tracker config, so the two keys give
 * separate Tracker objects with identical settings.
 */
package com.ixranix.base;

import android.app.Application;

import com.ixranix.utils.R;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import java.util.HashMap;

public class BaseApplication extends Application {

	public static enum TrackerName {
		APP_TRACKER, GLOBAL_TRACKER
	}

	private final HashMap<TrackerName, Tracker> trackers = new HashMap<TrackerName, Tracker>();

	protected BaseApplication() {
		super();
	}

	/**
	 * Synchronized so that concurrent first calls for a key still create and store only one
	 * tracker.
	 */
	public synchronized Tracker getTracker(TrackerName trackerId) {
		if (!trackers.containsKey(trackerId)) {
			GoogleAnalytics analytics = GoogleAnalytics.getInstance(this);
			Tracker t;

			if (trackerId == TrackerName.APP_TRACKER) {
				t = analytics.newTracker(R.xml.app_tracker);
			} else if (trackerId == TrackerName.GLOBAL_TRACKER) {
				t = analytics.newTracker(R.xml.app_tracker);
			} else {
				t = analytics.newTracker(R.xml.app_tracker);
			}
			t.enableExceptionReporting(true);
			trackers.put(trackerId, t);
		}
		return trackers.get(trackerId);
	}

	@Override
	public void onCreate() {
		super.onCreate();
		try {
			// Loads and initializes AsyncTask on the thread running onCreate, so its static setup
			// happens here rather than on whichever thread first uses it; any failure is ignored.
			Class.forName("android.os.AsyncTask");
		} catch (Throwable ignore) {
		}
	}
}
