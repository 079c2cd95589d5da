/*
 * Robolectric tests of the coins screen, which shows the encoded balance from the cons
 * preferences. A watched rewarded video adds five coins, and a skipped one adds none and shows a
 * toast. A failed fetch relabels the video button. The tests also check that the addwords button
 * starts AddWords and that the home item finishes the screen.
 */
package net.rennelio.pintureto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.widget.Button;
import android.widget.TextView;

import net.rennelio.pintureto.util.Gambas;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

/** The coins screen with its rewarded videos. */
@RunWith(RobolectricTestRunner.class)
public class CoinsTest {

    @Test
    public void watchedVideoAddsFiveCoinsAndSkippedAddsNone() {
        RuntimeEnvironment.getApplication().getSharedPreferences("cons", Context.MODE_PRIVATE).edit()
                .putString("consNum", Gambas.encode("12")).apply();
        Coins coins = Robolectric.buildActivity(Coins.class).setup().get();
        TextView balance = coins.findViewById(R.id.coins_coins);
        Button video = coins.findViewById(R.id.coins_video);
        assertEquals("12", balance.getText().toString());
        assertTrue(video.isEnabled());
        assertEquals(coins.getString(R.string.coins_video), video.getText().toString());

        // Here a click on the video button completes a watched video at once, taking 12 to 17 both
        // on screen and in the stored encoded balance.
        video.performClick();
        assertEquals("17", balance.getText().toString());
        assertEquals("17", Gambas.decode(coins.prefs.getString("consNum", "")));

        // With true as the second argument, the skip toast shows and the balance stays 17.
        coins.onVideoCompleted("Key1422659771172", true);
        assertEquals(coins.getString(R.string.toast_skip), ShadowToast.getTextOfLatestToast());
        assertEquals("17", Gambas.decode(coins.prefs.getString("consNum", "")));

        // With no ad available, the button shows the not-available text.
        coins.onFetchFailed();
        assertEquals(coins.getString(R.string.coins_ad_not_available), video.getText().toString());
    }

    @Test
    public void addWordsButtonOpensAddWordsAndUpGoesBack() {
        Coins coins = Robolectric.buildActivity(Coins.class).setup().get();
        coins.findViewById(R.id.addwords_button).performClick();
        assertEquals(AddWords.class.getName(), shadowOf(coins).getNextStartedActivity().getComponent().getClassName());

        // A fresh activity, since the first has already started AddWords.
        Coins other = Robolectric.buildActivity(Coins.class).setup().get();
        // The home item is handled, returning true, and finishes the screen.
        assertTrue(other.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
        assertTrue(other.isFinishing());
    }
}
