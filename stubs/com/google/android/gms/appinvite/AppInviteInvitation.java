package com.google.android.gms.appinvite;

import android.content.Intent;
import android.net.Uri;

/**
 * Stand-in for app invitations: no invitation service here, so an invitation is handed to the
 * apps that share text, and the ids are read back from the result Intent.
 */
public class AppInviteInvitation {

	/** The extra of a result Intent that holds the ids of the invitations sent. */
	public static final String EXTRA_INVITATION_IDS = "invitation_ids";

	/** The ids of the invitations sent; none when the result holds none. */
	public static String[] getInvitationIds(int resultCode, Intent intent) {
		String[] ids = intent == null ? null : intent.getStringArrayExtra(EXTRA_INVITATION_IDS);
		return ids == null ? new String[0] : ids;
	}

	public static class IntentBuilder {

		private final Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain");

		public IntentBuilder(String title) {
			intent.putExtra(Intent.EXTRA_SUBJECT, title);
		}

		public IntentBuilder setMessage(String message) {
			intent.putExtra(Intent.EXTRA_TEXT, message);
			return this;
		}

		public IntentBuilder setCustomImage(Uri image) {
			intent.putExtra(Intent.EXTRA_STREAM, image);
			return this;
		}

		public IntentBuilder setCallToActionText(String callToAction) {
			intent.putExtra(Intent.EXTRA_TITLE, callToAction);
			return this;
		}

		public Intent build() {
			return intent;
		}
	}
}
