/*
 * Runs the launcher against a local GameServer and checks the word list update by what it leaves
 * behind: rows in the content provider, the last_word_check time and the dialogs shown.
 * pointAtServer aims server_url at the test's own server before each test, and stopServer stops it
 * afterwards. A test that needs other server behaviour overrides server_url or stops the server
 * first. startAndExpectGame is the shared run: past the splash, wait for the update to post back,
 * then check that the game opened.
 */
package net.rennelio.pintureto;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.preference.PreferenceManager;

import example.gameserver.GameServer;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import net.rennelio.pintureto.database.DataBaseContract;
import net.rennelio.pintureto.util.Gambas;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The launcher updates the word list from the server once a week. */
@RunWith(RobolectricTestRunner.class)
public class WordUpdateTest {

    private final GameServer server;
    private SharedPreferences prefs;

    /**
     * JUnit builds a new instance for each test method, so every test gets its own server, holding
     * no words until the test adds some.
     */
    public WordUpdateTest() throws Exception {
        server = new GameServer();
    }

    @Before
    public void pointAtServer() {
        prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        prefs.edit().putString("server_url", server.url()).apply();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private void startAndExpectGame() throws InterruptedException {
        Ini ini = Robolectric.buildActivity(Ini.class).create().start().resume().get();
        // Five seconds of looper time covers the splash; the download runs on another thread, so
        // Wait keeps idling until Ini has finished.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
        Wait.until(ini::isFinishing);
        assertEquals(Pintureto.class.getName(), shadowOf(ini).getNextStartedActivity().getComponent().getClassName());
    }

    private Map<String, Integer> storedWords() {
        Map<String, Integer> words = new HashMap<String, Integer>();
        try (Cursor cursor = RuntimeEnvironment.getApplication().getContentResolver()
                .query(DataBaseContract.CONTENT_URI, new String[]{"word", "version"}, null, null, null)) {
            while (cursor.moveToNext()) {
                // Words are stored encoded and read back through Gambas.decode. The map keeps one
                // entry per word, so duplicate rows would not show here; the row count in the
                // first test catches them.
                words.put(Gambas.decode(cursor.getString(0)), cursor.getInt(1));
            }
        }
        return words;
    }

    @Test
    public void storesNewWordsAndAsksOnlyForNewerOnes() throws Exception {
        server.addWord("Casa", 1);
        server.addWord("perro", 2);
        startAndExpectGame();
        // The server's "Casa" is expected back as "casa".
        assertEquals(Map.of("casa", 1, "perro", 2), storedWords());
        // The check time must fall within the last minute, that is, it was set by this run.
        assertTrue(prefs.getLong("last_word_check", 0) > System.currentTimeMillis() - 60000);
        ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
        // The progress dialog's maximum is the number of new words (2 here), and the dialog must
        // be dismissed once the update ends.
        assertEquals(2, progress.getMax());
        assertFalse(progress.isShowing());

        server.addWord("sol", 3);
        // Resetting the check time to 0 makes the weekly check due again at the next start.
        prefs.edit().putLong("last_word_check", 0).apply();
        startAndExpectGame();
        assertEquals(Map.of("casa", 1, "perro", 2, "sol", 3), storedWords());
        // Counting rows, not map entries, shows that casa and perro were not inserted a second
        // time: 3 rows for 3 words.
        assertEquals(3, RuntimeEnvironment.getApplication().getContentResolver()
                .query(DataBaseContract.CONTENT_URI, null, null, null, null).getCount());
    }

    @Test
    public void noNewWordsStillMarksTheCheck() throws Exception {
        // The server has no words, yet the check time is still stored.
        startAndExpectGame();
        assertTrue(prefs.getLong("last_word_check", 0) > System.currentTimeMillis() - 60000);
    }

    @Test
    public void leavingAndReturningDuringTheUpdateStartsItOnce() throws Exception {
        ActivityController<Ini> controller;
        // Port 0 takes a free port. With backlog 1 the system completes the client's connection
        // without accept ever being called, so the request hangs unanswered while the socket stays
        // open.
        try (ServerSocket silent = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            prefs.edit().putString("server_url", "http://127.0.0.1:" + silent.getLocalPort() + "/").apply();
            controller = Robolectric.buildActivity(Ini.class).create().start().resume();
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
            // Leaves and returns while the request still hangs; a single shown dialog across both
            // resumes means the update was started only once.
            controller.pause().stop().restart().start().resume();
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
            assertEquals(1, ShadowDialog.getShownDialogs().size());
        }
        // The try block has closed the socket, which drops the waiting connection; only then can
        // the request fail and Ini finish.
        Wait.until(controller.get()::isFinishing);
    }

    @Test
    public void serverDownStillOpensTheGameAndLeavesTheCheckUnmarked() throws Exception {
        // Stopped before the start, so the request fails: the game still opens, last_word_check
        // stays at its default 0 and nothing is stored.
        server.stop();
        startAndExpectGame();
        assertEquals(0, prefs.getLong("last_word_check", 0));
        assertTrue(storedWords().isEmpty());
    }
}
