package com.google.android.gms.internal;

/**
 * Stand-in for game services' precondition checks.
 */
public final class jx {

    private jx() {
    }

    /** Checks that a reference is not null. */
    public static <T> T a(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    /** Checks that a reference is not null, with a message. */
    public static <T> T a(T reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }

    /** Checks a state, with a message. */
    public static void b(boolean expression, Object message) {
        if (!expression) {
            throw new IllegalStateException(String.valueOf(message));
        }
    }
}
