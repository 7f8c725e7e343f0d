package app.common.components;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.priletia.softwareupdate.MainActivity;

/**
 * The interstitial ad listener of MainActivity: it logs how the load ended.
 */
public class MainAdListener implements AdListener {

    public final MainActivity activity;

    public MainAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.e("MainAdListener", "Interstitial ad failed to load: " + adError.getErrorMessage());
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.d("MainAdListener", "Interstitial ad loaded");
    }
}
