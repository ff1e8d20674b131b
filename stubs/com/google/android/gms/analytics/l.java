package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Google Analytics screen-view hit builder.
 */
public class l {

	final Map<String, String> hit = new HashMap<String, String>();

	/** Marks the start of a new session. */
	public l b() {
		hit.put("session", "start");
		return this;
	}

	/** Builds the hit. */
	public Map<String, String> a() {
		return hit;
	}
}
