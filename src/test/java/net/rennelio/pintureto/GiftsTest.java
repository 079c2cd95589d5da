/*
 * Robolectric tests of the gifts screen, driven through a fake Games API: a static Requests inbox,
 * an api client that can be connected and disconnected, and onActivityResult and
 * onConnectionFailed called directly. Coins and unlocked items live encoded in consPrefs and
 * bombPrefs. Sending a paid gift starts the send screen with request code 2 and takes the price
 * only on RESULT_OK. Received gifts are read from the inbox when the screen starts and filtered,
 * and each row can then be accepted or dismissed.
 */
package net.rennelio.pintureto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.Player;
import com.google.android.gms.games.internal.request.RequestUpdateOutcomes;
import com.google.android.gms.games.request.GameRequest;
import com.google.android.gms.games.request.Requests.LoadRequestsResult;

import net.rennelio.pintureto.util.Gambas;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Sending gifts, and the gifts friends sent. */
@RunWith(RobolectricTestRunner.class)
public class GiftsTest {

    /**
     * One day in milliseconds, used to set a received gift's expiry; it is negative for one
     * already expired.
     */
    private static final long DAY = 24 * 60 * 60 * 1000L;

    @Before
    public void emptyInbox() {
        // The inbox is static and survives between tests, so every request left in it is dismissed
        // first.
        Games.Requests.loadRequests(null, 0, 65535, 0).setResultCallback(result -> {
            for (GameRequest request : ((LoadRequestsResult) result).getRequests(1)) {
                Games.Requests.dismissRequest(null, request.getRequestId());
            }
        });
        // Each test starts with 60 coins, enough for one 50-coin gift but not two.
        RuntimeEnvironment.getApplication().getSharedPreferences("cons", Context.MODE_PRIVATE).edit()
                .putString("consNum", Gambas.encode("60")).apply();
    }

    private static void friendSends(String id, String payload, long expiresIn) {
        // Builds a request from Ana whose payload is the || text and whose expiry is now plus
        // expiresIn.
        Games.Requests.receive(new GameRequest(id, new Player("Ana"), payload.getBytes(), 1, System.currentTimeMillis() + expiresIn));
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void sendingTakesThePriceAndOpensTheSendScreen() {
        Gifts gifts = Robolectric.buildActivity(Gifts.class).setup().get();
        ViewGroup list = gifts.findViewById(R.id.gifts_list);
        // Thirteen sendable gifts: the first is free and the second costs 50.
        assertEquals(13, list.getChildCount());
        assertEquals(gifts.getString(R.string.gift_free), text(list.getChildAt(0), R.id.item_desc));
        View brush = list.getChildAt(1);
        assertEquals("Cuesta 50 pintunedas", text(brush, R.id.item_desc));

        brush.findViewById(R.id.btn_accept).performClick();
        IntentForResult send = shadowOf(gifts).getNextStartedActivityForResult();
        assertEquals(2, send.requestCode);
        // The payload is the text type||image||name||price||code; here that is 1, the brush
        // drawable id, its name string, 50 and its code.
        assertEquals("1||" + R.drawable.bomba_brush + "||" + gifts.getString(R.string.level3) + "||50||K80DHHCTrK",
                new String(send.intent.getByteArrayExtra("payload")));
        // A cancelled send leaves the balance at 60, so the price is taken only when sending
        // succeeds.
        gifts.onActivityResult(2, Activity.RESULT_CANCELED, null);
        assertEquals("60", Gambas.decode(gifts.consPrefs.getString("consNum", "")));
        // While disconnected, pressing send starts nothing and takes nothing.
        gifts.apiClient.disconnect();
        brush.findViewById(R.id.btn_accept).performClick();
        assertNull(shadowOf(gifts).getNextStartedActivityForResult());
        assertEquals("60", Gambas.decode(gifts.consPrefs.getString("consNum", "")));

        gifts.apiClient.connect();
        brush.findViewById(R.id.btn_accept).performClick();
        assertEquals(2, shadowOf(gifts).getNextStartedActivityForResult().requestCode);
        // RESULT_OK takes the 50-coin price: 60 minus 50 leaves 10.
        gifts.onActivityResult(2, Activity.RESULT_OK, null);
        assertEquals("10", Gambas.decode(gifts.consPrefs.getString("consNum", "")));

        // 10 is below the price of 50, so the not-enough toast shows and nothing starts.
        brush.findViewById(R.id.btn_accept).performClick();
        assertEquals(gifts.getString(R.string.not_enough_cookies), ShadowToast.getTextOfLatestToast());
        assertEquals("10", Gambas.decode(gifts.consPrefs.getString("consNum", "")));
        assertNull(shadowOf(gifts).getNextStartedActivityForResult());

        // Any other result code on request 2, here 10007, shows the connecting-problem toast.
        gifts.onActivityResult(2, 10007, null);
        assertEquals(gifts.getString(R.string.problem_connecting), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void failedSignInShowsTheMessageOnce() {
        Gifts gifts = Robolectric.buildActivity(Gifts.class).setup().get();
        // The first failure shows the general error dialog; after it is dismissed, a second
        // failure does not show it again.
        gifts.onConnectionFailed(new ConnectionResult(4));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(gifts.getString(R.string.general_error), shadowOf(dialog).getMessage().toString());
        dialog.dismiss();
        gifts.onConnectionFailed(new ConnectionResult(4));
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void receivedGiftsCanBeAcceptedOrDismissed() {
        // Six requests, of which only four rows appear: the expired one and the 12-coin item are
        // left out.
        friendSends("attribute", "1||" + R.drawable.bomba1 + "||Bomba 1||50||aOcpIGKVTu", DAY);
        friendSends("item", "2||" + R.drawable.cons + "||Pintunedas||25||null", DAY);
        friendSends("expired", "2||" + R.drawable.cons + "||Pintunedas||25||null", -DAY);
        friendSends("unmatched", "2||" + R.drawable.cons + "||Pintunedas||12||null", DAY);
        friendSends("dismissed", "1||" + R.drawable.bomba2 + "||Bomba 2||50||cFunSdTxYR", DAY);
        friendSends("gone", "1||" + R.drawable.bomba3 + "||Bomba 3||50||1LMnzdQNo0", DAY);
        Gifts gifts = Robolectric.buildActivity(Gifts.class).setup().get();
        ViewGroup rows = gifts.findViewById(R.id.requests_list);
        assertEquals(View.VISIBLE, gifts.findViewById(R.id.requests_container).getVisibility());
        assertEquals(4, rows.getChildCount());
        // Rows follow the order in which the requests were received.
        View attribute = rows.getChildAt(0), item = rows.getChildAt(1), dismissed = rows.getChildAt(2), gone = rows.getChildAt(3);
        assertEquals("Regalo de Ana", text(attribute, R.id.item_desc));

        attribute.findViewById(R.id.btn_accept).performClick();
        // Accepting an attribute stores encoded true under its code in the bomb preferences.
        assertEquals("true", Gambas.decode(gifts.bombPrefs.getString("aOcpIGKVTu", "")));
        item.findViewById(R.id.btn_accept).performClick();
        // Accepting the 25-coin item takes 60 to 85 and hides its row rather than removing it.
        assertEquals("85", Gambas.decode(gifts.consPrefs.getString("consNum", "")));
        assertEquals(View.GONE, item.getVisibility());
        // Clicking a title dismisses that gift and removes its row. With the accepted attribute
        // also removed and the item only hidden, item and gone remain: 2.
        dismissed.findViewById(R.id.gift_item_title).performClick();
        assertEquals(2, rows.getChildCount());

        // Dismissed outside the screen, so accepting it fails: the connecting-problem toast shows,
        // the button stays enabled and the row stays.
        Games.Requests.dismissRequest(null, "gone");
        Button accept = gone.findViewById(R.id.btn_accept);
        accept.performClick();
        assertEquals(gifts.getString(R.string.problem_connecting), ShadowToast.getTextOfLatestToast());
        assertTrue(accept.isEnabled());
        assertEquals(2, rows.getChildCount());
    }

    @Test
    public void unknownGiftCodeAsksForAnUpdate() {
        // A code the app does not know makes the screen ask for an update and keep the received
        // list hidden.
        friendSends("newer", "1||" + R.drawable.bomba1 + "||Bomba 9||50||fromANewerVersion", DAY);
        Gifts gifts = Robolectric.buildActivity(Gifts.class).setup().get();
        assertEquals(gifts.getString(R.string.gift_mismatch),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertEquals(View.GONE, gifts.findViewById(R.id.requests_container).getVisibility());
    }

    @Test
    public void outcomesRefuseAnIdOutsideTheUpdate() {
        // A two-row outcome table: b gives its outcome 1, and an id outside the table throws
        // IllegalStateException with this message.
        RequestUpdateOutcomes outcomes = RequestUpdateOutcomes.fromDataHolder(
                new DataHolder(new String[]{"requestId", "outcome"}, new Object[][]{{"a", 0}, {"b", 1}}, 0));
        assertEquals(1, outcomes.getRequestOutcome("b"));
        IllegalStateException e = assertThrows(IllegalStateException.class, () -> outcomes.getRequestOutcome("c"));
        assertEquals("Request c was not part of the update operation!", e.getMessage());
    }
}
