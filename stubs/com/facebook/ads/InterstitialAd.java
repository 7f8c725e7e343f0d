package com.facebook.ads;

import android.content.Context;

/**
 * Stand-in for the ad SDK's InterstitialAd: a loaded ad stays loaded until show() uses it up.
 */
public class InterstitialAd implements Ad {
    private final Context context;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
        this.context = context;
    }

    public LoadAdConfig buildLoadAdConfig() {
        return new LoadAdConfig();
    }

    public void loadAd(LoadAdConfig config) {
        AudienceNetworkAds.load(context, this, config.listener, () -> loaded = true);
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public void show() {
        loaded = false;
    }

    public void destroy() {
        AudienceNetworkAds.cancel(this);
        loaded = false;
    }
}
