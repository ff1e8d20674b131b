/*
 * Runs ImageEffectActivity under Robolectric on an Intent whose image extra names a picture file,
 * and checks it through its views and toasts, while a separate test calls ImageFilters directly on
 * small bitmaps whose expected pixels are worked out by hand. After each click the main looper is
 * idled so that posted work runs before the asserts. The effect test polls, because save is
 * enabled only once the effect is done.
 */
package com.ixranix.utils.imageeffect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ImageEffectActivityTest {

	/**
	 * setup() runs create, start and resume, so every view exists before any is looked up; the
	 * path may be null.
	 */
	private static ImageEffectActivity open(String path) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageEffectActivity.class).putExtra("image", path);
		return Robolectric.buildActivity(ImageEffectActivity.class, intent).setup().get();
	}

	/** A tap at the centre of the view, through the window, so that the word laid over it must let it pass. */
	private static void tap(View view) {
		int[] at = new int[2];
		view.getLocationInWindow(at);
		// Window coordinates are used because the events go to the root view, which routes them by
		// position.
		float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
		View window = view.getRootView();
		window.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
		// An up 10 ms after the down, at the same point, makes a tap; the view posts its click,
		// and the idle below runs it.
		window.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void appliesAnEffectAndSavesIt() throws Exception {
		Bitmap picture = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
		picture.eraseColor(Color.rgb(200, 40, 10));
		File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picture.png");
		try (FileOutputStream out = new FileOutputStream(file)) {
			picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		ImageEffectActivity activity = open(file.getPath());
		ImageView save = activity.findViewById(R.id.bSave);
		ImageView shown = activity.findViewById(R.id.effect_main);
		assertNotNull(shown.getDrawable());
		assertFalse(save.isEnabled());

		activity.findViewById(R.id.effect_grayscale).performClick();
		// Allows up to 1000 rounds of idle plus a 10 ms sleep, about ten seconds, for the effect
		// to finish and enable save.
		for (int i = 0; i < 1000 && !save.isEnabled(); i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(10);
		}
		assertTrue(save.isEnabled());
		int grey = ((BitmapDrawable) shown.getDrawable()).getBitmap().getPixel(30, 20);
		assertEquals(Color.red(grey), Color.green(grey));
		assertEquals(Color.red(grey), Color.blue(grey));

		tap(save);
		// The file is expected in external storage, under the folder named by tRoute, and carries
		// the effect's name.
		File saved = new File(new File(Environment.getExternalStorageDirectory(), activity.getString(R.string.tRoute)),
				"effect_grayscale.jpg");
		assertNotNull(BitmapFactory.decodeFile(saved.getPath()));
		assertTrue(ShadowToast.getTextOfLatestToast().contains(saved.getPath()));
		assertFalse(save.isEnabled());
	}

	@Test
	public void noPictureTellsAndCloses() {
		for (String path : new String[] { null, "/no/such/picture.png" }) {
			ImageEffectActivity activity = open(path);
			assertTrue(activity.isFinishing());
			assertEquals(activity.getString(R.string.eMemoria), ShadowToast.getTextOfLatestToast());
		}
	}

	@Test
	public void hideButtonBarSlidesTheBarAwayAndBack() {
		// A missing picture still leaves the layout set up, so the bar can be tapped even though
		// the activity is finishing.
		ImageEffectActivity activity = open("/no/such/picture.png");
		View bar = activity.findViewById(R.id.b1);
		tap(activity.findViewById(R.id.bhideButtonBar));
		// Moves the looper's clock on by two seconds, so the slide animation has ended before the
		// visibility is read.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertEquals(View.GONE, bar.getVisibility());
		tap(activity.findViewById(R.id.bhideButtonBar));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertEquals(View.VISIBLE, bar.getVisibility());
		assertEquals(0f, bar.getTranslationX(), 0f);
	}

	@Test
	public void filtersFollowTheirRules() {
		// Every neighbour of the centre pixel (2, 2) is (100, 150, 50).
		Bitmap src = Bitmap.createBitmap(5, 5, Bitmap.Config.ARGB_8888);
		src.eraseColor(Color.rgb(100, 150, 50));
		src.setPixel(2, 2, Color.rgb(250, 10, 130));
		ImageFilters filters = new ImageFilters();

		// Pixel rules keep the size and the alpha.
		Bitmap inverted = filters.invert(src);
		assertEquals(5, inverted.getWidth());
		// Each channel becomes 255 minus itself: 100, 150, 50 give 155, 105, 205.
		assertEquals(Color.rgb(155, 105, 205), inverted.getPixel(0, 0));
		assertEquals(Color.rgb(5, 245, 125), inverted.getPixel(2, 2));
		Bitmap translucent = src.copy(Bitmap.Config.ARGB_8888, true);
		translucent.eraseColor(Color.argb(200, 100, 150, 50));
		assertEquals(200, Color.alpha(filters.invert(translucent).getPixel(0, 0)));
		// 0.299*100 + 0.587*150 + 0.114*50 = 123.65, cut to 123; depth 10 times 1.5, 0.6 and 0.12
		// gives the offsets 15, 6 and 1.2 cut to 1.
		int sepia = (int) (0.299 * 100 + 0.587 * 150 + 0.114 * 50);
		assertEquals(Color.rgb(sepia + 15, sepia + 6, sepia + 1), filters.applySepiaToning(src, 10, 1.5, 0.6, 0.12).getPixel(0, 0));
		// 100 + 200 and 150 + 200 must clamp to 255, while blue gives 50 + 200 = 250.
		assertEquals(Color.rgb(255, 255, 250), filters.adjustBrightness(src, 200).getPixel(0, 0));

		// Kernels: the centre against its eight neighbours.
		assertEquals(Color.rgb(255, 0, 255), filters.emboss(src).getPixel(2, 2));
		// The centre weighs 4 of 16 and its eight neighbours 12 of 16, with integer division: red
		// is (1200 + 1000) / 16 = 137.
		assertEquals(Color.rgb((12 * 100 + 4 * 250) / 16, (12 * 150 + 4 * 10) / 16, (12 * 50 + 4 * 130) / 16),
				filters.applyGaussianBlur(src).getPixel(2, 2));

		// Random specks leave each pixel as it was or black.
		Bitmap specked = filters.applyBlackFilter(src);
		// Only the top row is checked, since which pixels turn black is random.
		for (int x = 0; x < 5; x++) {
			int p = specked.getPixel(x, 0);
			assertTrue(p == src.getPixel(x, 0) || p == Color.BLACK);
		}

		// Round corners make the corners transparent and keep the middle.
		Bitmap big = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
		big.eraseColor(Color.RED);
		Bitmap rounded = filters.roundCorners(big, 15);
		// With radius 15 on a 40 by 40 square, the corner pixel lies outside the curve, so its
		// alpha is 0.
		assertEquals(0, Color.alpha(rounded.getPixel(0, 0)));
		assertEquals(Color.RED, rounded.getPixel(20, 20));
	}
}
