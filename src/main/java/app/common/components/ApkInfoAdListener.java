/*
 * Binds an interstitial ad listener, which logs how each load ends, to the
 * InstalledApkInfoActivity it serves.
 */
package app.common.components;

import com.priletia.softwareupdate.InstalledApkInfoActivity;

/**
 * The interstitial ad listener of InstalledApkInfoActivity.
 */
public class ApkInfoAdListener extends LoggingAdListener {

    public final InstalledApkInfoActivity activity;

    public ApkInfoAdListener(InstalledApkInfoActivity activity) {
        this.activity = activity;
    }
}
