package android.support.v7.a;

import android.app.ActionBar;

/**
 * Stand-in for the support library's action bar: hands on to the framework's ActionBar.
 */
public class a {

	private final ActionBar actionBar;

	a(ActionBar actionBar) {
		this.actionBar = actionBar;
	}

	/** Shows or hides the home-as-up arrow. */
	public void a(boolean showHomeAsUp) {
		actionBar.setDisplayHomeAsUpEnabled(showHomeAsUp);
	}
}
