/*
 * Writes device and process memory figures to the Crashlytics log and sets up the shared Universal
 * Image Loader. init logs the memory figures first and then initialises the ImageLoader singleton,
 * but only when it has not been initialised yet. printAvailableMem combines ActivityManager
 * figures with the three Runtime getters below. Each getter catches its own exceptions and returns
 * a fallback number instead: -1 for used memory, 0 for total and free memory.
 */
package com.ixranix.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.crashlytics.android.Crashlytics;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * Utilidades para calcular la memoria del dispositivo y sus necesidades 
 *
 */
public class MemUtils {

    /**
     * Logs the memory figures and initialises the image loader, once for the whole process.
     */
    public static void init(Context ctx) {
        printAvailableMem(ctx);
        // The isInited check makes repeated calls harmless. The configuration is built from the
        // application context rather than from ctx itself.
        if (!ImageLoader.getInstance().isInited())
            ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(ctx.getApplicationContext()));
    }

    public static void printAvailableMem(Context ctx)
    {
    	try{
	    	ActivityManager actManager = (ActivityManager) ctx.getSystemService(Context.ACTIVITY_SERVICE);
	        ActivityManager.MemoryInfo memInfo = new ActivityManager.MemoryInfo();
	        actManager.getMemoryInfo(memInfo);
	        // availMem is in bytes, and dividing by 1048576 (1024 × 1024) gives whole megabytes
	        // with the remainder dropped; for example, 1610612736 bytes logs as 1536.
	        Crashlytics.log(Log.DEBUG, "MemUtils", "printAvailableMem: Phone Available Memory: " + memInfo.availMem / 1048576L);
	        // getLargeMemoryClass only exists from Honeycomb onwards, so older versions skip this
	        // line.
	        if (VersionUtils.isAtLeast(Build.VERSION_CODES.HONEYCOMB))
	            Crashlytics.log(Log.DEBUG, "MemUtils", "printAvailableMem: Large Program Memory: " +actManager.getLargeMemoryClass());
	        Crashlytics.log(Log.DEBUG, "MemUtils", "printAvailableMem: Program Memory: " + actManager.getMemoryClass());
	        Crashlytics.log(Log.DEBUG, "MemUtils", "printAvailableMem: Program Total Memory: " + getTotalMemory() / 1048576L);
	        Crashlytics.log(Log.DEBUG, "MemUtils", "printAvailableMem: Program FreeMemory: " + getFreeMemory() / 1048576L);
	        Crashlytics.log(Log.DEBUG, "MemUtils", "printAvailableMem: Program Used Memory: " + getUsedMemory() / 1048576L);
    	}catch(Exception e){
    		Crashlytics.log(Log.DEBUG, "MemUtils", "printAvailableMem: exception");
    		Crashlytics.logException(e);    		
    	}
    }
    
    /**
	 * Calcula la cantidad de memoria que usa la aplicación, en bytes
	 * 
	 * @return Bytes usados por la aplicación
	 */
	public static long getUsedMemory() {
		// If reading the runtime throws, -1 stays as the result, which keeps a failure apart from
		// any real figure.
		long memInUse = -1;
		
		try{
			Runtime rt = Runtime.getRuntime();
			long freeMem = rt.freeMemory();
			long totalMem = rt.totalMemory();
			// Used memory is the heap currently claimed minus its free part; for example, 64 MB
			// total with 20 MB free gives 44 MB.
			memInUse = totalMem - freeMem;
		
		}catch (Exception e) {
			e.printStackTrace();
		}
		
		return memInUse;
	}

	
	public static long getTotalMemory() {
		// Stays 0 if the runtime cannot be read.
		long totalMem = 0;
		try {
			totalMem = Runtime.getRuntime().totalMemory();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return totalMem;
	}

	
	public static long getFreeMemory() {
		long freeMem = 0;
		try {
			freeMem = Runtime.getRuntime().freeMemory();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return freeMem;
	}
	

	

}
