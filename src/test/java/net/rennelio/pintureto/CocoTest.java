/*
 * Robolectric tests of the promo-code screen against a local GameServer whose codes map to replies
 * made of parts joined by ||, led by a type. Type 2 adds coins, 1 unlocks an achievement and 3
 * increments one by a number of steps. An unknown code or type leads to the internet toast with
 * the screen left open, while a successful code finishes the activity.
 */
package net.rennelio.pintureto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.preference.PreferenceManager;
import android.widget.Button;
import android.widget.EditText;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.games.Games;

import example.gameserver.GameServer;

import net.rennelio.pintureto.util.Gambas;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Promo codes. */
@RunWith(RobolectricTestRunner.class)
public class CocoTest {

    private final GameServer server;

    public CocoTest() throws Exception {
        server = new GameServer();
        server.addGiftCode("monedas", "2||7");
        server.addGiftCode("logro", "1||achievement_1");
        server.addGiftCode("pasos", "3||4||achievement_2");
        // Type 4 is not handled, so this reply exercises the unexpected-type path.
        server.addGiftCode("raro", "4||achievement_3");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Writes only the server URL, leaving any coin balance the test set in place, then types the
     * code and presses the button.
     */
    private Coco enter(String code) {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("server_url", server.url()).apply();
        Coco coco = Robolectric.buildActivity(Coco.class).setup().get();
        ((EditText) coco.findViewById(R.id.coco_tupues)).setText(code);
        coco.findViewById(R.id.coco_guay).performClick();
        return coco;
    }

    @Test
    public void coinCodeAddsItsCoinsToTheBalance() throws Exception {
        // Coins live encoded in the cons preferences file, starting here at 10.
        RuntimeEnvironment.getApplication().getSharedPreferences("cons", Context.MODE_PRIVATE).edit()
                .putString("consNum", Gambas.encode("10")).apply();
        // " Monedas" still redeems monedas, adding its 7 coins to 10 for 17.
        Coco coco = enter(" Monedas");
        // Success finishes the activity, which is the signal to check the results.
        Wait.until(coco::isFinishing);
        assertEquals("17", Gambas.decode(coco.prefs.getString("consNum", "")));
        assertTrue(Pintureto.coinsChanged);
    }

    @Test
    public void achievementCodesUnlockAndIncrement() throws Exception {
        Coco unlock = enter("logro");
        Wait.until(unlock::isFinishing);
        assertTrue(Games.Achievements.unlocked.contains("achievement_1"));
        assertTrue(Pintureto.achievementsChanged);

        Coco increment = enter("pasos");
        Wait.until(increment::isFinishing);
        // pasos replies 3||4||achievement_2, so that achievement gains 4 steps.
        assertEquals(Integer.valueOf(4), Games.Achievements.steps.get("achievement_2"));
    }

    @Test
    public void unknownCodeShowsTheInternetToastAndReenablesTheButton() throws Exception {
        Coco coco = enter("nada");
        Button button = coco.findViewById(R.id.coco_guay);
        // The button is disabled as soon as the click is handled and enabled again when the
        // request fails, while the screen stays open.
        assertFalse(button.isEnabled());
        Wait.until(button::isEnabled);
        assertEquals(coco.getString(R.string.toast_internet), ShadowToast.getTextOfLatestToast());
        assertFalse(coco.isFinishing());

        ShadowToast.reset();
        Coco unexpected = enter("raro");
        Button retry = unexpected.findViewById(R.id.coco_guay);
        Wait.until(retry::isEnabled);
        assertEquals(coco.getString(R.string.toast_internet), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void failedSignInShowsTheMessageAndReenablesTheButton() {
        Coco coco = Robolectric.buildActivity(Coco.class).setup().get();
        Button button = coco.findViewById(R.id.coco_guay);
        button.setEnabled(false);
        // Calls the sign-in failure callback directly; the button disabled before it must come
        // back, and the general error dialog must show.
        coco.onConnectionFailed(new ConnectionResult(4));
        assertTrue(button.isEnabled());
        assertEquals(coco.getString(R.string.general_error),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }
}
