package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Google Analytics hit builders: each builds a hit as a map of its fields.
 */
public class HitBuilders {

	public static class HitBuilder {

		final Map<String, String> hit = new HashMap<String, String>();

		/** Marks the start of a new session. */
		public HitBuilder setNewSession() {
			hit.put("session", "start");
			return this;
		}

		public Map<String, String> build() {
			return hit;
		}
	}

	public static class ScreenViewBuilder extends HitBuilder {
	}

	/** An event hit: category, action and label. */
	public static class EventBuilder extends HitBuilder {

		public EventBuilder setCategory(String category) {
			hit.put("category", category);
			return this;
		}

		public EventBuilder setAction(String action) {
			hit.put("action", action);
			return this;
		}

		public EventBuilder setLabel(String label) {
			hit.put("label", label);
			return this;
		}
	}
}
