/*
 * Exercises ImageUtils and MemUtils under Robolectric. It covers decoding files and resources at a
 * reduced size, placing images in views, resizing a bitmap, emptying a view tree, setting a
 * wallpaper from a file path, and logging memory figures. pictureFile writes a solid-colour PNG
 * into the app cache so that decoding reads a real file, and shown reads back the bitmap an
 * ImageView displays.
 */
package com.ixranix.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ImageUtilsTest {

	private static File pictureFile(int width, int height, int colour) throws Exception {
		Bitmap picture = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		picture.eraseColor(colour);
		// createTempFile picks a fresh name on each call, so two pictures in one test never
		// overwrite each other.
		File file = File.createTempFile("picture", ".png", RuntimeEnvironment.getApplication().getCacheDir());
		try (FileOutputStream out = new FileOutputStream(file)) {
			picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		return file;
	}

	private static Bitmap shown(ImageView view) {
		return ((BitmapDrawable) view.getDrawable()).getBitmap();
	}

	@Test
	public void decodesSampledAndSetsViews() throws Exception {
		File file = pictureFile(2000, 1500, Color.BLUE);
		// A 2000×1500 picture asked for 500×500 comes back at 666×500. That is a third of each
		// side (2000/3 rounds down to 666, 1500/3 is 500), so both sides still reach the 500 asked
		// for.
		Bitmap sampled = ImageUtils.decodeSampledBitmapFromFile(file, 500, 500);
		assertEquals(666, sampled.getWidth());
		assertEquals(500, sampled.getHeight());
		Bitmap resource = ImageUtils.decodeSampledBitmapFromResource(RuntimeEnvironment.getApplication().getResources(),
				R.drawable.a_hair01, 16, 16);
		assertEquals(16, resource.getWidth());

		ImageView view = new ImageView(RuntimeEnvironment.getApplication());
		ImageUtils.setSampledFileToView(file, 500, 500, view, true);
		assertEquals(666, shown(view).getWidth());
		ImageUtils.setMeasuredFileToView(file, view, true);
		assertEquals(Color.BLUE, shown(view).getPixel(0, 0));
		Drawable before = view.getDrawable();
		// A null file leaves the view's current drawable in place for both setters.
		ImageUtils.setSampledFileToView(null, 500, 500, view, true);
		ImageUtils.setMeasuredFileToView(null, view, true);
		assertSame(before, view.getDrawable());
		ImageUtils.loadImage(RuntimeEnvironment.getApplication().getResources(), view, R.drawable.ic_error);
		// loadImage is expected to show ic_error at 48 pixels wide.
		assertEquals(48, shown(view).getWidth());
	}

	@Test
	public void resizesAndReleases() {
		// The 800×400 bitmap resized to 200 keeps its 2:1 ratio and comes out as 200×100.
		Bitmap resized = ImageUtils.getResizedBitmap(Bitmap.createBitmap(800, 400, Bitmap.Config.ARGB_8888), 200);
		assertEquals(200, resized.getWidth());
		assertEquals(100, resized.getHeight());

		LinearLayout tree = new LinearLayout(RuntimeEnvironment.getApplication());
		FrameLayout inner = new FrameLayout(RuntimeEnvironment.getApplication());
		inner.addView(new ImageView(RuntimeEnvironment.getApplication()));
		tree.addView(inner);
		// releaseViewTree empties every level: the outer layout and the nested frame both end with
		// no children.
		ImageUtils.releaseViewTree(tree);
		assertEquals(0, tree.getChildCount());
		assertEquals(0, inner.getChildCount());
	}

	@Test
	public void wallpaperIsTheScaledPictureCentredOnTheScreen() throws Exception {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		int width = activity.getResources().getDisplayMetrics().widthPixels;
		int height = activity.getResources().getDisplayMetrics().heightPixels;
		// A 100×50 picture scaled to the screen width becomes a red band width/2 high, centred on
		// a screen-sized black wallpaper.
		ImageUtils.setWallpaperFromPath(activity, pictureFile(100, 50, Color.RED).getPath());
		Bitmap wallpaper = shadowOf(WallpaperManager.getInstance(activity)).getBitmap(WallpaperManager.FLAG_SYSTEM);
		assertEquals(width, wallpaper.getWidth());
		assertEquals(height, wallpaper.getHeight());
		// Scaled to the screen's width: height / 2 of red around the middle, black above and below.
		assertEquals(Color.RED, wallpaper.getPixel(width / 2, height / 2));
		// The band's top edge lies at height/2 - width/4. These probes sit 3 pixels inside that
		// edge (red) and 3 pixels outside it (black).
		assertEquals(Color.RED, wallpaper.getPixel(2, height / 2 - width / 4 + 3));
		assertEquals(Color.BLACK, wallpaper.getPixel(width / 2, height / 2 - width / 4 - 3));
	}

	@Test
	public void memoryFigures() {
		// printAvailableMem must log the program's total memory under the MemUtils tag and log no
		// exception. The used figure must be positive and no larger than the total.
		MemUtils.printAvailableMem(RuntimeEnvironment.getApplication());
		assertTrue(ShadowLog.getLogsForTag("MemUtils").stream().anyMatch(l -> l.msg.contains("Program Total Memory")));
		long used = MemUtils.getUsedMemory();
		assertTrue(used > 0 && used <= MemUtils.getTotalMemory());
		assertFalse(ShadowLog.getLogsForTag("MemUtils").stream().anyMatch(l -> l.msg.contains("exception")));
	}
}
