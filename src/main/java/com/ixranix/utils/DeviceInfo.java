package com.ixranix.utils;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.util.DisplayMetrics;

import java.io.File;

/**
 * Datos del dispositivo y de su almacenamiento
 *
 */
public final class DeviceInfo {

	/** Model, Android version and screen size and density, in one line. */
	public static String describe(Context context) {
		DisplayMetrics metrics = context.getResources().getDisplayMetrics();
		return Build.MANUFACTURER + " " + Build.MODEL + ", Android " + Build.VERSION.RELEASE + " (API "
				+ Build.VERSION.SDK_INT + "), screen " + metrics.widthPixels + "x" + metrics.heightPixels + " "
				+ metrics.densityDpi + "dpi";
	}

	/**
	 * The JPEG file for the given name in the folder route of the external storage; the folder is
	 * made when it is missing.
	 */
	public static File getOutputFile(String route, String name) {
		File folder = new File(Environment.getExternalStorageDirectory(), route);
		folder.mkdirs();
		return new File(folder, name + ".jpg");
	}
}
