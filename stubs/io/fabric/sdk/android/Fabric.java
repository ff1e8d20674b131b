package io.fabric.sdk.android;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.crashlytics.android.Crashlytics;

/**
 * Stand-in for the Fabric kit host: keeps the application context, so that the kits can tell a
 * debuggable build.
 */
public class Fabric {

	private static Context context;

	public static void with(Context ctx, Crashlytics... kits) {
		context = ctx.getApplicationContext();
	}

	/** Whether the app is debuggable; false before with(). */
	public static boolean isDebuggable() {
		return context != null
				&& (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
	}
}
