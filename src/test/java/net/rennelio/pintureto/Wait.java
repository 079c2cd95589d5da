/*
 * Polls up to 400 times, 25 ms apart (about ten seconds), idling the main looper after each sleep
 * so that results a background thread posted there run; it fails with "timed out" if the condition
 * is still false.
 */
package net.rennelio.pintureto;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.function.BooleanSupplier;

/** Runs the main looper until what a background request posts back has happened. */
final class Wait {

    private Wait() {
    }

    static void until(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(getMainLooper()).idle();
        }
        assertTrue("timed out", condition.getAsBoolean());
    }
}
