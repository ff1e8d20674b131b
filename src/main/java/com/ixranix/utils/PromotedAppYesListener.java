/*
 * Handles the promoted-app dialog's positive button. When the dialog has an activity, it tracks
 * the press and opens the tLinks page, showing the eErrorMarket toast if no app can handle it. The
 * listener is notified afterwards in every case.
 */
package com.ixranix.utils;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.crashlytics.android.Crashlytics;
import com.google.android.gms.analytics.HitBuilders;

class PromotedAppYesListener implements DialogInterface.OnClickListener {

	final PromotedAppDialog dialog;
	
	PromotedAppYesListener(PromotedAppDialog dialog){
		this.dialog = dialog;
	}
	
	public void onClick(DialogInterface dialogInt, int id) {
		if (dialog.activity != null) {
			dialog.tracker.send(new HitBuilders.EventBuilder().setCategory("ui_action").setAction("button_press").setLabel("promotedappYes").build());
			
			try {
				Intent linkIntent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(dialog.activity.getResources().getString(R.string.tLinks)));
				dialog.activity.startActivity(linkIntent);
			} catch (ActivityNotFoundException e) {
				ErrorHandler.report(dialog.activity, e);
				Crashlytics.logException(e);
				Toast.makeText(dialog.activity, dialog.activity.getResources().getString(R.string.eErrorMarket), Toast.LENGTH_SHORT).show();
			}
		}
		// Runs even when the activity is null or the launch failed, so the host activity always
		// learns of the choice.
		dialog.listener.onPromotedAppConfirmed(dialog);
	}
}
