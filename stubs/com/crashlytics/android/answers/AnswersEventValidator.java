package com.crashlytics.android.answers;

import android.util.Log;

import java.util.Map;

/**
 * Stand-in for the Answers attribute validator that AnswersAttributes and AnswersEvent call:
 * bounds the number of attributes and the length of their strings, and refuses nulls. With
 * failFast a refusal throws.
 */
class AnswersEventValidator {

	private final int maxAttributes;
	private final int maxStringLength;
	private final boolean failFast;

	AnswersEventValidator(int maxAttributes, int maxStringLength, boolean failFast) {
		this.maxAttributes = maxAttributes;
		this.maxStringLength = maxStringLength;
		this.failFast = failFast;
	}

	/** True (refused) when the value is null. */
	boolean isNull(Object value, String name) {
		return value == null && refuse(name + " must not be null");
	}

	/** The string cut to the longest length allowed. */
	String limitStringLength(String value) {
		return value.length() > maxStringLength ? value.substring(0, maxStringLength) : value;
	}

	/** True (refused) when the key is new and the map already holds the most attributes. */
	boolean isFullMap(Map<String, Object> attributes, String key) {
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
