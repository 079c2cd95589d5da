package com.google.android.gms.ads;

/**
 * Stand-in for AdMob's banner sizes; a is the standard banner.
 */
public final class AdSize {

    public static final AdSize a = new AdSize();
}
