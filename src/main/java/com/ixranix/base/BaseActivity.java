/*
 * Supplies subclassed screens with crash logging, analytics, ads, a first-run cookie notice and
 * exit handling. onCreate starts Crashlytics, the memory utilities, the analytics tracker and the
 * menu handler. A subclass then calls setRootScreen and enableInterstitialAds as needed and
 * afterwards start(), which reads those flags to set the up button, show the notice and create the
 * consent dialog on root screens, and load ads. The tracker field is shared with the cookie and
 * interstitial listeners in this package, and InterstitialListener sets interstitialLoaded for
 * showInterstitialAd. Back presses the consent dialog does not consume, and vote or promotion
 * answers, end in finishOrPromote or finish.
 */
package com.ixranix.base;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;
import com.ixranix.utils.ConfigResourceIds;
import com.ixranix.utils.ConsentDialog;
import com.ixranix.utils.CountryCodeIds;
import com.ixranix.utils.DeviceInfo;
import com.ixranix.utils.ErrorHandler;
import com.ixranix.utils.IdResources;
import com.ixranix.utils.MemUtils;
import com.ixranix.utils.MenuOptions;
import com.ixranix.utils.PromotedAppDialog;
import com.ixranix.utils.PromotedAppDialogListener;
import com.ixranix.utils.R;
import com.ixranix.utils.VoteDialogListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.appinvite.AppInviteInvitation;

import io.fabric.sdk.android.Fabric;

public class BaseActivity extends AppCompatActivity implements VoteDialogListener,
		PromotedAppDialogListener {

	/**
	 * Stays null until loadInterstitialAd runs; showInterstitialAd touches it only after
	 * interstitialLoaded turns true.
	 */
	private InterstitialAd interstitialAd = null;
	private ConsentDialog consentDialog;
	private MenuOptions optionsHandler;
	/**
	 * Package-private so the cookie listeners can send events through it; assigned in onCreate, so
	 * anything that sends events relies on onCreate having run.
	 */
	Tracker tracker;
	/**
	 * Written true by InterstitialListener.onAdLoaded; this class only reads it.
	 */
	boolean interstitialLoaded = false;
	/**
	 * Decides the up button, the first-run cookie notice, the consent dialog, back-press handling
	 * and whether the promoted-app dialog may appear.
	 */
	private boolean rootScreen = false;
	private boolean interstitialEnabled = false;

	/**
	 * Must be called before start(), which reads the flag once.
	 */
	protected void setRootScreen() {
		rootScreen = true;
	}

	/**
	 * Must be called before start(), because loadAds checks this flag only then.
	 */
	protected void enableInterstitialAds() {
		interstitialEnabled = true;
	}

	private void loadInterstitialAd() {
		Crashlytics.log(Log.DEBUG, "BaseActivity", "iniciaAdMobInterstitial");
		// A new InterstitialAd is built on each call, with the emulator registered as a test
		// device.
		interstitialAd = new InterstitialAd(this);
		String adMobInterstitial = getString(R.string.adMobInterstitial);
		interstitialAd.setAdUnitId(adMobInterstitial);
		AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();
		interstitialAd.setAdListener(new InterstitialListener(this));
		interstitialAd.loadAd(adRequest);
	}

	private void loadBannerAd() {
		Crashlytics.log(Log.DEBUG, "BaseActivity", "iniciaAdMobBanner");

		// Precondition: the layout in place when start() runs holds an AdView with this id;
		// otherwise the cast or the loadAd call fails.
		AdView adView = (AdView) this.findViewById(IdResources.adView);
		AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();
		adView.loadAd(adRequest);
	}

	private void loadAds() {
		Crashlytics.log(Log.DEBUG, "BaseActivity", "iniciaAdMob");

		String adMobBanner = getString(R.string.adMobBanner);
		// A zero-length banner unit string turns banner loading off.
		if (adMobBanner.length() > 0) {
			loadBannerAd();
		}

		String adMobInterstitial = getString(R.string.adMobInterstitial);
		// Interstitials need both a non-empty unit string and a prior enableInterstitialAds()
		// call.
		if (adMobInterstitial.length() > 0 && interstitialEnabled) {
			loadInterstitialAd();
		}
	}

	public void showInterstitialAd() {
		Crashlytics.log(Log.DEBUG, "BaseActivity", "showAdMobInterstitial");
		// Calling this before the ad has loaded, or when it never loads, does nothing.
		if (this.interstitialLoaded) {
			this.interstitialAd.show();
			Crashlytics.log(Log.DEBUG, "BaseActivity",
					"showAdMobInterstitial: muestra Interstitial");
		}
	}

	protected Tracker getTracker() {
		return tracker;
	}

	protected ConsentDialog getConsentDialog() {
		return consentDialog;
	}

	@Override
	protected void onStart() {
		Crashlytics.log(Log.DEBUG, "BaseActivity", "onStart");

		super.onStart();
		GoogleAnalytics.getInstance(this).reportActivityStart(this);
		
	}
	
	@Override
	protected void onStop() {
		Crashlytics.log(Log.DEBUG, "BaseActivity", "onStop");
		
		// Reported before super.onStop, mirroring onStart, which reports after super.onStart.
		GoogleAnalytics.getInstance(this).reportActivityStop(this);
		super.onStop();
	} 
	
	@Override
	protected void onDestroy() {
		Crashlytics.log(Log.DEBUG, "BaseActivity", "onDestroy");
		super.onDestroy();
	}  
	
	/**
	 * Checks if the user is from European Union
	 * @return true if user is from a European Union Country
	 */
	private boolean isEuCountry() {
		Crashlytics.log(Log.DEBUG, "BaseActivity", "isEUCountry");
		
		String[] countryCodes = getResources().getStringArray(CountryCodeIds.EuropeanCountryCodes);
        TelephonyManager tm = null;
        String countryCode = null;
        try {
            // getSystemService or the cast can fail or return null; any exception is logged and
            // the locale fallback below takes over.
            tm = (TelephonyManager)
                    getSystemService(Context.TELEPHONY_SERVICE);
            countryCode = tm.getNetworkCountryIso();
        } catch (Exception e) {
            Crashlytics.log(Log.DEBUG, "BaseActivity", "isEUCountry: no Telephony Service: " + e.getMessage());
            Crashlytics.logException(e);
        }
        // With no network country (null or empty), the country of the configured locale is used
        // instead.
        if (countryCode == null || countryCode.length() == 0) {
            countryCode = getResources().getConfiguration().locale.getCountry();
        }
        // The match ignores case because the network ISO code comes in lower case and the locale
        // country in upper case, so "es" matches "ES"; each call also logs a Yes or No event.
        for (String code : countryCodes) {
            if (code.equalsIgnoreCase(countryCode)) {
                Answers.getInstance().logCustom(new CustomEvent("Cookies Advice")
                        .putCustomAttribute("Advice", "Yes"));
                return true;
            }
        }
        Answers.getInstance().logCustom(new CustomEvent("Cookies Advice")
                .putCustomAttribute("Advice", "No"));
        return false;

    }
	
	protected void start() {
		Crashlytics.log(Log.DEBUG, "BaseActivity", "start");

		Toolbar mToolbar = (Toolbar) findViewById(IdResources.toolbar);
		if (mToolbar != null) {
			setSupportActionBar(mToolbar);
		}
		// Failures around getSupportActionBar() are logged and swallowed, so the rest of start() still runs.
		try {
			if (getSupportActionBar() != null) {
				// Root screens hide the up arrow; every other screen shows it.
				if (rootScreen) {
					getSupportActionBar().setDisplayHomeAsUpEnabled(false);

				} else {
					getSupportActionBar().setDisplayHomeAsUpEnabled(true);
				}
			}
		} catch (Exception e) {
			Crashlytics.log(Log.DEBUG, "BaseActivity",
					"start: problem with SupportActionBar: " + e.getMessage());
			Crashlytics.logException(e);
		}

		if (rootScreen) {
			SharedPreferences prefs = PreferenceManager
					.getDefaultSharedPreferences(this);
			// A missing key counts as a first run.
			boolean isFirstRun = prefs.getBoolean("isFirstRun", true);
			if (isFirstRun) {
				if (isEuCountry()) {
					Crashlytics.log(Log.DEBUG, "BaseActivity", "start: cookiesAlert");

					// Uses the tracker, so this needs onCreate to have run first.
					tracker.send(new HitBuilders.EventBuilder().setCategory("ui_action").setAction("button_press")
							.setLabel("cookieAlert")
							.build());
					// Both buttons receive the same prefs so their listeners can persist
					// isFirstRun themselves.
					AlertDialog.Builder builder = new AlertDialog.Builder(this);
					builder = builder
							.setTitle("Cookies")
							.setMessage(
									getString(R.string.tTextCookies))
							.setPositiveButton(getString(R.string.tCloseCookies),
									new CookiesCloseListener(this, prefs))
							.setNegativeButton(getString(R.string.tSeeMoreCookies),
									new CookiesSeeMoreListener(this, prefs));

					builder.show();
				}
			}
			// Cleared right away, whether or not the notice was shown or any button pressed, so
			// later root starts skip the check once this is saved.
			prefs.edit().putBoolean("isFirstRun", false).apply();
			// Only root screens get a consent dialog; getConsentDialog returns null on the others.
			consentDialog = new ConsentDialog(this);
		}

		// Ads load last, after the flags and the layout are settled.
		this.loadAds();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
                    
		// Fabric is set up first so every Crashlytics.log call below is recorded.
		Fabric.with(this, new Crashlytics());
		Crashlytics.log(Log.DEBUG, "BaseActivity", "onCreate");

		MemUtils.init(this);
		// A failure while describing the device is reported and does not stop creation.
		try {

			Crashlytics.log(DeviceInfo.describe(this));

		} catch (Exception e) {
			Crashlytics.logException(e);
		}

		super.onCreate(savedInstanceState);

    		/**
		 * iniciamos tracker
		 */
		tracker = ((BaseApplication) getApplication())
				.getTracker(BaseApplication.TrackerName.APP_TRACKER);
		// Each activity creation starts a new analytics session.
		tracker.send(new HitBuilders.ScreenViewBuilder().setNewSession().build());
        
    	// Built after the tracker is set, because the handler is given it.
    	optionsHandler = new MenuOptions(this, tracker);
	} 

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		Crashlytics.log(Log.DEBUG, "BaseActivity", "onOptionsItemSelected");

		// The recommend text is rebuilt on every selection from two strings joined by a space;
		// processOption decides the return value.
		this.optionsHandler.setRecommendEmail(getResources().getString(
				R.string.tRecomendarD1)
				+ " "
				+ getResources().getString(R.string.app_name));
		return this.optionsHandler.processOption(item);

	}

	@Override
	public void onBackPressed() {
		Crashlytics.log(Log.DEBUG, "BaseActivity", "onBackPressed");
		// On root screens the consent dialog gets the back press first; when it returns true
		// nothing else happens.
		if (rootScreen && consentDialog != null && consentDialog.handleBackPressed()) {
			// the consent dialog consumed the back press
		} else {
			finishOrPromote();
		}
	}

	@Override
	public void onVoteYes() {
        Answers.getInstance().logCustom(new CustomEvent("VoteDialog")
                .putCustomAttribute("Vote", "Yes"));
		// A yes vote finishes directly and never offers the promoted app.
		this.finish();
	}

	@Override
	public void onVoteNo() {
        Answers.getInstance().logCustom(new CustomEvent("VoteDialog")
                .putCustomAttribute("Vote", "No"));

		finishOrPromote();
	}

	private void finishOrPromote() {
		// The promoted-app dialog appears only when the config flag is true and this is a root
		// screen; its confirm and decline callbacks both finish the activity.
		if ((getResources().getBoolean(ConfigResourceIds.promotedapp))
				&& rootScreen) {
			PromotedAppDialog promotedApp = new PromotedAppDialog();
			promotedApp.setDependencies(this, tracker);
			promotedApp.show(getSupportFragmentManager(), "PromotedApp");

		} else {
			this.finish();
		}
	}

	@Override
	public void onPromotedAppConfirmed(android.support.v4.app.DialogFragment dialog) {
		Crashlytics.log(Log.DEBUG, "BaseActivity", "onDialogPositiveClick");
        Answers.getInstance().logCustom(new CustomEvent("PromotedApp")
                .putCustomAttribute("App", "Store"));
		this.finish();

	}

	@Override
	public void onPromotedAppDeclined(android.support.v4.app.DialogFragment dialog) {
		Crashlytics.log(Log.DEBUG, "BaseActivity", "onDialogNegativeClick");
        Answers.getInstance().logCustom(new CustomEvent("PromotedApp")
                .putCustomAttribute("App", "No"));
		this.finish();

	}

	public void promotedapp(View view) {
		Crashlytics.log(Log.DEBUG, "BaseActivity", "promotedapp");

		// Maps the clicked view to 1..8; any other id leaves 0, and the label, event and resource
		// name below use that number, e.g. iPromotedApp3 gives "promotedapp3" and
		// "promotedapppackage3".
		int app = 0;
		if (view.getId() == (IdResources.iPromotedApp1)) {
			app = 1;
		} else if (view.getId() == (IdResources.iPromotedApp2)) {
			app = 2;
		} else if (view.getId() == (IdResources.iPromotedApp3)) {
			app = 3;
		} else if (view.getId() == (IdResources.iPromotedApp4)) {
			app = 4;
		} else if (view.getId() == (IdResources.iPromotedApp5)) {
			app = 5;
		} else if (view.getId() == (IdResources.iPromotedApp6)) {
			app = 6;
		} else if (view.getId() == (IdResources.iPromotedApp7)) {
			app = 7;
		} else if (view.getId() == (IdResources.iPromotedApp8)) {
			app = 8;
		}

		tracker.send(new HitBuilders.EventBuilder().setCategory("ui_action")
				.setAction("button_press").setLabel("promotedapp" + app)
				.build());
        Answers.getInstance().logCustom(new CustomEvent("PromotedApp")
                .putCustomAttribute("App", "App " + app));

		try {

			// The URL is the tApp string, then the package string looked up by name, then a
			// referrer whose %3D and %26 encode = and & so the whole utm query, with this app's
			// package as source, travels as one parameter.
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getResources().getString(
					R.string.tApp)
					+ getResources().getString(
							getResources().getIdentifier(
									"promotedapppackage" + app, "string",
									getPackageName()))
					+ "&referrer=utm_source%3D"
					+ getPackageName()
					+ "%26utm_medium%3DinternalAd%26utm_content%3DpromotedDialog")));
		} catch (ActivityNotFoundException e) {
			// Thrown when no app can handle the view intent; it is reported and a short toast is
			// shown.
			ErrorHandler.report(this, e);
			Crashlytics.log(Log.DEBUG, "BaseActivity",
					"Can't access Google Play: " + e.getMessage());
			Crashlytics.logException(e);
			Toast.makeText(
					this,
					getResources().getString(R.string.eErrorMarket),
					Toast.LENGTH_SHORT).show();
		}

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		Crashlytics.log(Log.DEBUG, "BaseActivity", "onActivityResult");

		// Request code 0 is treated as the app-invite result; other codes only reach super.
		if (requestCode == 0) {

			if (resultCode == RESULT_OK) {
				// Get the invitation IDs of all sent messages
				String[] ids = AppInviteInvitation.getInvitationIds(resultCode, intent);
				Crashlytics.log(Log.DEBUG, "BaseActivity",
						"onActivityResult: Invitations sent: " + ids.length);
			} else {
				// Sending failed or it was canceled
				Crashlytics.log(Log.DEBUG, "BaseActivity",
						"onActivityResult: Invitations sent failed");
			}

		}

	}

}
