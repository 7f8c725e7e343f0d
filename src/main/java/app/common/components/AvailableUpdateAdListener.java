package app.common.components;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.priletia.softwareupdate.Availableupdate;

/**
 * The interstitial ad listener of Availableupdate: it logs how the load ended.
 */
public class AvailableUpdateAdListener implements AdListener {

    public final Availableupdate activity;

    public AvailableUpdateAdListener(Availableupdate activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.e("AvailableUpdateAdListener", "Interstitial ad failed to load: " + adError.getErrorMessage());
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.d("AvailableUpdateAdListener", "Interstitial ad loaded");
    }
}
