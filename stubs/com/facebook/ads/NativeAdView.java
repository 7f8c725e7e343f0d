package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/**
 * Stand-in for the ad SDK's NativeAdView: a rendered ad is a plain box with the word "Ad".
 */
public class NativeAdView {

    public static View render(Context context, NativeAd nativeAd) {
        return placeholder(new TextView(context));
    }

    static TextView placeholder(TextView view) {
        view.setText("Ad");
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(0xFF6D4C41);
        return view;
    }
}
