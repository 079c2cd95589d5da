package com.unity3d.ads.android;

import android.app.Activity;

/**
 * Stand-in for the Unity Ads video service: init fetches one video, show plays it to the end and
 * fetches the next one.
 */
public final class UnityAds {

    private static IUnityAdsListener listener;
    private static Activity activity;
    private static String rewardItemKey;
    private static boolean videoReady;

    private UnityAds() {
    }

    public static void setRewardItemKey(String key) {
        rewardItemKey = key;
    }

    /**
     * The game id is ignored, and the fetch always succeeds at once, so this stub never calls
     * onFetchFailed.
     */
    public static void init(Activity initActivity, String gameId, IUnityAdsListener adsListener) {
        activity = initActivity;
        listener = adsListener;
        fetch();
    }

    public static boolean canShow() {
        return videoReady;
    }

    public static boolean canShowAds() {
        return listener != null && activity != null;
    }

    public static boolean show() {
        if (!canShow() || !canShowAds()) {
            return false;
        }
        videoReady = false;
        // No video plays: every callback fires synchronously inside show, never as a skip, unlike
        // Unity Ads, which plays in its own fullscreen view and reports later.
        listener.onShow();
        listener.onVideoStarted();
        listener.onVideoCompleted(rewardItemKey, false);
        listener.onHide();
        fetch();
        return true;
    }

    public static void changeActivity(Activity newActivity) {
        activity = newActivity;
    }

    /** The stand-in plays no fullscreen view, so the main view never needs restoring. */
    public static void checkMainview() {
    }

    public static void handleFullscreenDestroy() {
        activity = null;
    }

    private static void fetch() {
        videoReady = true;
        listener.onFetchCompleted();
    }
}
