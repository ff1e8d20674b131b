package android.support.v7.a;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.Toolbar;

/**
 * Stand-in for the support library's action bar activity: hands the toolbar and action bar on to
 * the framework's Activity.
 */
public class u extends FragmentActivity {

	/** Makes the toolbar this activity's action bar. */
	public void a(Toolbar toolbar) {
		setActionBar(toolbar);
	}

	/** The action bar, or null when the activity has none. */
	public a g() {
		return getActionBar() == null ? null : new a(getActionBar());
	}
}
