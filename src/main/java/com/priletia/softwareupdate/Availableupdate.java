/*
 * Lists the device's system packages, those whose ApplicationInfo has the FLAG_SYSTEM bit set, in
 * a full-screen list with an Audience Network interstitial and a 50-dp banner. onCreate starts the
 * interstitial loading, walks PackageManager.getInstalledPackages, turns each system package into
 * an AppInfo and gives that one list to both AppListAdapter and SystemAppItemClickListener.
 * InstalledApkInfoActivity reads the public static fields after a tap. onDestroy relies on
 * onCreate having created interstitialAd.
 */
package com.priletia.softwareupdate;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import app.common.components.AppInfo;
import app.common.components.AvailableUpdateAdListener;
import app.common.components.SystemAppItemClickListener;
import app.common.components.adapter.AppListAdapter;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Availableupdate extends Activity {

    /**
     * InstalledApkInfoActivity reads packageInfo, packageName, appIcon, appLabel and versionName from
     * here when Global.listType is "System".
     */
    public static String versionName;
    public static double versionCode;
    public static PackageInfo packageInfo;
    public static Drawable appIcon;
    public static String packageName;
    public static String appLabel;

    /**
     * Holds the package the loop in onCreate is visiting; once onCreate ends it is the last
     * package of the list, whether system or not.
     */
    public PackageInfo currentPackage;

    public InterstitialAd interstitialAd;
    public ListView installedAppList;
    public ImageView backButton;
    public AdView bannerAd;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The ad loads asynchronously, so it is shown only if loading has already completed;
        // otherwise the screen just closes.
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        }
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_availableupdate);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        backButton = findViewById(R.id.ivBack);

        backButton.setOnClickListener(new BackButtonListener(this));

        installedAppList = findViewById(R.id.installed_app_list);
        interstitialAd = new InterstitialAd(this, "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID");
        AvailableUpdateAdListener interstitialAdListener = new AvailableUpdateAdListener(this);

        // The result of the load arrives at AvailableUpdateAdListener; every later show is gated
        // on isAdLoaded().
        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());
        final ArrayList<AppInfo> installedApps = new ArrayList<>();
        List<PackageInfo> packList = getPackageManager().getInstalledPackages(0);
        for (int i = 0; i < packList.size(); i++) {
            currentPackage = packList.get(i);
            // A bitwise test on one bit, so flags 0x1 passes and 0x0 is skipped. InstallApp keeps
            // the negated test, so the two screens split the installed packages between them.
            boolean isSystemPackage = (currentPackage.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
            if (isSystemPackage) {
                String appName = currentPackage.applicationInfo.loadLabel(getPackageManager()).toString();
                Drawable appIcon = currentPackage.applicationInfo.loadIcon(getPackageManager());
                String packageName = currentPackage.packageName;
                String versionName = currentPackage.versionName;
                // firstInstallTime and lastUpdateTime are milliseconds since the epoch, formatted
                // in the device's default time zone; for example 0 in UTC renders as 01-01-1970
                // 00:00.
                String installedTime = new SimpleDateFormat("dd-MM-yyyy HH:mm").format(new Date(currentPackage.firstInstallTime));
                String updatedTime = new SimpleDateFormat("dd-MM-yyyy HH:mm").format(new Date(currentPackage.lastUpdateTime));
                AppInfo installed = new AppInfo(appName, appIcon, packageName, versionName, installedTime, updatedTime, currentPackage, currentPackage.versionCode);
                installedApps.add(installed);
            }
        }
        AppListAdapter installedAppAdapter = new AppListAdapter(this, installedApps);
        installedAppList.setAdapter(installedAppAdapter);
        // The click listener gets the same list instance as the adapter, so both see the same
        // order.
        installedAppList.setOnItemClickListener(new SystemAppItemClickListener(this, installedApps));

        // The banner takes its placement ID from the fb_banner string resource. It is added to
        // banner_container before loadAd() so the loaded ad already has a place in the layout.
        bannerAd = new AdView(this, getString(R.string.fb_banner), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(bannerAd);
        bannerAd.loadAd();

    }


    /**
     * As an inner class it reads the enclosing activity's interstitialAd directly, while onClick
     * finishes the activity passed in, which onCreate supplies as this.
     */
    public class BackButtonListener implements View.OnClickListener {

        public final Availableupdate activity;

        public BackButtonListener(Availableupdate activity) {
            this.activity = activity;
            // The interstitial is shown as soon as the listener is created
            if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                interstitialAd.show();
            }
        }
        @Override
        public void onClick(View v) {
            activity.finish();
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
