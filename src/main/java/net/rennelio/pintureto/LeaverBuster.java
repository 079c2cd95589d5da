/*
 * Screen showing the activity_leaver_btuster layout, with a toolbar as its action bar, the app
 * name as title and an Up arrow enabled; it keeps no state.
 */
package net.rennelio.pintureto;

import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.Toolbar;

public class LeaverBuster extends ActionBarActivity {
    Toolbar toolbar;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leaver_btuster);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
        }
        toolbar.setTitle(R.string.app_name);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    }
    @Override
    public void onStop() {
        super.onStop();
    }
}
