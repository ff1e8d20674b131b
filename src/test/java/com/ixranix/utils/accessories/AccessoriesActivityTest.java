/*
 * Checks AccessoriesActivity. Category buttons swap the grid's contents, each cell shows a
 * progress bar until its art loads, and picking a cell finishes with the picture in a SerialBitmap
 * that survives Java serialisation. Pictures are compared by the colour at their centre against
 * the drawable's pixel, so a wrong accessory is caught without needing exact pixel equality.
 */
package com.ixranix.utils.accessories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.SerialBitmap;

import com.ixranix.utils.R;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class AccessoriesActivityTest {

	@Test
	public void picksAnAccessoryOfTheChosenCategory() throws Exception {
		AccessoriesActivity activity = Robolectric.buildActivity(AccessoriesActivity.class).setup().get();
		GridView grid = activity.findViewById(R.id.gridview);
		// The grid shows 64 accessories at start, 5 in the weather category and 2 in the finger
		// category.
		assertEquals(64, grid.getCount());
		activity.findViewById(R.id.bWeather).performClick();
		assertEquals(5, grid.getCount());
		activity.findViewById(R.id.bFinger).performClick();
		assertEquals(2, grid.getCount());

		View cell = grid.getAdapter().getView(1, null, grid);
		// Polls up to 1000 times with 10 ms sleeps, idling the main looper so posted work reaches
		// the cell, until its progress bar is gone.
		for (int i = 0; i < 1000 && cell.findViewById(R.id.progress).getVisibility() != View.GONE; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(10);
		}
		assertEquals(View.GONE, cell.findViewById(R.id.progress).getVisibility());
		Bitmap shown = ((BitmapDrawable) ((android.widget.ImageView) cell.findViewById(R.id.image)).getDrawable()).getBitmap();
		assertSameColour(R.drawable.a_finger02, shown, activity);
		// A reused cell shows its bar again when its next image starts to load.
		grid.getAdapter().getView(0, cell, grid);
		assertEquals(View.VISIBLE, cell.findViewById(R.id.progress).getVisibility());

		// Position 1 in the finger category is a_finger02. Clicking it sets RESULT_OK and finishes
		// the activity.
		grid.performItemClick(null, 1, 0);
		ShadowActivity shadow = shadowOf(activity);
		assertEquals(Activity.RESULT_OK, shadow.getResultCode());
		assertTrue(activity.isFinishing());
		SerialBitmap sent = (SerialBitmap) shadow.getResultIntent().getSerializableExtra("com.ixranix.accessories.SER_KEY");
		// Writing and reading the object back through Object streams shows that the SerialBitmap
		// still carries the picture after serialisation.
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		new ObjectOutputStream(bytes).writeObject(sent);
		SerialBitmap received = (SerialBitmap) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
		assertSameColour(R.drawable.a_finger02, received.getBitmap(), activity);
	}

	/** The centre of the picture has the colour of the accessory's art, and not its neighbour's. */
	private static void assertSameColour(int drawable, Bitmap picture, Activity activity) {
		Bitmap art = BitmapFactory.decodeResource(activity.getResources(), drawable);
		Bitmap other = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a_finger01);
		int pixel = picture.getPixel(picture.getWidth() / 2, picture.getHeight() / 2);
		// (24, 24) is read from each piece of art. A summed distance under 16 counts as the same
		// colour, and over 16 as a different one.
		assertTrue(distance(pixel, art.getPixel(24, 24)) < 16);
		assertTrue(distance(pixel, other.getPixel(24, 24)) > 16);
	}

	/**
	 * Sums the absolute differences of the red, green and blue bytes and ignores alpha. For
	 * example, 0xFF102030 against 0xFF0F2232 gives 1 + 2 + 2 = 5.
	 */
	private static int distance(int a, int b) {
		return Math.abs((a >> 16 & 255) - (b >> 16 & 255)) + Math.abs((a >> 8 & 255) - (b >> 8 & 255)) + Math.abs((a & 255) - (b & 255));
	}
}
