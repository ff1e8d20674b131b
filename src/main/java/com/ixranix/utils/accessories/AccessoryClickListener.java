/*
 * Handles a tap on an accessory grid cell by sending the tapped bitmap back as the activity result
 * and closing the accessory screen.
 */
package com.ixranix.utils.accessories;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.SerialBitmap;

import com.crashlytics.android.Crashlytics;

class AccessoryClickListener implements AdapterView.OnItemClickListener {
    
	final AccessoriesActivity activity;
	
	AccessoryClickListener(AccessoriesActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onItemClick(AdapterView parent, View v, int position, long id) {
		Crashlytics.log(Log.DEBUG, "AccessoriesActivity", "onClick");

		// The adapter's items must be Bitmaps, since any other item type makes this cast throw
		// ClassCastException.
		Bitmap bmp = (Bitmap)parent.getItemAtPosition(position);
		
		// Bitmap is not Serializable, so it is wrapped before being put into the Bundle under a
		// fixed key.
		SerialBitmap sbmp = new SerialBitmap(bmp);
		Intent i = new Intent();
		Bundle b = new Bundle();
		b.putSerializable("com.ixranix.accessories.SER_KEY", sbmp);
		i.putExtras(b);
		// When the activity is embedded in a parent activity, the result is set on the parent
		// instead.
		if(activity.getParent() == null){
			activity.setResult(Activity.RESULT_OK, i);
		}else{
			activity.getParent().setResult(Activity.RESULT_OK, i);
		}
		activity.finish();
	}
}
