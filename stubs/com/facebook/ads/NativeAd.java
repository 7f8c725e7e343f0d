package com.facebook.ads;

import android.content.Context;

/**
 * Stand-in for the ad SDK's NativeAd.
 */
public class NativeAd extends NativeAdBase implements Ad {
    private final Context context;

    /**
     * placementId is ignored here; the ad SDK loads that placement.
     */
    public NativeAd(Context context, String placementId) {
        this.context = context;
    }

    public LoadAdConfig buildLoadAdConfig() {
        return new LoadAdConfig();
    }

    public void loadAd(LoadAdConfig config) {
        AudienceNetworkAds.load(context, this, config.listener, () -> { });
    }

    public void destroy() {
        AudienceNetworkAds.cancel(this);
    }
}
