package app.common.components;

import com.priletia.softwareupdate.MainActivity;

/**
 * The interstitial ad listener of MainActivity.
 */
public class MainAdListener extends LoggingAdListener {

    public final MainActivity activity;

    public MainAdListener(MainActivity activity) {
        this.activity = activity;
    }
}
