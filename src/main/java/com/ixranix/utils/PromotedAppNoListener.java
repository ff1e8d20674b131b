package com.ixranix.utils;

import android.content.DialogInterface;

class PromotedAppNoListener implements DialogInterface.OnClickListener {
	
	final PromotedAppDialog dialog;
	
	PromotedAppNoListener(PromotedAppDialog dialog){
		this.dialog = dialog;
	}
	
	public void onClick(DialogInterface dialogInt, int id) {
		// Tracking is skipped without an activity, but the host is always notified.
		if (dialog.activity != null)
			dialog.tracker.send(new com.google.android.gms.analytics.m().a("ui_action").b("button_press").c("promotedappNo").a());

		dialog.listener.onPromotedAppDeclined(dialog);
	}

}
