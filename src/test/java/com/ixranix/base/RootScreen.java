package com.ixranix.base;

import android.os.Bundle;

import com.ixranix.utils.R;

/** A caller's root screen: setRootScreen, and with the extra "interstitials" enableInterstitialAds, before start(). */
public class RootScreen extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_accessories);
		setRootScreen();
		if (getIntent().getBooleanExtra("interstitials", false)) {
			enableInterstitialAds();
		}
		start();
	}
}
