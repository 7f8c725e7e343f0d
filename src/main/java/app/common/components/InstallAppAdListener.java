package app.common.components;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.priletia.softwareupdate.InstallApp;

/**
 * The interstitial ad listener of InstallApp: it logs how the load ended.
 */
public class InstallAppAdListener implements AdListener {

    public final InstallApp activity;

    public InstallAppAdListener(InstallApp activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.e("InstallAppAdListener", "Interstitial ad failed to load: " + adError.getErrorMessage());
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.d("InstallAppAdListener", "Interstitial ad loaded");
    }
}
