package com.facebook.ads;

/**
 * Stand-in for the ad SDK's NativeAdListener. Only onError and onAdLoaded are called here: there
 * is no ad to click, log or download media for.
 */
public interface NativeAdListener extends AdListener {
    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);

    void onMediaDownloaded(Ad ad);
}
