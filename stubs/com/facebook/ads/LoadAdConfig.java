package com.facebook.ads;

/**
 * Stand-in for the ad SDK's load configuration and its builder, in one: the listener a load
 * answers.
 */
public class LoadAdConfig {
    AdListener listener;

    public LoadAdConfig withAdListener(AdListener listener) {
        this.listener = listener;
        return this;
    }

    public LoadAdConfig withMediaCacheFlag(NativeAdBase.MediaCacheFlag mediaCacheFlag) {
        return this;
    }

    public LoadAdConfig build() {
        return this;
    }
}
