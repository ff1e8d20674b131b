package com.ixranix.utils;

import android.support.v4.app.DialogFragment;

/**
 * Interfaz que comunica con la actividad contenedora del dialog a través de sus eventos
 * 
 */
public interface PromotedAppDialogListener {

	/**
	 * Called on the host activity, which the dialog's onAttach requires to implement this
	 * interface.
	 */
	public void onPromotedAppConfirmed(DialogFragment dialog);

	public void onPromotedAppDeclined(DialogFragment dialog);

}
