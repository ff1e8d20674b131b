package com.google.android.gms.a;

import android.content.Intent;

/**
 * Stand-in for the app invitation result reader.
 */
public class a {

	/** The extra of a result Intent that holds the ids of the invitations sent. */
	public static final String EXTRA_INVITATION_IDS = "invitation_ids";

	/** The ids of the invitations sent; none when the result holds none. */
	public static String[] a(int resultCode, Intent intent) {
		String[] ids = intent == null ? null : intent.getStringArrayExtra(EXTRA_INVITATION_IDS);
		return ids == null ? new String[0] : ids;
	}
}
