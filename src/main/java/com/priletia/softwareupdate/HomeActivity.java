/*
 * Menu screen that opens either the system-package list (Availableupdate) or the user-installed
 * list (InstallApp). Each button first records its choice in Global.listType, which
 * InstalledApkInfoActivity later uses to pick which class's static fields to read. onCreate starts
 * loading an interstitial and a native ad. The native ad is drawn into native_ad_container once it
 * arrives, and the interstitial is shown after a navigation if it has loaded. Each onResume posts
 * an empty runnable on the main-thread handler.
 */
package com.priletia.softwareupdate;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import app.common.components.Global;
import app.common.components.HomeAdListener;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;

public class HomeActivity extends Activity {
    /**
     * Built during activity construction on the main thread, so the no-argument Handler posts to
     * the main looper.
     */
    public Handler handler = new Handler();

    public LinearLayout systemAppButton, installedAppButton;
    public ImageView backButton;
    public InterstitialAd interstitialAd;

    public NativeAd nativeAd;
    @Override
    public void onBackPressed() {
        // Unlike the list screens, going back from here shows no interstitial.
        super.onBackPressed();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        interstitialAd = new InterstitialAd(this, "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID");
        HomeAdListener interstitialAdListener = new HomeAdListener(this);

        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());
        nativeAd = new NativeAd(this, "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID");

        NativeAdListener listener = new NativeAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // A failed load only shows a short toast; the container then stays empty.
                Toast.makeText(HomeActivity.this, "faild", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // render builds a default template view for the loaded ad. It is added at full
                // width and a fixed height of 800 pixels, not dp, so its on-screen size changes
                // with screen density.
                View adView= NativeAdView.render(HomeActivity.this, nativeAd);
                LinearLayout nativeAdContainer = findViewById(R.id.native_ad_container);
                LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,800);
                nativeAdContainer.addView(adView,params);

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }

            @Override
            public void onMediaDownloaded(Ad ad) {
            }
        };

        // MediaCacheFlag.ALL asks the SDK to cache all of the ad's media as part of loading.
        nativeAd.loadAd(
                nativeAd.buildLoadAdConfig()
                        .withAdListener(listener)
                        .withMediaCacheFlag(NativeAdBase.MediaCacheFlag.ALL)
                        .build());


        backButton = findViewById(R.id.ivBack);

        backButton.setOnClickListener(new BackButtonListener(this));

        systemAppButton = findViewById(R.id.system_app);
        systemAppButton.setOnClickListener(new SystemAppClickListener(this));
        installedAppButton = findViewById(R.id.installed_app);
        installedAppButton.setOnClickListener(new InstalledAppClickListener(this));


    }

    public class BackButtonListener implements View.OnClickListener {

        public final HomeActivity homeActivity;

        public BackButtonListener(HomeActivity homeActivity) {
            this.homeActivity = homeActivity;
        }

        @Override
        public void onClick(View v) {
            homeActivity.finish();
        }
    }

    public class SystemAppClickListener implements View.OnClickListener {

        public final HomeActivity homeActivity;

        public SystemAppClickListener(HomeActivity homeActivity) {
            this.homeActivity = homeActivity;
        }

        @Override
        public void onClick(View v) {
            // This must be set before startActivity. The string has to match the case-sensitive
            // value InstalledApkInfoActivity compares against, or that screen closes at once.
            Global.listType = "System";
            homeActivity.startActivity(new Intent(homeActivity, Availableupdate.class));
            // The interstitial is shown after the list screen is started, so it appears over the
            // new screen.
            if(interstitialAd != null && interstitialAd.isAdLoaded()) {
                interstitialAd.show();

            }
        }
    }

    public class InstalledAppClickListener implements View.OnClickListener {

        public final HomeActivity homeActivity;

        public InstalledAppClickListener(HomeActivity homeActivity) {
            this.homeActivity = homeActivity;
        }

        @Override
        public void onClick(View v) {
            Global.listType = "Install";
            homeActivity.startActivity(new Intent(homeActivity, InstallApp.class));
            // Same order as the system button: record the list type, start the screen, then show
            // the interstitial if it has loaded.
            if(interstitialAd != null && interstitialAd.isAdLoaded()) {

                interstitialAd.show();

            }
        }
    }

    @Override
    public void onDestroy() {
        // Both ads are released before super.onDestroy(); each field must have been set in
        // onCreate.
        nativeAd.destroy();
        interstitialAd.destroy();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume adds another post that runs 4000 ms later. The runnable's body is empty, so
        // nothing changes when it fires.
        handler.postDelayed(runnable, 4000);
    }

    public Runnable runnable = new Runnable() {
        public void run() {
        }


    };
}
