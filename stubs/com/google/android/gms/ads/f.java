package com.google.android.gms.ads;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the Google Mobile Ads request builder.
 */
public class f {

	private final Set<String> testDevices = new HashSet<String>();

	/** Adds a test device. */
	public f b(String device) {
		testDevices.add(device);
		return this;
	}

	/** Builds the request. */
	public AdRequest a() {
		return new AdRequest(testDevices);
	}
}
