package com.ixranix.utils;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import com.crashlytics.android.Crashlytics;

/**
 * Utilidades para mostrar y ocultar vistas
 *
 */
public final class ViewUtils {

	/** Where a bar slides to when it is hidden. */
	public enum HideDirection {
		Right
	}

	/**
	 * Slides a visible bar out of view towards the direction and hides it; slides a hidden one back
	 * in.
	 */
	public static void hideButtonBar(Activity activity, final View bar, View button, HideDirection direction) {
		Crashlytics.log(Log.DEBUG, "ViewUtils", "hideButtonBar: " + direction);
		if (bar.getVisibility() == View.VISIBLE) {
			bar.animate().translationX(bar.getWidth()).withEndAction(new Runnable() {
				@Override
				public void run() {
					bar.setVisibility(View.GONE);
				}
			});
		} else {
			bar.setVisibility(View.VISIBLE);
			bar.animate().translationX(0);
		}
	}
}
