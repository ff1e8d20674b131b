/*
 * Shows a chosen image, applies filters to it in the background and saves the filtered result as a
 * JPEG. onCreate decodes the image path from the intent into sourceBitmap, which FilterTask reads.
 * Each effect button calls buttonClicked, which cancels any running task and starts a new one with
 * the button's id. The result returns through showFilteredBitmap, which displays it, enables
 * saving and remembers the effect name; save then writes the displayed bitmap and asks the media
 * scanner to index it.
 */
package com.ixranix.utils.imageeffect;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.crashlytics.android.Crashlytics;
import com.ixranix.base.BaseActivity;
import com.ixranix.utils.DeviceInfo;
import com.ixranix.utils.ErrorHandler;
import com.ixranix.utils.ImageUtils;
import com.ixranix.utils.ViewUtils;
import com.ixranix.utils.ViewUtils.HideDirection;
import com.google.android.gms.analytics.HitBuilders;

import java.io.File;
import java.io.FileOutputStream;

public class ImageEffectActivity extends BaseActivity
{
	/**
	 * Decoded original, package-private so FilterTask can read it from its worker thread; cleared
	 * in onDestroy.
	 */
	Bitmap sourceBitmap;

	private ImageView effectImage;

	/**
	 * Most recently started filter task, kept so it can be cancelled when another starts or the
	 * activity is destroyed.
	 */
	private FilterTask currentTask;
	/**
	 * Effect name of the last shown result; null until a filter succeeds, and save stays disabled
	 * until then.
	 */
	private String fileName;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		Crashlytics.log(Log.DEBUG, "ImageEffectActivity", "onCreate");
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_imageeffect);

		effectImage = (ImageView) findViewById(R.id.effect_main);

		ImageView saveButton = (ImageView) findViewById(R.id.bSave);
		// Enabled only once showFilteredBitmap displays a filter result.
		saveButton.setEnabled(false);

		String imagePath = getIntent().getStringExtra("image");
		Crashlytics.log(Log.DEBUG, "ImageEffectActivity", "onCreate: imagePath: " + imagePath);
		// With no path the activity finishes and returns before any decoding.
		if (imagePath == null)
		{
			Toast.makeText(this, getResources().getString(R.string.eMemoria), Toast.LENGTH_SHORT).show();
			this.finish();
			return;
		}
		try
		{
			ImageUtils.setMeasuredFileToView(new File(imagePath), effectImage, true);
			sourceBitmap = BitmapFactory.decodeFile(imagePath);
			// Finishing here does not return early; execution continues to start() below.
			if (sourceBitmap == null)
			{
				Toast.makeText(this, getResources().getString(R.string.eMemoria), Toast.LENGTH_SHORT).show();
				Crashlytics.log(Log.DEBUG, "ImageEffectActivity", "onCreate: src is null");
				this.finish();
			}
		}
		catch (Throwable t)
		{
			Crashlytics.log(Log.DEBUG, "ImageEffectActivity", "onCreate: exception: " + t.getMessage());
			Crashlytics.logException(t);
			ErrorHandler.report(this, t);
			Toast.makeText(this, getResources().getString(R.string.eMemoria), Toast.LENGTH_SHORT).show();
			this.finish();
		}

		start();
	}

	public void buttonClicked(View view)
	{
		Crashlytics.log(Log.DEBUG, "ImageEffectActivity", "buttonClicked");
		getTracker().send(new HitBuilders.EventBuilder().setCategory("ui_action").setAction("button_press").setLabel("applyimagefilter").build());

		ImageView saveButton = (ImageView) findViewById(R.id.bSave);
		// Stays disabled until the new task delivers a result.
		saveButton.setEnabled(false);
		if (currentTask != null)
		{
			// cancel(true) may interrupt the worker and prevents its onPostExecute, so only the
			// newest task's result reaches showFilteredBitmap.
			currentTask.cancel(true);
		}
		Toast.makeText(this, "Processing...", Toast.LENGTH_SHORT).show();
		((ProgressBar) findViewById(R.id.pBar)).setVisibility(View.VISIBLE);
		currentTask = new FilterTask(this);
		// The view id is the filter selector, so each effect button's id needs a matching branch
		// in FilterTask.applyEffect; the Integer[] wrapper matches the cast in doInBackground.
		currentTask.execute(new Integer[]{Integer.valueOf(view.getId())});
	}

	void showFilteredBitmap(Bitmap bitmap, String filterName)
	{
		Crashlytics.log(Log.DEBUG, "ImageEffectActivity", "saveBitmap");
		try
		{
			((ProgressBar) findViewById(R.id.pBar)).setVisibility(View.INVISIBLE);

			// An empty name marks a failed or unmatched filter; the shown image and save state are
			// left as they were.
			if (!filterName.isEmpty())
			{
				ImageUtils.recycleImageView(effectImage);
				// Every filter reads sourceBitmap, not the displayed image, so effects replace
				// each other rather than stack.
				effectImage.setImageBitmap(bitmap);

				ImageView saveButton = (ImageView) findViewById(R.id.bSave);
				saveButton.setEnabled(true);

				fileName = filterName;
			}
			else
			{
				Toast.makeText(this, getResources().getString(R.string.eMemoria), Toast.LENGTH_SHORT).show();
			}
		}
		catch (Exception e)
		{
			Crashlytics.log(Log.DEBUG, "ImageEffectActivity", "saveBitmap: exception: " + e.getMessage());
			Crashlytics.logException(e);
			ErrorHandler.report(this, e);
			Toast.makeText(this, getResources().getString(R.string.eMemoria), Toast.LENGTH_SHORT).show();
		}
	}

	public void save(View view)
	{
		Crashlytics.log(Log.DEBUG, "ImageEffectActivity", "save");
		getTracker().send(new HitBuilders.EventBuilder().setCategory("ui_action").setAction("button_press").setLabel("saveimageeffect").build());

		try
		{
			// The output file comes from DeviceInfo using the tRoute string and the last effect
			// name.
			File saveFile = DeviceInfo.getOutputFile(getResources().getString(R.string.tRoute), fileName);
			FileOutputStream os = new FileOutputStream(saveFile);
			try
			{
				// The cast relies on the view holding a BitmapDrawable, as setImageBitmap in
				// showFilteredBitmap provides; what is saved is whatever the view shows, at JPEG
				// quality 90.
				BitmapDrawable bitmapDrawable = (BitmapDrawable) effectImage.getDrawable();
				bitmapDrawable.getBitmap().compress(Bitmap.CompressFormat.JPEG, 90, os);
				os.flush();
			}
			finally
			{
				// Runs in finally so the stream is closed even if compress or flush throws.
				os.close();
			}

			Uri uri = Uri.fromFile(saveFile);
			// Asks the media scanner to index the new file so galleries can list it.
			sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));

			Toast.makeText(this, getResources().getString(R.string.tGuardar) + " " + saveFile.getPath(), Toast.LENGTH_SHORT)
					.show();

			ImageView saveButton = (ImageView) findViewById(R.id.bSave);
			// Disabled after a successful save; the next filter result enables it again.
			saveButton.setEnabled(false);
		}
		catch (Exception e)
		{
			Crashlytics.log(Log.DEBUG, "ImageEffectActivity", "save: exception: " + e.getMessage());
			Crashlytics.logException(e);
			ErrorHandler.report(this, e);
			Toast.makeText(this, getResources().getString(R.string.eMemoria), Toast.LENGTH_SHORT).show();
		}

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		Crashlytics.log(Log.DEBUG, "ImageEffectActivity", "onCreateOptionsMenu");

		getMenuInflater().inflate(R.menu.menu_standard, menu);
		return true;
	}

	public void hideButtonBar(View view)
	{
		Crashlytics.log(Log.DEBUG, "ImageEffectActivity", "hideButtonBar");

		LinearLayout buttonBar = (LinearLayout) findViewById(R.id.b1);
		ImageView hideButton = (ImageView) findViewById(R.id.bhideButtonBar);
		ViewUtils.hideButtonBar(this, buttonBar, hideButton, HideDirection.Right);
	}

	@Override
	protected void onDestroy()
	{
		Crashlytics.log(Log.DEBUG, "ImageEffectActivity", "onDestroy");

		if (currentTask != null)
		{
			// Cancelling keeps a running task from delivering its result into this destroyed
			// activity.
			currentTask.cancel(true);
		}
		ImageUtils.recycleImageView(effectImage);
		// Replacing the content view detaches the layout's views before the bitmap reference is
		// dropped.
		setContentView(new View(this));
		sourceBitmap = null;
		super.onDestroy();
	}
}
