/*
 * Handles the promoted-app dialog's negative button. It sends an analytics event when the dialog
 * has an activity, then always notifies the listener that the offer was declined.
 */
package com.ixranix.utils;

import android.content.DialogInterface;

import com.google.android.gms.analytics.HitBuilders;

class PromotedAppNoListener implements DialogInterface.OnClickListener {
	
	final PromotedAppDialog dialog;
	
	PromotedAppNoListener(PromotedAppDialog dialog){
		this.dialog = dialog;
	}
	
	public void onClick(DialogInterface dialogInt, int id) {
		// The tracker is set together with the activity by setDependencies, so the activity check
		// guards its use.
		if (dialog.activity != null)
			dialog.tracker.send(new HitBuilders.EventBuilder().setCategory("ui_action").setAction("button_press").setLabel("promotedappNo").build());

		dialog.listener.onPromotedAppDeclined(dialog);
	}

}
