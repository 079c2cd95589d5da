/*
 * Extends the platform Activity and returns the platform ActionBar, whereas the support library
 * returns android.support.v7.app.ActionBar.
 */
package android.support.v7.app;

import android.app.ActionBar;
import android.app.Activity;
import android.support.v7.widget.Toolbar;

/**
 * Stand-in for the support library's ActionBarActivity: the toolbar becomes the platform action bar
 * of a NoActionBar theme.
 */
public class ActionBarActivity extends Activity {

    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    public ActionBar getSupportActionBar() {
        return getActionBar();
    }
}
