package com.ixranix.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.WindowManager;

import com.google.android.gms.analytics.Tracker;

/**
 * Muestra un dialogo con una app promocional
 * 
 */
public class PromotedAppDialog extends DialogFragment {

	/**
	 * activity and tracker are only set through setDependencies. They are not restored when the
	 * fragment is recreated, so they can be null.
	 */
	Activity activity;
	Tracker tracker;

	PromotedAppDialogListener listener;

	public void setDependencies(Activity activity, Tracker tracker) {
		this.activity = activity;
		this.tracker = tracker;
	}

	/**
	 * The host activity must implement PromotedAppDialogListener. Otherwise the ClassCastException
	 * is rethrown here when the dialog attaches.
	 */
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// Verifica que la actividad contenedora ha implementado
		// PromotedAppDialogListener
		try {
			listener = (PromotedAppDialogListener) activity;
		} catch (ClassCastException e) {
			// La actividad no ha implementado el listener, se lanza error
			throw new ClassCastException(activity.toString() + " must implement PromotedAppDialogListener");
		}
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		// Usa builder class para el constructor del dialog
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		// Obtiene el layout inflater
		LayoutInflater inflater = getActivity().getLayoutInflater();
		// Infla y establece el layout para el dialog
		if (activity != null) {
			// At 90 or 270 degrees of rotation the landscape layout is used. Without an activity,
			// the portrait layout is always used.
			int rotation = ((WindowManager) activity.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRotation();
			if (rotation == Surface.ROTATION_90 || rotation == Surface.ROTATION_270)
				builder.setView(inflater.inflate(R.layout.dialog_promotedapp_h, null));
			else
				builder.setView(inflater.inflate(R.layout.dialog_promotedapp, null));
		} else
			builder.setView(inflater.inflate(R.layout.dialog_promotedapp, null));

		// Añade los botones
		builder.setPositiveButton(R.string.promotedapptry, new PromotedAppYesListener(this));
		builder.setNegativeButton(R.string.promotedappcancel, new PromotedAppNoListener(this));
		return builder.create();
	}

}
