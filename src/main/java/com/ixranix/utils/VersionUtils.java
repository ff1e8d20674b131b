package com.ixranix.utils;

import android.os.Build;

/**
 * Utilidades para la version de Android del dispositivo
 *
 */
public final class VersionUtils {

	/** Whether the device runs the given API level or a newer one. */
	public static boolean isAtLeast(int api) {
		return Build.VERSION.SDK_INT >= api;
	}
}
