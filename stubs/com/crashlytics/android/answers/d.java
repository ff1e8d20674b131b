package com.crashlytics.android.answers;

import android.util.Log;

import java.util.Map;

/**
 * Stand-in for the Answers attribute validator that b and c call: bounds the number of attributes
 * and the length of their strings, and refuses nulls. With failFast a refusal throws.
 */
class d {

	private final int maxAttributes;
	private final int maxStringLength;
	private final boolean failFast;

	d(int maxAttributes, int maxStringLength, boolean failFast) {
		this.maxAttributes = maxAttributes;
		this.maxStringLength = maxStringLength;
		this.failFast = failFast;
	}

	/** True (refused) when the value is null. */
	boolean a(Object value, String name) {
		return value == null && refuse(name + " must not be null");
	}

	/** The string cut to the longest length allowed. */
	String a(String value) {
		return value.length() > maxStringLength ? value.substring(0, maxStringLength) : value;
	}

	/** True (refused) when the key is new and the map already holds the most attributes. */
	boolean a(Map<String, Object> attributes, String key) {
		return !attributes.containsKey(key) && attributes.size() >= maxAttributes
				&& refuse("Limit of " + maxAttributes + " attributes reached, " + key + " dropped");
	}

	private boolean refuse(String message) {
		if (failFast) {
			throw new IllegalArgumentException(message);
		}
		Log.w("Answers", message);
		return true;
	}
}
