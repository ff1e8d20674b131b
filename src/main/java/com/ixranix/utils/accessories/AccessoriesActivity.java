/*
 * Shows a grid of accessory bitmaps from AccessoryAdapter and lets the user switch category by
 * pressing a button. Tapping a grid item is handled by AccessoryClickListener, which returns the
 * bitmap as this activity's result. onCreate wires up the grid, the adapter and the listener.
 * changeAccessory then sets a type code on that same adapter instance, chosen from the pressed
 * view's id, and refreshes the grid.
 */
package com.ixranix.utils.accessories;

import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.widget.GridView;

import com.crashlytics.android.Crashlytics;
import com.ixranix.base.BaseActivity;
import com.ixranix.utils.R;

public class AccessoriesActivity extends BaseActivity {

	/**
	 * Both fields are assigned only in onCreate and are used by changeAccessory, so that method
	 * must not run before onCreate.
	 */
	private GridView gridView;
	private AccessoryAdapter accessoryAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		Crashlytics.log(Log.DEBUG, "AccessoriesActivity", "onCreate");
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_accessories);
		// The layout must be set first, because findViewById before setContentView would return
		// null and the following setAdapter call would throw.
		gridView = (GridView) findViewById(AccessoryViewIds.gridview);
		accessoryAdapter = new AccessoryAdapter(this);
		gridView.setAdapter(accessoryAdapter);
		// The listener keeps this activity so that it can set the result and finish it.
		gridView.setOnItemClickListener(new AccessoryClickListener(this));
		start(); 
	}
	
	/**
	 * Maps the pressed view's id to an integer type code for the adapter. If the id matches none
	 * of the listed buttons, the type stays as it was, but the grid is still refreshed below.
	 */
	public void changeAccessory(View v){
		Crashlytics.log(Log.DEBUG, "AccessoriesActivity", "changeAccessory");
		if(v.getId() == AccessoryViewIds.bAnimal){
			accessoryAdapter.setAccessoriesType(3);
		}else if(v.getId() == AccessoryViewIds.bBalloon){
			accessoryAdapter.setAccessoriesType(20);
		}else if(v.getId() == AccessoryViewIds.bBeard){
			accessoryAdapter.setAccessoriesType(4);
		}else if(v.getId() == AccessoryViewIds.bButterfly){
			accessoryAdapter.setAccessoriesType(21);
		}else if(v.getId() == AccessoryViewIds.bCandle){
			accessoryAdapter.setAccessoriesType(22);
		}else if(v.getId() == AccessoryViewIds.bChristmas){
			accessoryAdapter.setAccessoriesType(23);
		}else if(v.getId() == AccessoryViewIds.bClothes){
			accessoryAdapter.setAccessoriesType(17);
		}else if(v.getId() == AccessoryViewIds.bEars){
			accessoryAdapter.setAccessoriesType(15);
		}else if(v.getId() == AccessoryViewIds.bEmoticon){
			accessoryAdapter.setAccessoriesType(0);
		}else if(v.getId() == AccessoryViewIds.bEyes){
			accessoryAdapter.setAccessoriesType(14);
		}else if(v.getId() == AccessoryViewIds.bFinger){
			accessoryAdapter.setAccessoriesType(25);
		}else if(v.getId() == AccessoryViewIds.bFlower){
			accessoryAdapter.setAccessoriesType(9);
		}else if(v.getId() == AccessoryViewIds.bGift){
			accessoryAdapter.setAccessoriesType(24);
		}else if(v.getId() == AccessoryViewIds.bGlasses){
			accessoryAdapter.setAccessoriesType(10);
		}else if(v.getId() == AccessoryViewIds.bHair){
			accessoryAdapter.setAccessoriesType(16);
		}else if(v.getId() == AccessoryViewIds.bHat){
			accessoryAdapter.setAccessoriesType(18);
		}else if(v.getId() == AccessoryViewIds.bHelmet){
			accessoryAdapter.setAccessoriesType(6);
		}else if(v.getId() == AccessoryViewIds.bHeart){
			accessoryAdapter.setAccessoriesType(7);
		}else if(v.getId() == AccessoryViewIds.bLoop){
			accessoryAdapter.setAccessoriesType(11);
		}else if(v.getId() == AccessoryViewIds.bLove){
			accessoryAdapter.setAccessoriesType(12);
		}else if(v.getId() == AccessoryViewIds.bMouth){
			accessoryAdapter.setAccessoriesType(5);
		}else if(v.getId() == AccessoryViewIds.bNose){
			accessoryAdapter.setAccessoriesType(13);
		}else if(v.getId() == AccessoryViewIds.bRing){
			accessoryAdapter.setAccessoriesType(2);
		}else if(v.getId() == AccessoryViewIds.bStar){
			accessoryAdapter.setAccessoriesType(8);
		}else if(v.getId() == AccessoryViewIds.bTatoo){
			accessoryAdapter.setAccessoriesType(19);
		}else if(v.getId() == AccessoryViewIds.bWeather){
			accessoryAdapter.setAccessoriesType(1);
		}
		// Notifies the adapter, redraws the visible cells, then attaches the same adapter again,
		// so the grid rebuilds its item views for the new type.
		accessoryAdapter.notifyDataSetChanged();
		gridView.invalidateViews();
		gridView.setAdapter(accessoryAdapter);
		
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		Crashlytics.log(Log.DEBUG, "AccessoriesActivity", "onCreateOptionsMenu");
		getMenuInflater().inflate(MenuIds.menu_standard, menu);
		return true;
	}
	
	@Override
	protected void onDestroy() {
		Crashlytics.log(Log.DEBUG, "AccessoriesActivity", "onDestroy");
		// Replaces the content with an empty view before the base teardown, so the grid and its
		// adapter are no longer this activity's content view.
		setContentView(new View(this));
		super.onDestroy();
	}
	
}
