package com.unity3d.ads.android;

/**
 * Stand-in for Unity Ads' listener: what the video ad service reports to the app.
 */
public interface IUnityAdsListener {

    void onHide();

    void onShow();

    void onVideoStarted();

    void onVideoCompleted(String itemKey, boolean skipped);

    void onFetchCompleted();

    void onFetchFailed();
}
