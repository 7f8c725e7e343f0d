/*
 * Binds a listener that logs how each interstitial load ends to the InstallApp screen.
 */
package app.common.components;

import com.priletia.softwareupdate.InstallApp;

/**
 * The interstitial ad listener of InstallApp.
 */
public class InstallAppAdListener extends LoggingAdListener {

    public final InstallApp activity;

    public InstallAppAdListener(InstallApp activity) {
        this.activity = activity;
    }
}
