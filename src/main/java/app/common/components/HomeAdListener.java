package app.common.components;

import com.priletia.softwareupdate.HomeActivity;

/**
 * The interstitial ad listener of HomeActivity.
 */
public class HomeAdListener extends LoggingAdListener {

    public final HomeActivity activity;

    public HomeAdListener(HomeActivity activity) {
        this.activity = activity;
    }
}
