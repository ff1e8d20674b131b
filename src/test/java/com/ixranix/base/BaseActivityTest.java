/*
 * Drives BaseActivity under Robolectric through RootScreen and AccessoriesActivity. It covers the
 * cookie notice on a root screen's first run in the EU, the toolbar as action bar, banner and
 * interstitial loading, the invitation result, and one tracker per name. Helpers set the network
 * country the telephony shadow reports and build a RootScreen with or without interstitials. Each
 * test checks the outcome through the default shared preferences (the "isFirstRun" flag), the
 * shadow log, the latest alert dialog and the activity's started intents.
 */
package com.ixranix.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;
import android.widget.Toolbar;

import com.ixranix.utils.R;
import com.ixranix.utils.accessories.AccessoriesActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

	/**
	 * The default shared preferences of the test application, where the screens keep isFirstRun.
	 */
	private static SharedPreferences prefs() {
		return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
	}

	/**
	 * The tests use "es" to place the device inside the EU and "us" to place it outside.
	 */
	private static void networkCountry(String code) {
		shadowOf(RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class)).setNetworkCountryIso(code);
	}

	/**
	 * setup() runs the whole create/start/resume path. The boolean extra makes RootScreen call
	 * enableInterstitialAds before start().
	 */
	private static RootScreen root(boolean interstitials) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), RootScreen.class).putExtra("interstitials", interstitials);
		return Robolectric.buildActivity(RootScreen.class, intent).setup().get();
	}

	@Test
	public void cookieNoticeOnFirstRunInTheEu() {
		networkCountry("es");
		root(false);
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Cookies", shadowOf(dialog).getTitle());
		// The looper is idled after the click so the button's handler has run before the flag is
		// read.
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(prefs().getBoolean("isFirstRun", true));
	}

	@Test
	public void cookieNoticeSeeMoreOpensTheLink() {
		networkCountry("es");
		RootScreen activity = root(false);
		((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// The negative button opens the cookie link as the next started activity, and it still
		// marks the first run as done.
		assertEquals(activity.getString(R.string.tLinkCookies), shadowOf(activity).getNextStartedActivity().getDataString());
		assertFalse(prefs().getBoolean("isFirstRun", true));
	}

	@Test
	@Config(qualifiers = "de-rDE")
	public void cookieNoticeFallsBackToTheLocale() {
		// No network country is set here, so only the de-DE locale can put the device in the EU
		// and bring up the notice.
		root(false);
		assertEquals("Cookies", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
	}

	@Test
	public void noCookieNoticeOutsideTheEuNorOffRoot() {
		networkCountry("us");
		root(false);
		// Outside the EU no dialog shows, yet isFirstRun is still set to false.
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		assertFalse(prefs().getBoolean("isFirstRun", true));

		// With the flag cleared and an EU country, a non-root screen shows no notice and leaves
		// isFirstRun at its default of true.
		prefs().edit().clear().commit();
		networkCountry("es");
		Robolectric.buildActivity(AccessoriesActivity.class).setup();
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		assertTrue(prefs().getBoolean("isFirstRun", true));
	}

	@Test
	public void toolbarIsTheActionBarWithHomeAsUpOffRoot() {
		// The first run is marked done beforehand, so the root screen starts without the first-run
		// notice.
		prefs().edit().putBoolean("isFirstRun", false).commit();
		Activity root = root(false);
		Activity screen = Robolectric.buildActivity(AccessoriesActivity.class).setup().get();
		assertEquals(root.getTitle(), ((Toolbar) root.findViewById(R.id.toolbar)).getTitle());
		// A root screen has no up arrow, while any other screen sets DISPLAY_HOME_AS_UP.
		assertEquals(0, root.getActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP);
		assertNotEquals(0, screen.getActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP);
	}

	@Test
	public void bannerLoadsAndInterstitialShowsOnlyWhenEnabledAndLoaded() {
		BaseActivity screen = Robolectric.buildActivity(AccessoriesActivity.class).setup().get();
		// Each screen logs one AdView entry for its banner. A screen that never enabled
		// interstitials logs nothing under InterstitialAd, even when asked to show one.
		assertEquals(1, ShadowLog.getLogsForTag("AdView").size());
		screen.showInterstitialAd();
		assertTrue(ShadowLog.getLogsForTag("InterstitialAd").isEmpty());

		prefs().edit().putBoolean("isFirstRun", false).commit();
		BaseActivity withInterstitials = root(true);
		// Enabling interstitials logs a load at start (entry 0). Showing then adds entry 1, which
		// starts with "show".
		assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());
		withInterstitials.showInterstitialAd();
		assertTrue(ShadowLog.getLogsForTag("InterstitialAd").get(1).msg.startsWith("show"));
	}

	@Test
	public void invitationResultReadsTheIds() {
		Activity screen = Robolectric.buildActivity(AccessoriesActivity.class).setup().get();
		// The recommend item starts the invitation for a result. Answering it with two ids is
		// expected to log "Invitations sent: 2".
		shadowOf(screen).clickMenuItem(R.id.menu_recomendar);
		Intent invitation = shadowOf(screen).getNextStartedActivityForResult().intent;
		shadowOf(screen).receiveResult(invitation, Activity.RESULT_OK,
				new Intent().putExtra(com.google.android.gms.appinvite.AppInviteInvitation.EXTRA_INVITATION_IDS, new String[] { "one", "two" }));
		assertTrue(ShadowLog.getLogsForTag("BaseActivity").stream().anyMatch(l -> l.msg.endsWith("Invitations sent: 2")));
	}

	@Test
	public void oneTrackerPerNameAndScreensSendHits() {
		// getTracker returns the same instance for repeated calls with one name and a different
		// one for each other name. Opening About is expected to log a session start and the About
		// label.
		BaseApplication app = (BaseApplication) RuntimeEnvironment.getApplication();
		assertSame(app.getTracker(BaseApplication.TrackerName.APP_TRACKER), app.getTracker(BaseApplication.TrackerName.APP_TRACKER));
		assertNotEquals(app.getTracker(BaseApplication.TrackerName.APP_TRACKER), app.getTracker(BaseApplication.TrackerName.GLOBAL_TRACKER));
		Activity screen = Robolectric.buildActivity(AccessoriesActivity.class).setup().get();
		shadowOf(screen).clickMenuItem(R.id.menu_about);
		assertTrue(ShadowLog.getLogsForTag("Tracker").stream().anyMatch(l -> l.msg.contains("session=start")));
		assertTrue(ShadowLog.getLogsForTag("Tracker").stream().anyMatch(l -> l.msg.contains("label=About")));
	}
}
