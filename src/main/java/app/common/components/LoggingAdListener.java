package app.common.components;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

/**
 * What the screens' interstitial ad listeners share: each logs, under its own class name, how the
 * load ended.
 */
public abstract class LoggingAdListener implements AdListener {

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.e(getClass().getSimpleName(), "Interstitial ad failed to load: " + adError.getErrorMessage());
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.d(getClass().getSimpleName(), "Interstitial ad loaded");
    }
}
