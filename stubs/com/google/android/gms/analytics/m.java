package com.google.android.gms.analytics;

/**
 * Stand-in for the Google Analytics event hit builder: category, action and label.
 */
public class m extends l {

	public m a(String category) {
		hit.put("category", category);
		return this;
	}

	public m b(String action) {
		hit.put("action", action);
		return this;
	}

	public m c(String label) {
		hit.put("label", label);
		return this;
	}
}
