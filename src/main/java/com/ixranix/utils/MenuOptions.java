/*
 * Handles option-menu selections for a FragmentActivity. processOption compares the item id with
 * six menu ids. Each matching branch logs to Crashlytics and sends a Google Analytics
 * "ui_action"/"menu_press" event, and most also log an Answers event. The branch then opens
 * settings, sends an app invite, opens a store page, shows library info, or starts the exit flow.
 * The method returns false only for unknown ids, so the caller can handle those itself.
 * setRecommendEmail should be called before the recommend entry is used; otherwise the invite is
 * built with a null message.
 */
package com.ixranix.utils;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.preference.PreferenceManager;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.MenuItem;
import android.widget.Toast;

import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.appinvite.AppInviteInvitation;
import com.mikepenz.aboutlibraries.LibsBuilder;

/**
 * Gestiona las entradas del menú "opciones"
 * 
 */
public class MenuOptions {

	/**
	 * Serves as the context for intents, resources, preferences and toasts, and as the host for
	 * the exit dialogs.
	 */
	private final FragmentActivity activity;
	private final Tracker tracker;
	
	/** Valor que se añade al construir la recomendación de la aplicación */
	private String recommendEmail;


	
	public MenuOptions(FragmentActivity activity, Tracker tracker){
		this.activity = activity;
		this.tracker = tracker;
	}

	public void setRecommendEmail(String email){
		this.recommendEmail = email;
	}

	
	
	/**
	 * Esta funcion procesa la opcion del menu pulsada
	 * 
	 * @param item El elemento del menu seleccionado
	 * 
	 */
	public boolean processOption(MenuItem item) {
			
		Crashlytics.log(Log.DEBUG, "MenuOpciones", "procesaOpcion");
		//* Ir a la pantalla de opciones */
		if (item.getItemId() == R.id.menu_config) {
			Crashlytics.log(Log.DEBUG, "MenuOpciones", "procesaOpcion: menu_config");
			// Only the label differs between branches, and it identifies which menu entry was
			// pressed.
			tracker.send(new HitBuilders.EventBuilder().setCategory("ui_action").setAction("menu_press").setLabel("settings").build());
			
			Answers.getInstance().logCustom(new CustomEvent("Settings"));
			
			Intent config = new Intent(activity, SettingsActivity.class);
			activity.startActivity(config);

		} 
		//* Recomendar la app */
		else if (item.getItemId() == R.id.menu_recomendar) {
			Crashlytics.log(Log.DEBUG, "MenuOpciones", "procesaOpcion: menu_recomendar");
			tracker.send(new HitBuilders.EventBuilder().setCategory("ui_action").setAction("menu_press").setLabel("recommend").build());
			
			try {
				// The invite title and image URI come from string resources, the message is
				// recommendEmail, and the call-to-action uses the platform's OK string.
				Intent recommendIntent = new AppInviteInvitation.IntentBuilder(activity.getResources().getString(R.string.tRecomendarT)).setMessage(recommendEmail)
						.setCustomImage(Uri.parse(activity.getResources().getString(R.string.tRecomendarImage))).setCallToActionText(activity.getResources().getString(android.R.string.ok)).build();
				// Request code 0; the invite result is delivered to the activity's
				// onActivityResult.
				activity.startActivityForResult(recommendIntent, 0);
				
				Answers.getInstance().logCustom(new CustomEvent("Recommend")
				.putCustomAttribute("Result", "OK"));
			} catch (Exception e) {
				// Every Exception from building or launching the invite lands here and is reported
				// three ways before the user sees a toast.
				Crashlytics.log(Log.DEBUG, "MenuOpciones", "procesaOpcion: menu_recomendar: exception" + e.getMessage());
				ErrorHandler.report(activity, e);				
				Crashlytics.logException(e);
			
				Toast.makeText(activity, activity.getResources().getString(R.string.eErrorCorreo), Toast.LENGTH_SHORT).show();
				
				Answers.getInstance().logCustom(new CustomEvent("Recommend")
				.putCustomAttribute("Result", "Failed"));
			}
		} 
		//Abre la app correspondiente en la tienda */
		else if (item.getItemId() == R.id.menu_votar) {
			Crashlytics.log(Log.DEBUG, "MenuOpciones", "procesaOpcion: menu_votar");
			tracker.send(new HitBuilders.EventBuilder().setCategory("ui_action").setAction("menu_press").setLabel("vote").build());
			try {
				// The store link is the tApp string with the package name appended.
				Intent voteIntent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(activity.getResources().getString(R.string.tApp) + activity.getPackageName()));
				activity.startActivity(voteIntent);

				// The voteDone flag is written only after startActivity has returned without
				// throwing. If no app can handle the link, the catch below runs and the flag stays
				// unset.
				SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(activity);
				SharedPreferences.Editor editor = preferences.edit();
				editor.putBoolean("voteDone", true);
				// commit writes the preference synchronously.
				editor.commit();	
				
				Answers.getInstance().logCustom(new CustomEvent("Vote")
				.putCustomAttribute("Result", "OK"));

			} catch (ActivityNotFoundException e) {
				// Only ActivityNotFoundException is caught in this branch; any other exception
				// propagates out of processOption.
				Crashlytics.log(Log.DEBUG, "MenuOpciones", "procesaOpcion: menu_votar: exception" + e.getMessage());
				ErrorHandler.report(activity, e);
				Crashlytics.logException(e);
				Toast.makeText(activity, activity.getResources().getString(R.string.eErrorMarket), Toast.LENGTH_SHORT).show();
				
				Answers.getInstance().logCustom(new CustomEvent("Vote")
				.putCustomAttribute("Result", "Failed"));
			}
		} 
		//Abre la lista de aplicaciones en la tienda
		else if (item.getItemId() == R.id.menu_masapp) {
			Crashlytics.log(Log.DEBUG, "MenuOpciones", "procesaOpcion: menu_masapp");
			tracker.send(new HitBuilders.EventBuilder().setCategory("ui_action").setAction("menu_press").setLabel("moreapp").build());
			try {
				// The same tLinks address is opened by the promoted-app dialog's positive button.
				Intent linkIntent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(activity.getResources().getString(R.string.tLinks)));
				activity.startActivity(linkIntent);
				
				Answers.getInstance().logCustom(new CustomEvent("MoreApp")
				.putCustomAttribute("Result", "OK"));

			} catch (ActivityNotFoundException e) {
				Crashlytics.log(Log.DEBUG, "MenuOpciones", "procesaOpcion: menu_masapp: exception: " + e.getMessage());
				ErrorHandler.report(activity, e);
				Crashlytics.logException(e);
				Toast.makeText(activity, activity.getResources().getString(R.string.eErrorMarket), Toast.LENGTH_SHORT).show();
				
				Answers.getInstance().logCustom(new CustomEvent("MoreApp")
				.putCustomAttribute("Result", "Failed"));
			}
		} 
		//Informacion sobre la aplicación
		else if (item.getItemId() == R.id.menu_about) {
			Crashlytics.log(Log.DEBUG, "MenuOpciones", "procesaOpcion: menu_about");
			tracker.send(new HitBuilders.EventBuilder().setCategory("ui_action").setAction("menu_press").setLabel("About").build());
            // The LibsBuilder screen is started only on Ice Cream Sandwich and later; older
            // versions get the eAbout toast instead.
            if (VersionUtils.isAtLeast(Build.VERSION_CODES.ICE_CREAM_SANDWICH))
                new LibsBuilder().start(activity);
            else
                Toast.makeText(activity, activity.getResources().getString(R.string.eAbout), Toast.LENGTH_SHORT).show();
		} 
		//Salir de la aplicación
		else if (item.getItemId() == R.id.menu_salir) {
			Crashlytics.log(Log.DEBUG, "MenuOpciones", "procesaOpcion: menu_salir");
			tracker.send(new HitBuilders.EventBuilder().setCategory("ui_action").setAction("menu_press").setLabel("exit").build());
			
			Answers.getInstance().logCustom(new CustomEvent("Exit"));
			
			// The consent dialog gets the first chance. If show() returns true, neither the
			// promoted dialog nor finish runs in this call.
			ConsentDialog consentDialog = new ConsentDialog(activity);
			if (!consentDialog.show()) {
				// This boolean resource decides whether exiting goes through PromotedAppDialog or
				// finishes the activity at once.
				if (activity.getResources().getBoolean(ConfigResourceIds.promotedapp)) {
					//Muestra un dialog promocionando otra app antes de salir de la app
					PromotedAppDialog dialog = new PromotedAppDialog();
					// Must happen before show(). Without it, the dialog's activity field stays
					// null, so both buttons skip tracking and the store launch, and the dialog
					// falls back to the portrait layout.
					dialog.setDependencies(activity, tracker);
					// The activity must implement PromotedAppDialogListener, or the dialog's
					// onAttach throws ClassCastException.
					dialog.show(activity.getSupportFragmentManager(), "PromotedApp");
				} else {
					activity.finish();
				}
			}
		} else
			return false;

		// True for every matched id, including branches whose action failed and was handled in a
		// catch.
		return true;
	}

}
