/*
 * Drives EditorActivity. It applies bold to a selection, uses the text and background colour
 * pickers, and checks undo and redo. OK then turns the text into a 512-pixel-wide picture returned
 * in a SerialBitmap, while Cancel returns RESULT_CANCELED. pickColour sets the picker dialog's
 * red, green and blue bars and presses a button. boldStyle and colourAt read the spans at one
 * character, and countPixels counts near matches to tell which colours reached the picture.
 */
package com.ixranix.utils.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.SerialBitmap;

import com.ixranix.utils.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class EditorActivityTest {

	@Test
	public void writesStyledTextAndReturnsItAsAPicture() throws Exception {
		EditorActivity activity = Robolectric.buildActivity(EditorActivity.class).setup().get();
		activity.editor.setText("Hello world");
		activity.editor.setSelection(0, 5);
		activity.findViewById(R.id.b_bold).performClick();
		// Bold covers only the selection 0..5, so index 2 (in "Hello") is bold and index 8 (in
		// "world") is normal.
		assertEquals(Typeface.BOLD, boldStyle(activity.editor.getText(), 2));
		assertEquals(Typeface.NORMAL, boldStyle(activity.editor.getText(), 8));

		// With the selection collapsed at 0, the chosen colour is still expected to reach index 8
		// of the text.
		activity.editor.setSelection(0);
		pickColour(activity, R.id.b_txtcolor, 0, 0, 255, DialogInterface.BUTTON_POSITIVE);
		assertEquals(Color.BLUE, colourAt(activity.editor.getText(), 8));
		// Cancelling the picker leaves both the text colour at index 8 and the stored textColor
		// blue.
		pickColour(activity, R.id.b_txtcolor, 255, 0, 0, DialogInterface.BUTTON_NEGATIVE);
		assertEquals(Color.BLUE, colourAt(activity.editor.getText(), 8));
		assertEquals(Color.BLUE, activity.textColor);

		activity.findViewById(R.id.b_undo).performClick();
		// Undo removes every colour span over the 11 characters. Redo restores the blue without
		// changing the text.
		assertEquals(0, activity.editor.getText().getSpans(0, 11, ForegroundColorSpan.class).length);
		activity.findViewById(R.id.b_redo).performClick();
		assertEquals(Color.BLUE, colourAt(activity.editor.getText(), 8));
		assertEquals("Hello world", activity.editor.getText().toString());

		// The background picker is seeded with alpha 0 but picks opaque colours.
		activity.editor.setSelection(6, 11);
		pickColour(activity, R.id.b_bgcolor, 0, 255, 0, DialogInterface.BUTTON_POSITIVE);
		BackgroundColorSpan[] backgrounds = activity.editor.getText().getSpans(8, 9, BackgroundColorSpan.class);
		// The last background span found at index 8 must be opaque green.
		assertEquals(0xFF00FF00, backgrounds[backgrounds.length - 1].getBackgroundColor());

		activity.findViewById(R.id.b_ok).performClick();
		// The picture is produced after OK returns, so this polls up to 1000 times with 10 ms
		// sleeps until the activity is finishing.
		for (int i = 0; i < 1000 && !activity.isFinishing(); i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(10);
		}
		assertTrue(activity.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
		Bitmap picture = ((SerialBitmap) shadowOf(activity).getResultIntent()
				.getSerializableExtra("com.ixranix.editor.SER_KEY")).getBitmap();
		assertEquals(512, picture.getWidth());
		// The blue text and green background reach the picture. Red, which was picked and then
		// cancelled, never does.
		assertTrue(countPixels(picture, Color.BLUE) > 20);
		assertTrue(countPixels(picture, Color.GREEN) > 20);
		assertEquals(0, countPixels(picture, Color.RED));
	}

	@Test
	public void cancelReturnsCanceled() {
		EditorActivity activity = Robolectric.buildActivity(EditorActivity.class).setup().get();
		activity.findViewById(R.id.b_cancel).performClick();
		assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
		assertTrue(activity.isFinishing());
	}

	/**
	 * Finds the first seek bar in the dialog and sets children 1, 2 and 3 of its parent as red,
	 * green and blue. It then presses the button and idles so the choice is applied.
	 */
	private static void pickColour(EditorActivity activity, int picker, int red, int green, int blue, int button) {
		activity.findViewById(picker).performClick();
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		ViewGroup bars = (ViewGroup) ((SeekBar) findSeekBar(dialog.getWindow().getDecorView())).getParent();
		((SeekBar) bars.getChildAt(1)).setProgress(red);
		((SeekBar) bars.getChildAt(2)).setProgress(green);
		((SeekBar) bars.getChildAt(3)).setProgress(blue);
		dialog.getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * A depth-first search of the view tree that returns the first SeekBar found, or null when
	 * there is none.
	 */
	private static android.view.View findSeekBar(android.view.View view) {
		if (view instanceof SeekBar) {
			return view;
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				android.view.View found = findSeekBar(((ViewGroup) view).getChildAt(i));
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	/**
	 * ORs together the styles of every StyleSpan on the one character at index. The result is
	 * NORMAL (0) when there are none.
	 */
	private static int boldStyle(Spanned text, int index) {
		int style = Typeface.NORMAL;
		for (StyleSpan span : text.getSpans(index, index + 1, StyleSpan.class)) {
			style |= span.getStyle();
		}
		return style;
	}

	/**
	 * The last ForegroundColorSpan at the index is taken as the colour in effect. An index with no
	 * span leaves the array empty and the access throws.
	 */
	private static int colourAt(Spanned text, int index) {
		ForegroundColorSpan[] spans = text.getSpans(index, index + 1, ForegroundColorSpan.class);
		return spans[spans.length - 1].getForegroundColor();
	}

	/** Pixels within a small distance of the colour. */
	private static int countPixels(Bitmap picture, int colour) {
		// A pixel counts when its alpha is above 200 and its summed RGB difference is under 60.
		// For example, (0, 10, 240) against blue gives 0 + 10 + 15 = 25, so it counts.
		int count = 0;
		for (int y = 0; y < picture.getHeight(); y++) {
			for (int x = 0; x < picture.getWidth(); x++) {
				int p = picture.getPixel(x, y);
				if (Color.alpha(p) > 200 && Math.abs(Color.red(p) - Color.red(colour)) + Math.abs(Color.green(p) - Color.green(colour))
						+ Math.abs(Color.blue(p) - Color.blue(colour)) < 60) {
					count++;
				}
			}
		}
		return count;
	}
}
