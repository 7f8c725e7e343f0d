package com.facebook.ads;

import android.content.Context;
import android.widget.TextView;

/**
 * Stand-in for the ad SDK's banner AdView: the box of NativeAdView, as high as its AdSize, shown
 * once a load succeeds.
 */
public class AdView extends TextView implements Ad {

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        NativeAdView.placeholder(this);
        setHeight(Math.round(adSize.height * getResources().getDisplayMetrics().density));
        setVisibility(GONE);
    }

    public void loadAd() {
        AudienceNetworkAds.load(getContext(), this, null, () -> setVisibility(VISIBLE));
    }

    public void destroy() {
        AudienceNetworkAds.cancel(this);
    }
}
