package com.facebook.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * Stand-in for the ad SDK's entry point; there is no ad server here. Every load answers later on
 * the main thread, as a network would: loaded with a connected network, an error without one. A
 * destroyed ad gets no answer.
 */
public class AudienceNetworkAds {
    private static final Handler answers = new Handler(Looper.getMainLooper());

    public static void initialize(Context context) {
        // Nothing to start: each load checks the network itself.
    }

    static void load(Context context, Ad ad, AdListener listener, Runnable whenLoaded) {
        answers.postAtTime(() -> {
            NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            if (network != null && network.isConnected()) {
                whenLoaded.run();
                if (listener != null) {
                    listener.onAdLoaded(ad);
                }
            } else if (listener != null) {
                listener.onError(ad, new AdError("No network connection"));
            }
        }, ad, SystemClock.uptimeMillis());
    }

    static void cancel(Ad ad) {
        answers.removeCallbacksAndMessages(ad);
    }
}
