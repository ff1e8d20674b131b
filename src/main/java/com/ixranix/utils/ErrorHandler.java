package com.ixranix.utils;

import android.content.Context;
import android.util.Log;

/**
 * Gestiona los errores capturados por la aplicación
 *
 */
public final class ErrorHandler {

	/** Writes the error, with the screen where it happened, to the log. */
	public static void report(Context context, Throwable throwable) {
		Log.e("ErrorHandler", context.getClass().getSimpleName() + ": " + throwable, throwable);
	}
}
