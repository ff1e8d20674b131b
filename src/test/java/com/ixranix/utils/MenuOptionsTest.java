/*
 * Tests the options menu and exit flow the app's screens share: settings, recommend, vote, more
 * apps, about, the rate dialog and the promoted-app dialog. @Before sets isFirstRun to false so
 * that no first-run notice sits on top of these dialogs. Helpers build an AccessoriesActivity or a
 * RootScreen, press a dialog button and then idle the main looper, and read the data URI of the
 * next started activity. noStore makes intents that nothing resolves fail, so the tests can check
 * the screens' error toasts.
 */
package com.ixranix.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;

import com.ixranix.base.RootScreen;
import com.ixranix.utils.accessories.AccessoriesActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MenuOptionsTest {

	/**
	 * The store URI that voting is expected to open; its id is this app's package.
	 */
	private static final String STORE = "market://details?id=com.ixranix.utils";

	@Before
	public void notFirstRun() {
		setPref("isFirstRun", false);
	}

	private static void setPref(String key, boolean value) {
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean(key, value).commit();
	}

	private static boolean voteDone() {
		return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getBoolean("voteDone", false);
	}

	/**
	 * With checkActivities on, the shadow application only starts intents that some activity
	 * resolves. Here none do, so store and mail intents fail.
	 */
	private static void noStore() {
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
	}

	private static Activity screen() {
		return Robolectric.buildActivity(AccessoriesActivity.class).setup().get();
	}

	/**
	 * Built without the "interstitials" extra, so this root screen never enables interstitials.
	 */
	private static Activity root() {
		return Robolectric.buildActivity(RootScreen.class).setup().get();
	}

	/**
	 * Idling after the click lets the button's handler, and whatever it posts, run before the test
	 * reads results.
	 */
	private static void click(DialogInterface dialog, int button) {
		((AlertDialog) dialog).getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static String nextStarted(Activity activity) {
		return shadowOf(activity).getNextStartedActivity().getDataString();
	}

	/**
	 * Idling first lets the transaction that adds the "PromotedApp" dialog commit. The lookup
	 * returns null when no promoted dialog was shown.
	 */
	private static DialogFragment promoted(Activity activity) {
		shadowOf(Looper.getMainLooper()).idle();
		return (DialogFragment) activity.getFragmentManager().findFragmentByTag("PromotedApp");
	}

	@Test
	public void settingsShowsBothPreferences() {
		Activity activity = screen();
		shadowOf(activity).clickMenuItem(R.id.menu_config);
		Intent settings = shadowOf(activity).getNextStartedActivity();
		assertEquals(SettingsActivity.class.getName(), settings.getComponent().getClassName());
		PreferenceActivity shown = Robolectric.buildActivity(SettingsActivity.class, settings).setup().get();
		assertNotNull(shown.findPreference("isFirstRun"));
		assertNotNull(shown.findPreference("voteDone"));
	}

	@Test
	public void recommendStartsTheInvitationForResult() {
		Activity activity = screen();
		shadowOf(activity).clickMenuItem(R.id.menu_recomendar);
		ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
		// The invitation is started with request code 0 and the recommend subject. Once noStore is
		// on, the same item shows the mail error toast instead.
		assertEquals(0, started.requestCode);
		assertEquals(activity.getString(R.string.tRecomendarT), started.intent.getStringExtra(Intent.EXTRA_SUBJECT));

		noStore();
		shadowOf(activity).clickMenuItem(R.id.menu_recomendar);
		assertEquals(activity.getString(R.string.eErrorCorreo), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void voteOpensTheStoreAndRemembersIt() {
		Activity activity = screen();
		shadowOf(activity).clickMenuItem(R.id.menu_votar);
		assertEquals(STORE, nextStarted(activity));
		// Opening the store records voteDone. When the store can't be opened, voteDone stays
		// false.
		assertTrue(voteDone());
	}

	@Test
	public void voteAndMoreAppsWithoutAStoreToast() {
		noStore();
		Activity activity = screen();
		shadowOf(activity).clickMenuItem(R.id.menu_votar);
		assertEquals(activity.getString(R.string.eErrorMarket), ShadowToast.getTextOfLatestToast());
		assertFalse(voteDone());
		// Resetting the toast record makes the next check see only the toast from more apps, not
		// the one from voting.
		ShadowToast.reset();
		shadowOf(activity).clickMenuItem(R.id.menu_masapp);
		assertEquals(activity.getString(R.string.eErrorMarket), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void moreAppsAndAbout() {
		Activity activity = screen();
		shadowOf(activity).clickMenuItem(R.id.menu_masapp);
		assertEquals(activity.getString(R.string.tLinks), nextStarted(activity));
		shadowOf(activity).clickMenuItem(R.id.menu_about);
		ShadowAlertDialog about = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
		assertEquals(activity.getString(R.string.app_name), about.getTitle());
		// About shows the app name as title and the version "1.0" as message.
		assertEquals("1.0", about.getMessage());
	}

	@Test
	public void exitAsksToRateThenYesOpensTheStoreAndFinishes() {
		Activity activity = root();
		// Before any vote, exit asks to rate and shows no promoted app yet. Yes opens the store,
		// records the vote and finishes.
		shadowOf(activity).clickMenuItem(R.id.menu_salir);
		AlertDialog rate = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(activity.getString(R.string.tTitleVote), shadowOf(rate).getTitle());
		assertNull(promoted(activity));
		click(rate, DialogInterface.BUTTON_POSITIVE);
		assertEquals(STORE, nextStarted(activity));
		assertTrue(voteDone());
		assertTrue(activity.isFinishing());
	}

	/**
	 * No on the rate dialog depends on the screen: a root screen promotes an app and stays open,
	 * while another screen finishes.
	 */
	@Test
	public void rateNoPromotesOnRootAndFinishesElsewhere() {
		Activity root = root();
		root.onBackPressed();
		click(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_NEGATIVE);
		assertNotNull(promoted(root));
		assertFalse(root.isFinishing());

		Activity screen = screen();
		shadowOf(screen).clickMenuItem(R.id.menu_salir);
		click(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_NEGATIVE);
		assertTrue(screen.isFinishing());
	}

	/**
	 * Once voted, exit and back skip rating and show the promoted app. A second back on a non-root
	 * screen finishes it.
	 */
	@Test
	public void onceRatedExitAndBackPromoteAnApp() {
		setPref("voteDone", true);
		Activity activity = screen();
		shadowOf(activity).clickMenuItem(R.id.menu_salir);
		assertNotNull(promoted(activity));
		activity.onBackPressed();
		assertTrue(activity.isFinishing());

		Activity root = root();
		root.onBackPressed();
		assertNotNull(promoted(root));
	}

	/**
	 * On the promoted dialog, the positive button opens the links page and finishes; the negative
	 * button only finishes.
	 */
	@Test
	public void promotedAppTryOpensTheLinksAndFinishes() {
		setPref("voteDone", true);
		Activity activity = root();
		activity.onBackPressed();
		click(promoted(activity).getDialog(), DialogInterface.BUTTON_POSITIVE);
		assertEquals(activity.getString(R.string.tLinks), nextStarted(activity));
		assertTrue(activity.isFinishing());

		Activity other = root();
		other.onBackPressed();
		click(promoted(other).getDialog(), DialogInterface.BUTTON_NEGATIVE);
		assertTrue(other.isFinishing());
	}

	@Test
	public void promotedAppOpensItsStorePage() {
		setPref("voteDone", true);
		Activity activity = root();
		activity.onBackPressed();
		// Tapping the third promoted app opens its store page with a referrer that names this
		// package, the internalAd medium and the promotedDialog content. Without a store it shows
		// the market error toast.
		promoted(activity).getDialog().findViewById(R.id.iPromotedApp3).performClick();
		Uri page = Uri.parse(nextStarted(activity));
		assertTrue(page.toString().startsWith(activity.getString(R.string.tApp) + activity.getString(R.string.promotedapppackage3)));
		assertEquals("utm_source=com.ixranix.utils&utm_medium=internalAd&utm_content=promotedDialog", page.getQueryParameter("referrer"));

		noStore();
		promoted(activity).getDialog().findViewById(R.id.iPromotedApp3).performClick();
		assertEquals(activity.getString(R.string.eErrorMarket), ShadowToast.getTextOfLatestToast());
	}
}
