/*
 * Handles the cookie notice's close button: it sends a cookieClose event through the activity's
 * tracker and stores isFirstRun as false with commit, which writes synchronously, on top of the
 * apply start() already issued.
 */
package com.ixranix.base;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.util.Log;

import com.crashlytics.android.Crashlytics;
import com.google.android.gms.analytics.HitBuilders;

class CookiesCloseListener implements DialogInterface.OnClickListener {
	
	final BaseActivity activity;
	final SharedPreferences prefs;

	CookiesCloseListener(BaseActivity activity, SharedPreferences prefs) {
		this.activity = activity;
		this.prefs = prefs;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		Crashlytics.log(Log.DEBUG, "BaseActivity", "cookiesClose");
		activity.tracker.send(new HitBuilders.EventBuilder().setCategory("ui_action")
				.setAction("button_press").setLabel("cookieClose")
				.build());
		prefs.edit().putBoolean("isFirstRun", false).commit();
		
	}
}
