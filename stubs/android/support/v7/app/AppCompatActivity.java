package android.support.v7.app;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.Toolbar;

/**
 * Stand-in for the support library's AppCompatActivity: hands the toolbar and action bar on to
 * the framework's Activity.
 */
public class AppCompatActivity extends FragmentActivity {

	/** Makes the toolbar this activity's action bar. */
	public void setSupportActionBar(Toolbar toolbar) {
		setActionBar(toolbar);
	}

	/** The action bar, or null when the activity has none. */
	public ActionBar getSupportActionBar() {
		return getActionBar() == null ? null : new ActionBar(getActionBar());
	}
}
