package com.ixranix.utils;

import android.os.Bundle;
import android.preference.PreferenceActivity;

/**
 * Pantalla de opciones: the cookie notice at the next start (isFirstRun) and the app rated
 * (voteDone).
 */
public class SettingsActivity extends PreferenceActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(R.xml.settings);
	}
}
