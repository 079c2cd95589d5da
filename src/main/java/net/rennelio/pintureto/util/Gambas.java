/*
 * Reversible Base64 encoding of UTF-8 text with no line breaks, so decode(encode(s)) gives back s.
 */
package net.rennelio.pintureto.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * The encoding of values kept in the preferences and of the stored words, so that they are not
 * read as plain text.
 */
public final class Gambas {

    private Gambas() {
    }

    public static String encode(String value) {
        return Base64.encodeToString(value.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    public static String decode(String value) {
        return new String(Base64.decode(value, Base64.NO_WRAP), StandardCharsets.UTF_8);
    }

    /** The stored form of a downloaded word: trimmed, lowercased and encoded. */
    public static String transform(String word) {
        // Lowercasing uses the default locale; "  Gato " becomes gato before it is encoded.
        return encode(word.trim().toLowerCase());
    }
}
