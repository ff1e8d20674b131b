package com.google.android.gms.ads;

import java.util.Set;

/**
 * Stand-in for the Google Mobile Ads request: the test devices it was built with. Built by f.
 */
public class AdRequest {

	public static final String DEVICE_ID_EMULATOR = "emulator";

	final Set<String> testDevices;

	AdRequest(Set<String> testDevices) {
		this.testDevices = testDevices;
	}

	@Override
	public String toString() {
		return "AdRequest" + testDevices;
	}
}
