package app.common.components;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.priletia.softwareupdate.HomeActivity;

/**
 * The interstitial ad listener of HomeActivity: it logs how the load ended.
 */
public class HomeAdListener implements AdListener {

    public final HomeActivity activity;

    public HomeAdListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.e("HomeAdListener", "Interstitial ad failed to load: " + adError.getErrorMessage());
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.d("HomeAdListener", "Interstitial ad loaded");
    }
}
