/*
 * Passes interstitial ad callbacks to BaseActivity. Only onAdLoaded changes state, setting
 * interstitialLoaded so showInterstitialAd may show the ad; the other callbacks just log under the
 * BaseActivity tag.
 */
package com.ixranix.base;

import android.util.Log;

import com.crashlytics.android.Crashlytics;
import com.google.android.gms.ads.AdListener;

class InterstitialListener extends AdListener { 

	final BaseActivity activity; 

	InterstitialListener(BaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAdLoaded() {
		Crashlytics.log(Log.DEBUG, "BaseActivity", "onAdLoaded");
		activity.interstitialLoaded = true;
	}

	@Override
	public void onAdFailedToLoad(int error) {
		// A failed load leaves interstitialLoaded false, so showInterstitialAd stays a no-op.
		Crashlytics.log(Log.DEBUG, "BaseActivity", "onAdFailedToLoad");
	} 

	@Override
	public void onAdOpened() {
		Crashlytics.log(Log.DEBUG, "BaseActivity", "onAdOpened");
	}

	@Override
	public void onAdClosed() {
		Crashlytics.log(Log.DEBUG, "BaseActivity", "onAdClosed");
	}

	@Override
	public void onAdLeftApplication() {
		Crashlytics.log(Log.DEBUG, "BaseActivity", "onAdLeftApplication");
	}

}
