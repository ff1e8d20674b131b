package com.google.android.gms.a;

import android.content.Intent;
import android.net.Uri;

/**
 * Stand-in for the app invitation Intent builder: no invitation service here, so the invitation
 * is handed to the apps that share text.
 */
public class b {

	private final Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain");

	public b(String title) {
		intent.putExtra(Intent.EXTRA_SUBJECT, title);
	}

	/** Message. */
	public b a(String message) {
		intent.putExtra(Intent.EXTRA_TEXT, message);
		return this;
	}

	/** Image. */
	public b a(Uri image) {
		intent.putExtra(Intent.EXTRA_STREAM, image);
		return this;
	}

	/** Call to action. */
	public b b(String callToAction) {
		intent.putExtra(Intent.EXTRA_TITLE, callToAction);
		return this;
	}

	/** Builds the invitation Intent. */
	public Intent a() {
		return intent;
	}
}
