/*
 * Checks start-up with last_word_check stored as the current time (WordUpdateTest resets it to 0
 * to force a check) and no server_url set. It covers the application's singletons, the two splash
 * looks chosen by no_animations, the exact splash delay before Pintureto opens, and the four
 * buttons Pintureto uses to open other screens. Each test starts from startWithFreshWordList and
 * passes Ini to assertOpensGameAfter. The animated test then builds the game from the intent that
 * call returns.
 */
package net.rennelio.pintureto;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The application, the launcher's splash, and the game screen that opens the others. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * apply changes the in-memory preferences at once, so the Ini created next already sees both
     * values.
     */
    private Ini startWithFreshWordList(boolean noAnimations) {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putLong("last_word_check", System.currentTimeMillis())
                .putBoolean("no_animations", noAnimations).apply();
        return Robolectric.buildActivity(Ini.class).create().start().resume().get();
    }

    private Intent assertOpensGameAfter(Ini ini, long splashMillis) {
        // Stopping one millisecond short and then taking that millisecond pins the delay exactly:
        // for 5000, nothing is started at 4999 ms and the game is started at 5000 ms.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(splashMillis - 1));
        // getNextStartedActivity removes what it returns, so null here means nothing was started
        // yet, and the next call sees only a later start.
        assertNull(shadowOf(ini).getNextStartedActivity());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1));
        Intent game = shadowOf(ini).getNextStartedActivity();
        assertEquals(Pintureto.class.getName(), game.getComponent().getClassName());
        assertTrue(ini.isFinishing());
        return game;
    }

    /**
     * Compares the button's label with the string resource, clicks it and checks which screen the
     * click started. Each check takes the started intent off the queue, so four calls in a row
     * each see only their own click.
     */
    private void assertOpens(Pintureto game, int buttonId, int label, Class<?> screen) {
        Button button = game.findViewById(buttonId);
        assertEquals(game.getText(label), button.getText());
        button.performClick();
        assertEquals(screen.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void animatedSplashOpensTheGame() {
        Ini ini = startWithFreshWordList(false);
        // Robolectric creates the manifest's application before the activity, so these three
        // checks see what it set up at launch.
        assertTrue(RuntimeEnvironment.getApplication() instanceof PTRTApplication);
        assertNotNull(PTRTApplication.getBackupManager());
        assertTrue(ImageLoader.getInstance().isInited());
        assertNotNull(ini.findViewById(R.id.logo).getAnimation());
        assertEquals(View.GONE, ini.findViewById(R.id.ru).getVisibility());
        Intent intent = assertOpensGameAfter(ini, 5000);

        // Built with the intent Ini sent, so Pintureto gets whatever extras the splash put in it.
        Pintureto game = Robolectric.buildActivity(Pintureto.class, intent).setup().get();
        assertOpens(game, R.id.pintureto_coins, R.string.title_activity_coins, Coins.class);
        assertOpens(game, R.id.pintureto_gifts, R.string.title_activity_gifts, Gifts.class);
        assertOpens(game, R.id.pintureto_coco, R.string.title_activity_coco, Coco.class);
        assertOpens(game, R.id.pintureto_leaver_buster, R.string.title_activity_leaver_buster, LeaverBuster.class);
    }

    @Test
    public void noAnimationsShowsTheStaticLogo() {
        Ini ini = startWithFreshWordList(true);
        assertEquals(View.GONE, ini.findViewById(R.id.logo).getVisibility());
        assertEquals(View.VISIBLE, ini.findViewById(R.id.ru).getVisibility());
        // The static logo keeps the splash up for 2500 ms, half of the animated 5000 ms.
        assertOpensGameAfter(ini, 2500);
    }
}
