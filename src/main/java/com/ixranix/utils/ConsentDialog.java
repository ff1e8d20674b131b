package com.ixranix.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.widget.Toast;

/**
 * Dialogo que pide votar la app mientras no se haya votado (voteDone). The activity must implement
 * VoteDialogListener.
 */
public class ConsentDialog implements DialogInterface.OnClickListener {

	private final Activity activity;

	public ConsentDialog(Activity activity) {
		this.activity = activity;
	}

	/** Shows the dialog and returns true while voteDone is unset; else shows nothing. */
	public boolean show() {
		if (PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("voteDone", false)) {
			return false;
		}
		new AlertDialog.Builder(activity).setTitle(R.string.tTitleVote).setMessage(R.string.tTextVote)
				.setPositiveButton(R.string.tYesVote, this).setNegativeButton(R.string.tNoVote, this).show();
		return true;
	}

	/** A back press shows the dialog as show() does; true when the dialog took it. */
	public boolean handleBackPressed() {
		return show();
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		VoteDialogListener listener = (VoteDialogListener) activity;
		if (which != DialogInterface.BUTTON_POSITIVE) {
			listener.onVoteNo();
			return;
		}
		try {
			activity.startActivity(new Intent(Intent.ACTION_VIEW,
					Uri.parse(activity.getString(R.string.tApp) + activity.getPackageName())));
			PreferenceManager.getDefaultSharedPreferences(activity).edit().putBoolean("voteDone", true).commit();
		} catch (ActivityNotFoundException e) {
			ErrorHandler.report(activity, e);
			Toast.makeText(activity, activity.getString(R.string.eErrorMarket), Toast.LENGTH_SHORT).show();
		}
		listener.onVoteYes();
	}
}
