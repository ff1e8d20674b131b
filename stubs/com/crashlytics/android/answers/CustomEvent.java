package com.crashlytics.android.answers;

/**
 * Stand-in for the Answers custom event: a name with the attributes that AnswersEvent keeps.
 */
public class CustomEvent extends AnswersEvent {

	private final String name;

	public CustomEvent(String name) {
		this.name = name;
	}

	@Override
	public CustomEvent putCustomAttribute(String key, String value) {
		super.putCustomAttribute(key, value);
		return this;
	}

	@Override
	public String toString() {
		return name + " " + customAttributes;
	}
}
