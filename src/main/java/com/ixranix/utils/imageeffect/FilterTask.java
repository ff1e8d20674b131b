/*
 * Runs one image filter on a worker thread and hands the result back to the activity on the UI
 * thread. The activity executes it with a one-element Integer array holding a button's view id.
 * doInBackground passes that id to applyEffect, which maps it to an ImageFilters call on the
 * activity's sourceBitmap and records an effect name in effectName. onPostExecute then gives the
 * bitmap and that name to showFilteredBitmap, where an empty name means no image was produced.
 */
package com.ixranix.utils.imageeffect;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;
import android.util.Log;

import com.crashlytics.android.Crashlytics;

// Off the UI thread
class FilterTask extends AsyncTask
{
	/**
	 * Supplies sourceBitmap and receives the result through showFilteredBitmap.
	 */
	final ImageEffectActivity activity;
	/**
	 * Written on the worker thread in applyEffect and read on the UI thread in deliverResult after
	 * doInBackground returns.
	 */
	String effectName;

	FilterTask(ImageEffectActivity activity)
	{
		super();
		this.activity = activity;
	}

	@Override
	protected Object doInBackground(Object filterId[])
	{
		// The cast needs the task to be executed with an Integer[] as its argument array; any
		// other array type throws ClassCastException here.
		Integer[] ids = (Integer[]) filterId;
		return applyEffect(ids);
	}

	@Override
	protected void onPostExecute(Object result)
	{
		// AsyncTask runs this on the UI thread and skips it for a cancelled task, so a replaced
		// task never reaches the activity.
		Bitmap filteredBitmap = (Bitmap) result;
		deliverResult(filteredBitmap);
	}

	protected Bitmap applyEffect(Integer... filterId)
	{
		// Each branch sets the name only after its filter returns, so an unmatched id or a thrown
		// exception leaves it empty.
		effectName = "";
		Bitmap result = null;
		// Only the first id is read; an empty array fails here, before the try block.
		int id = filterId[0].intValue();
		ImageFilters filters = new ImageFilters();
		try
		{
			// Ids are matched by an if-chain on R.id values; the name recorded per branch is later
			// passed to the activity's save path and need not equal the id's resource name.
			if (id == R.id.effect_black)
			{
				result = filters.applyBlackFilter(activity.sourceBitmap);
				effectName = "effect_black";
			}
			else if (id == R.id.effect_boost_1)
			{
				result = filters.boostColor(activity.sourceBitmap, 1, 40.0F);
				effectName = "effect_boost_1";
			}
			else if (id == R.id.effect_boost_2)
			{
				result = filters.boostColor(activity.sourceBitmap, 2, 30.0F);
				effectName = "effect_boost_2";
			}
			else if (id == R.id.effect_boost_3)
			{
				result = filters.boostColor(activity.sourceBitmap, 3, 67.0F);
				effectName = "effect_boost_3";
			}
			else if (id == R.id.effect_brightness)
			{
				result = filters.adjustBrightness(activity.sourceBitmap, 80);
				effectName = "effect_brightness";
			}
			else if (id == R.id.effect_color_red)
			{
				result = filters.applyColorFilter(activity.sourceBitmap, 255.0, 0.0, 0.0);
				effectName = "effect_color_red";
			}
			else if (id == R.id.effect_color_green)
			{
				result = filters.applyColorFilter(activity.sourceBitmap, 0.0, 255.0, 0.0);
				effectName = "effect_color_green";
			}
			else if (id == R.id.effect_color_blue)
			{
				result = filters.applyColorFilter(activity.sourceBitmap, 0.0, 0.0, 255.0);
				effectName = "effect_color_blue";
			}
			else if (id == R.id.effect_color_depth_64)
			{
				result = filters.decreaseColorDepth(activity.sourceBitmap, 64);
				effectName = "effect_color_depth_64";
			}
			else if (id == R.id.effect_color_depth_32)
			{
				result = filters.decreaseColorDepth(activity.sourceBitmap, 32);
				effectName = "effect_color_depth_32";
			}
			else if (id == R.id.effect_contrast)
			{
				result = filters.adjustContrast(activity.sourceBitmap, 70.0);
				effectName = "effect_contrast";
			}
			else if (id == R.id.effect_emboss)
			{
				result = filters.emboss(activity.sourceBitmap);
				effectName = "effect_emboss";
			}
			else if (id == R.id.effect_engrave)
			{
				result = filters.engrave(activity.sourceBitmap);
				effectName = "effect_engrave";
			}
			else if (id == R.id.effect_flea)
			{
				result = filters.applyFleaEffect(activity.sourceBitmap);
				effectName = "effect_flea";
			}
			else if (id == R.id.effect_gaussian_blue)
			{
				result = filters.applyGaussianBlur(activity.sourceBitmap);
				effectName = "effect_gaussian_blue";
			}
			else if (id == R.id.effect_gamma)
			{
				result = filters.adjustGamma(activity.sourceBitmap, 1.8, 1.8, 1.8);
				effectName = "effect_gamma";
			}
			else if (id == R.id.effect_grayscale)
			{
				result = filters.toGrayscale(activity.sourceBitmap);
				effectName = "effect_grayscale";
			}
			else if (id == R.id.effect_hue)
			{
				result = filters.adjustHue(activity.sourceBitmap, 2);
				effectName = "effect_hue";
			}
			else if (id == R.id.effect_invert)
			{
				result = filters.invert(activity.sourceBitmap);
				effectName = "effect_invert";
			}
			else if (id == R.id.effect_mean_remove)
			{
				result = filters.removeMean(activity.sourceBitmap);
				effectName = "effect_mean_remove";
			}
			else if (id == R.id.effect_round_corner)
			{
				result = filters.roundCorners(activity.sourceBitmap, 45.0F);
				effectName = "effect_round_corner";
			}
			else if (id == R.id.effect_saturation)
			{
				result = filters.adjustSaturation(activity.sourceBitmap, 1);
				effectName = "effect_saturation";
			}
			else if (id == R.id.effect_sepia)
			{
				result = filters.applySepiaToning(activity.sourceBitmap, 10, 1.5, 0.6, 0.12);
				effectName = "effect_sepia";
			}
			else if (id == R.id.effect_sepia_green)
			{
				result = filters.applySepiaToning(activity.sourceBitmap, 10, 0.88, 2.45, 1.43);
				effectName = "effect_sepia_green";
			}
			else if (id == R.id.effect_sepia_blue)
			{
				result = filters.applySepiaToning(activity.sourceBitmap, 10, 1.2, 0.87, 2.1);
				effectName = "effect_sepia_blue";
			}
			else if (id == R.id.effect_smooth)
			{
				result = filters.smooth(activity.sourceBitmap, 100.0);
				effectName = "effect_smooth";
			}
			else if (id == R.id.effect_sheding_cyan)
			{
				result = filters.applyShading(activity.sourceBitmap, Color.CYAN);
				effectName = "effect_shading_cyan";
			}
			else if (id == R.id.effect_sheding_yellow)
			{
				result = filters.applyShading(activity.sourceBitmap, Color.YELLOW);
				effectName = "effect_shading_yellow";
			}
			else if (id == R.id.effect_sheding_green)
			{
				result = filters.applyShading(activity.sourceBitmap, Color.GREEN);
				effectName = "effect_shading_green";
			}
			else if (id == R.id.effect_tint)
			{
				result = filters.applyTint(activity.sourceBitmap, 100);
				effectName = "effect_tint";
			}

		}
		catch (Throwable t)
		{
			// Catching Throwable also covers errors such as OutOfMemoryError on large bitmaps; the
			// failure is logged and reported and a null bitmap is returned.
			Crashlytics.log(Log.DEBUG, "ImageEffectActivity", "doInBackground: exception: " + t.getMessage());
			Crashlytics.logException(t);
			result = null;
		}

		return result;
	}

	protected void deliverResult(Bitmap filteredBitmap)
	{
		// The bitmap is null whenever the name passed with it is empty.
		activity.showFilteredBitmap(filteredBitmap, effectName);
	}
}
