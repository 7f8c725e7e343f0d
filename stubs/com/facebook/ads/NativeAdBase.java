package com.facebook.ads;

/**
 * Stand-in for the ad SDK's NativeAdBase: the media cache flags a native load takes.
 */
public class NativeAdBase {
    public enum MediaCacheFlag {
        ALL
    }
}
