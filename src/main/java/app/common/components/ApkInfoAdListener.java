package app.common.components;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.priletia.softwareupdate.InstalledApkInfoActivity;

/**
 * The interstitial ad listener of InstalledApkInfoActivity: it logs how the load ended.
 */
public class ApkInfoAdListener implements AdListener {

    public final InstalledApkInfoActivity activity;

    public ApkInfoAdListener(InstalledApkInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.e("ApkInfoAdListener", "Interstitial ad failed to load: " + adError.getErrorMessage());
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.d("ApkInfoAdListener", "Interstitial ad loaded");
    }
}
