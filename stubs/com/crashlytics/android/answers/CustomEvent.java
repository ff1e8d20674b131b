package com.crashlytics.android.answers;

/**
 * Stand-in for the Answers custom event: a name with the attributes that c keeps.
 */
public class CustomEvent extends c {

	private final String name;

	public CustomEvent(String name) {
		this.name = name;
	}

	public CustomEvent putCustomAttribute(String key, String value) {
		a(key, value);
		return this;
	}

	@Override
	public String toString() {
		return name + " " + b;
	}
}
