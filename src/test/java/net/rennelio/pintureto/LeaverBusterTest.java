/*
 * Checks that the leaver buster screen's toolbar field is the same view the layout holds and
 * carries the title Pintureto. It also checks that the support action bar shows the up affordance.
 */
package net.rennelio.pintureto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.ActionBar;
import android.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The leaver buster screen's toolbar. */
@RunWith(RobolectricTestRunner.class)
public class LeaverBusterTest {

    @Test
    public void toolbarIsTheTitledActionBarWithUp() {
        LeaverBuster screen = Robolectric.buildActivity(LeaverBuster.class).setup().get();
        Toolbar toolbar = screen.findViewById(R.id.toolbar);
        assertSame(toolbar, screen.toolbar);
        assertEquals("Pintureto", toolbar.getTitle().toString());
        // Up is on when the DISPLAY_HOME_AS_UP bit is set in the display options.
        assertTrue((screen.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
    }
}
