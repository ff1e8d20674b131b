/*
 * Handles the cookie notice's see-more button: it sends a cookieSeeMore event through the
 * activity's tracker, stores isFirstRun as false and opens the cookie information link in whatever
 * app handles a view intent.
 */
package com.ixranix.base;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Log;

import com.crashlytics.android.Crashlytics;
import com.ixranix.utils.R;
import com.google.android.gms.analytics.HitBuilders;

class CookiesSeeMoreListener implements DialogInterface.OnClickListener {
	
	final BaseActivity activity;
	final SharedPreferences prefs;

	CookiesSeeMoreListener(BaseActivity activity, SharedPreferences prefs) {
		this.activity = activity;
		this.prefs = prefs;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		Crashlytics.log(Log.DEBUG, "BaseActivity", "cookiesSeeMore");
		activity.tracker.send(new HitBuilders.EventBuilder().setCategory("ui_action")
				.setAction("button_press").setLabel("cookieSeeMore")
				.build());
		// The flag is saved before leaving for the link, so it is already on disk when another app
		// takes the foreground.
		prefs.edit().putBoolean("isFirstRun", false).commit();
		
		Intent intent = new Intent(Intent.ACTION_VIEW, 
				Uri.parse(activity.getString(R.string.tLinkCookies))); 
		activity.startActivity(intent); 
		
	}
}
