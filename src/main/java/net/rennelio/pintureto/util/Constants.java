/*
 * Gift type codes; the number leads a gift payload, as in the tests' 1||… and 2||… payloads.
 */
package net.rennelio.pintureto.util;

public final class Constants {

    /** A gift that unlocks something for good. */
    public static final int TYPE_ATTRIBUTE = 1;
    /** A gift of coins. */
    public static final int TYPE_ITEM = 2;

    private Constants() {
    }
}
