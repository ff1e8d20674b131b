package android.support.v7.a;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Stand-in for the support library's alert dialog builder: hands on to the framework's
 * AlertDialog.Builder.
 */
public class t {

	private final AlertDialog.Builder builder;

	public t(Context context) {
		builder = new AlertDialog.Builder(context);
	}

	/** Title. */
	public t a(String title) {
		builder.setTitle(title);
		return this;
	}

	/** Message. */
	public t b(String message) {
		builder.setMessage(message);
		return this;
	}

	/** Positive button. */
	public t a(String text, DialogInterface.OnClickListener listener) {
		builder.setPositiveButton(text, listener);
		return this;
	}

	/** Negative button. */
	public t b(String text, DialogInterface.OnClickListener listener) {
		builder.setNegativeButton(text, listener);
		return this;
	}

	/** Builds and shows the dialog. */
	public AlertDialog c() {
		return builder.show();
	}
}
