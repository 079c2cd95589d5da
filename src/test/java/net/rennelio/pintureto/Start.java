/*
 * Drives the app's real start-up under Robolectric against a local GameServer seeded with three
 * words, printing what a person would see instead of asserting it. The launcher is found through
 * the package manager, run to resumed and its view tree dumped by describe. The looper is then
 * moved past the splash, and Wait lets the background word request post back. Finally the stored
 * word count is read and the activity the launcher started is built and dumped the same way.
 */
package net.rennelio.pintureto;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import example.gameserver.GameServer;

import java.time.Duration;

import net.rennelio.pintureto.database.DataBaseContract;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the app the way Android does, under Robolectric: the manifest's application and launcher
 * activity, with the game server stand-in seeded and the server_url setting pointing at it. Prints
 * the first screen, the activity it opens next and that activity's screen. Run: mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        GameServer server = new GameServer();
        server.addWord("Casa", 1);
        server.addWord("perro", 1);
        server.addWord("sol", 2);
        Application app = RuntimeEnvironment.getApplication();
        // apply updates the in-memory preferences at once, so the launcher created below already
        // reads this server_url.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("server_url", server.url()).apply();

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity first = Robolectric.buildActivity(launcher, launch).create().start().resume().get();
        System.out.println("Application: " + app.getClass().getName());
        System.out.println("Launcher activity: " + launcher.getName());
        System.out.println("First screen:");
        describe(first.getWindow().getDecorView(), "  ");

        // Runs the main-looper tasks due within five seconds, which covers both the 5000 ms
        // animated splash and the 2500 ms static one that StartTest pins down.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
        if (ShadowDialog.getLatestDialog() != null) {
            System.out.println("Shown after the splash: the word list update's progress dialog");
        }
        // The word download answers on another thread, so idling alone is not enough; Wait keeps
        // idling until the launcher has finished.
        Wait.until(first::isFinishing);
        // Robolectric hands out each started intent once, so a second call here would give null.
        Intent next = shadowOf(first).getNextStartedActivity();
        try (Cursor words = app.getContentResolver().query(DataBaseContract.CONTENT_URI, null, null, null, null)) {
            System.out.println("Words stored from the server: " + words.getCount());
        }
        System.out.println("Next activity: " + (next == null ? "none" : next.getComponent().getClassName()));
        server.stop();
        if (next != null) {
            Class<? extends Activity> nextClass = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            System.out.println("Its screen:");
            describe(Robolectric.buildActivity(nextClass, next).setup().get().getWindow().getDecorView(), "  ");
        }
    }

    private static void describe(View view, String indent) {
        // A GONE or INVISIBLE view is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Only ids whose top byte is 0x7f, the app's own resource package, are named; framework
        // and generated ids have no app entry, and getResourceEntryName would throw for them.
        String id = view.getId() > 0 && (view.getId() >>> 24) == 0x7f ? " #" + view.getResources().getResourceEntryName(view.getId()) : "";
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        String animated = view.getAnimation() != null ? " (animated)" : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text + animated);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                describe(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
