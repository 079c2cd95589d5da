package net.rennelio.pintureto;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.preference.PreferenceManager;
import android.view.View;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 1: the application and the launcher's splash, which opens the game. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private Ini startWithFreshWordList(boolean noAnimations) {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putLong("last_word_check", System.currentTimeMillis())
                .putBoolean("no_animations", noAnimations).apply();
        return Robolectric.buildActivity(Ini.class).create().start().resume().get();
    }

    private void assertOpensGameAfter(Ini ini, long splashMillis) {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(splashMillis - 1));
        assertNull(shadowOf(ini).getNextStartedActivity());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(Pintureto.class.getName(), shadowOf(ini).getNextStartedActivity().getComponent().getClassName());
        assertTrue(ini.isFinishing());
    }

    @Test
    public void animatedSplashOpensTheGame() {
        Ini ini = startWithFreshWordList(false);
        assertTrue(RuntimeEnvironment.getApplication() instanceof PTRTApplication);
        assertNotNull(PTRTApplication.getBackupManager());
        assertTrue(ImageLoader.getInstance().isInited());
        assertNotNull(ini.findViewById(R.id.logo).getAnimation());
        assertEquals(View.GONE, ini.findViewById(R.id.ru).getVisibility());
        assertOpensGameAfter(ini, 5000);
    }

    @Test
    public void noAnimationsShowsTheStaticLogo() {
        Ini ini = startWithFreshWordList(true);
        assertEquals(View.GONE, ini.findViewById(R.id.logo).getVisibility());
        assertEquals(View.VISIBLE, ini.findViewById(R.id.ru).getVisibility());
        assertOpensGameAfter(ini, 2500);
    }
}
