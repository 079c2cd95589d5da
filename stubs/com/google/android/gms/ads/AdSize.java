/*
 * BANNER carries no width or height here; AdMob's is 320 by 50 dp.
 */
package com.google.android.gms.ads;

/**
 * Stand-in for AdMob's banner sizes: the standard banner.
 */
public final class AdSize {

    public static final AdSize BANNER = new AdSize();
}
