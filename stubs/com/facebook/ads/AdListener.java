package com.facebook.ads;

/**
 * Stand-in for the ad SDK's interstitial listener: the two answers a load gets here.
 */
public interface AdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);
}
