/*
 * Robolectric tests of the AddWords screen against a local GameServer. The server's URL and a
 * registration id are put in the default preferences before the activity is built. A send switches
 * the button to its adding label and clears the field, and the toast from the reply restores the
 * button. The failure paths checked are an unreachable server, an empty word and a missing
 * registration id.
 */
package net.rennelio.pintureto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.EditText;

import example.gameserver.GameServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Suggesting a word to the server. */
@RunWith(RobolectricTestRunner.class)
public class AddWordsTest {

    /**
     * A new server for each test instance; stopServer runs after every test, including one that
     * has already stopped it.
     */
    private final GameServer server;

    public AddWordsTest() throws Exception {
        server = new GameServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private AddWords open() {
        // Written before the activity is built, so the URL and id are already present when the
        // screen starts.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("server_url", server.url()).putString("registration_id", "device-1").apply();
        return Robolectric.buildActivity(AddWords.class).setup().get();
    }

    private static String text(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    private static void expectToast(int id) throws InterruptedException {
        // Polls until the latest toast shows the string, since the reply comes after the click
        // returns. The toast is then reset so a later expectToast cannot match a stale one.
        Wait.until(() -> text(id).equals(ShadowToast.getTextOfLatestToast()));
        ShadowToast.reset();
    }

    @Test
    public void sendsTrimmedLowercaseWordOnce() throws Exception {
        AddWords screen = open();
        EditText field = screen.findViewById(R.id.add_words_field);
        Button add = screen.findViewById(R.id.add_words_add);

        field.setText("  Gato ");
        // Enter on the field sends just as the button does; dispatchKeyEvent returns true when the
        // key was handled.
        assertTrue(field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER)));
        assertEquals(text(R.string.add_words_adding), add.getText().toString());
        // Before the reply arrives, the button shows its adding label and the field is already
        // empty.
        assertEquals("", field.getText().toString());
        expectToast(R.string.add_words_success);
        assertTrue(add.isEnabled());
        assertEquals(text(R.string.add_words_add), add.getText().toString());

        // GATO lowercases to the same gato, so the server reports it as already added.
        field.setText("GATO");
        add.performClick();
        expectToast(R.string.add_words_already);
    }

    @Test
    public void unreachableServerShowsTheInternetToastAndGivesTheButtonBack() throws Exception {
        AddWords screen = open();
        // Stopped after the screen opened, so only the send fails.
        server.stop();
        Button add = screen.findViewById(R.id.add_words_add);
        ((EditText) screen.findViewById(R.id.add_words_field)).setText("gato");
        add.performClick();
        expectToast(R.string.toast_internet);
        assertTrue(add.isEnabled());
        assertEquals(text(R.string.add_words_add), add.getText().toString());
    }

    @Test
    public void emptyWordOrNoRegistrationIdSendsNothing() {
        AddWords screen = open();
        EditText field = screen.findViewById(R.id.add_words_field);
        Button add = screen.findViewById(R.id.add_words_add);

        // Whitespace alone counts as empty: the complete-the-field toast appears at once without
        // waiting, and the button keeps its add label.
        field.setText("   ");
        add.performClick();
        assertEquals(text(R.string.add_words_complete), ShadowToast.getTextOfLatestToast());
        assertEquals(text(R.string.add_words_add), add.getText().toString());

        // With no registration id the same toast shows and the field keeps its text, so nothing
        // was sent.
        PreferenceManager.getDefaultSharedPreferences(screen).edit().remove("registration_id").apply();
        ShadowToast.reset();
        field.setText("gato");
        add.performClick();
        assertEquals(text(R.string.add_words_complete), ShadowToast.getTextOfLatestToast());
        assertTrue(add.isEnabled());
        assertEquals("gato", field.getText().toString());
    }
}
