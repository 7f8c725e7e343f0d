/*
 * Detail screen for one package picked on either list screen. It copies the name, PackageInfo,
 * icon, label and version from the static fields of InstallApp or Availableupdate, chosen by
 * Global.listType, and closes at once when no PackageInfo came through. It then fills the icon,
 * name, version, target SDK and APK path views, and wires one button that launches the app and one
 * that opens its store page. The interstitial is created before the check, so onDestroy can
 * release it even when the screen closes early; the banner is created only after the check.
 */
package com.priletia.softwareupdate;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.common.components.ApkInfoAdListener;
import app.common.components.Global;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;

public class InstalledApkInfoActivity extends Activity {
    public TextView appNameView, versionView, targetSdkView, pathView;
    public ImageView appIconView;
    public RelativeLayout updateButton, openButton;
    /**
     * Copies taken once in onCreate; the two button listeners read packageName from here through
     * their activity reference.
     */
    public String packageName, appName, versionName;
    public PackageInfo packageInfo;
    public Drawable appIcon;
    public AdView bannerAd;
    public InterstitialAd interstitialAd;
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        }
        finish();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_installed_apk_info);
        interstitialAd = new InterstitialAd(this, "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID");
        ApkInfoAdListener interstitialAdListener = new ApkInfoAdListener(this);
        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());

// This is a case-sensitive match against the values HomeActivity stores. With any other value, or
// none after a process death, the five fields stay null and the screen closes.
if ("Install".equals(Global.listType)){
    packageName = InstallApp.packageName;
    packageInfo = InstallApp.packageInfo;
    appIcon = InstallApp.appIcon;
    appName = InstallApp.appLabel;
    versionName = InstallApp.versionName;
}else if ("System".equals(Global.listType)){
    packageInfo = Availableupdate.packageInfo;
    packageName = Availableupdate.packageName;
    appIcon = Availableupdate.appIcon;
    appName = Availableupdate.appLabel;
    versionName = Availableupdate.versionName;
}
// Only packageInfo is checked, because the lines below dereference it for targetSdkVersion and
// sourceDir; other null values reach the views as they are.
if (packageInfo == null) {
    // The return is required: finish() only asks for the activity to close, and without it the
    // code below would still run with a null packageInfo.
    finish();
    return;
}

        appIconView = findViewById(R.id.icon_iv);
        appIconView.setImageDrawable(appIcon);

        appNameView = findViewById(R.id.appname_tv);
        appNameView.setText(appName);

        versionView = findViewById(R.id.version_tv);
        // For example, versionName 1.2.3 is shown as Version:1.2.3, with no space after the colon.
        versionView.setText("Version:" + versionName);

        targetSdkView = findViewById(R.id.targetsdk_tv);
        pathView = findViewById(R.id.path_tv);
        openButton = findViewById(R.id.open_rel);
        updateButton = findViewById(R.id.update_rel);


        // targetSdkVersion is the integer API level from the package manifest, e.g. 33 shows as
        // Target Sdk Version: 33; sourceDir is the path of the package's base APK.
        targetSdkView.setText("Target Sdk Version: " + packageInfo.applicationInfo.targetSdkVersion);
        pathView.setText("Path: " + packageInfo.applicationInfo.sourceDir);


        openButton.setOnClickListener(new LaunchAppListener(this));
        updateButton.setOnClickListener(new MarketOpenListener(this));
        // Unlike the list screens, this banner's placement ID is a string literal, not the
        // fb_banner resource.
        bannerAd = new AdView(this, "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(bannerAd);
        bannerAd.loadAd();
    }


    public class LaunchAppListener implements View.OnClickListener {

        public final InstalledApkInfoActivity activity;

        public LaunchAppListener(InstalledApkInfoActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            try {
                // getLaunchIntentForPackage returns null when the package has no launch entry. Any
                // exception thrown while starting is caught and only logged, so a failed launch
                // leaves this screen unchanged.
                activity.startActivity(activity.getPackageManager().getLaunchIntentForPackage(activity.packageName));
            } catch (Exception ex) {
                ex.printStackTrace();
            }

        }
    }

    public class MarketOpenListener implements View.OnClickListener {

        public final InstalledApkInfoActivity activity;

        public MarketOpenListener(InstalledApkInfoActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.packageName)));
            } catch (ActivityNotFoundException ex) {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + activity.packageName)));
            }
        }
    }

    @Override
    public void onDestroy() {
        // The ads are released before super.onDestroy(); the banner is null only if onCreate
        // stopped before creating it.
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        interstitialAd.destroy();
        super.onDestroy();
    }

}
