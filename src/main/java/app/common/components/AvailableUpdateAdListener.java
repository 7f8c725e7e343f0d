/*
 * Binds a listener that logs how each interstitial load ends to the Availableupdate screen it
 * serves.
 */
package app.common.components;

import com.priletia.softwareupdate.Availableupdate;

/**
 * The interstitial ad listener of Availableupdate.
 */
public class AvailableUpdateAdListener extends LoggingAdListener {

    public final Availableupdate activity;

    public AvailableUpdateAdListener(Availableupdate activity) {
        this.activity = activity;
    }
}
