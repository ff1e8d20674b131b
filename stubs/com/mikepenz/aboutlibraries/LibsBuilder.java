package com.mikepenz.aboutlibraries;

import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Stand-in for the about-libraries screen: a dialog with the app's name and version.
 */
public class LibsBuilder {

	public void start(Context context) {
		String version;
		try {
			version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			version = "";
		}
		new AlertDialog.Builder(context).setTitle(context.getApplicationInfo().loadLabel(context.getPackageManager()))
				.setMessage(version).show();
	}
}
