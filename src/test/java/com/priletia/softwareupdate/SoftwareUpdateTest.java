/*
 * Drives the app's screens under Robolectric. Each test builds an activity, clicks its public
 * views, runs the main looper for a set time and checks the next started intent through next,
 * which then builds that activity from the same intent. disconnect removes every network, so ad
 * loads fail and network checks see none. install seeds one system and one user package for the
 * two lists. The detail screen depends on the statics a row tap sets, so openDetail reaches it
 * only by tapping a real row.
 */
package com.priletia.softwareupdate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import app.common.components.AppInfo;
import app.common.components.Global;

import com.agrawalsuneet.dotsloader.loaders.AllianceLoader;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SoftwareUpdateTest {
    /**
     * Robolectric gives each test a fresh Application, so started intents and seeded packages
     * begin empty in every test.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void splashShowsItsLoaderThenOpensMainActivityAndFinishes() throws Exception {
        splash splash = Robolectric.buildActivity(splash.class).setup().get();
        assertTrue(((ViewGroup) splash.findViewById(R.id.loader_container)).getChildAt(0) instanceof AllianceLoader);
        // Only a real four-second sleep, followed by running the tasks now due, lets the splash
        // start MainActivity; the looper clock is not advanced here.
        Thread.sleep(4000);
        idle(Duration.ZERO);
        next(MainActivity.class);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void startShowsTheAdsDialogThenOpensHome() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.startButton.performClick();
        // The HUD's dialog shows on the click itself. labelText exists only once that dialog has
        // been created, so reading it also shows the HUD's dialog is the one on screen.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals("show ads", main.loadingDialog.progressDialog.labelText.getText().toString());
        // Three seconds of looper time cover the delayed step that starts HomeActivity and
        // dismisses the dialog.
        idle(Duration.ofSeconds(3));
        next(HomeActivity.class);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void startWithoutWifiOrMobileOnlyAsksForInternet() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Disconnecting after setup means the network is checked at click time, not in onCreate.
        disconnect();
        main.startButton.performClick();
        idle(Duration.ofSeconds(3));
        assertEquals("Please Connect Internet", ShadowToast.getTextOfLatestToast());
        // No activity starts at all, so the toast is the only outcome.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void rateOpensTheAppsStorePage() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.rateButton.performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.priletia.softwareupdate", intent.getDataString());
    }

    @Test
    public void noInternetNoticeShowsOnlyWithoutANetwork() {
        // A fresh MainActivity is built after disconnecting, because the banner reflects the
        // network state at setup.
        assertEquals(View.GONE, Robolectric.buildActivity(MainActivity.class).setup().get().bannerLayout.getVisibility());
        disconnect();
        assertEquals(View.VISIBLE, Robolectric.buildActivity(MainActivity.class).setup().get().bannerLayout.getVisibility());
    }

    @Test
    public void nativeAdsLandInTheirContainerOrFailWithoutANetwork() {
        for (Class<? extends Activity> screen : List.of(MainActivity.class, HomeActivity.class)) {
            Activity activity = Robolectric.buildActivity(screen).setup().get();
            // A zero idle runs the ad answer posted for the current time, after which the rendered
            // native ad is the container's single child.
            idle(Duration.ZERO);
            assertEquals(1, ((ViewGroup) activity.findViewById(R.id.native_ad_container)).getChildCount());
        }
        disconnect();
        for (Class<? extends Activity> screen : List.of(MainActivity.class, HomeActivity.class)) {
            // Reset for each screen, so the "faild" toast checked comes from this screen's failed
            // load and not from the previous one.
            ShadowToast.reset();
            Robolectric.buildActivity(screen).setup();
            idle(Duration.ZERO);
            assertEquals("faild", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void homeButtonsPickTheListOrGoBack() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Both clicks go to one HomeActivity, so Global.listType is checked after each click in
        // turn, before its list screen is read.
        home.systemAppButton.performClick();
        assertEquals("System", Global.listType);
        next(Availableupdate.class);
        home.installedAppButton.performClick();
        assertEquals("Install", Global.listType);
        next(InstallApp.class);
        home.backButton.performClick();
        assertTrue(home.isFinishing());
    }

    @Test
    public void systemListHoldsOnlySystemPackagesAndOpensTheTappedOne() {
        // The system list must hold com.example.system and leave out com.example.user; tapping it
        // shows version 1.system.
        InstalledApkInfoActivity detail = openDetail(R.id.system_app, Availableupdate.class, "com.example.system", "com.example.user");
        assertEquals("Version:1.system", detail.versionView.getText().toString());
        // Restored after a process death, the detail screen finds the statics reset and closes.
        Global.listType = null;
        assertTrue(Robolectric.buildActivity(InstalledApkInfoActivity.class).setup().get().isFinishing());
    }

    @Test
    public void installedListHoldsOnlyUserPackagesAndOpensTheTappedOneOrItsStorePage() {
        InstalledApkInfoActivity detail = openDetail(R.id.installed_app, InstallApp.class, "com.example.user", "com.example.system");
        assertEquals("Version:1.user", detail.versionView.getText().toString());
        // The user package has no launcher activity yet, so Open starts nothing.
        detail.openButton.performClick();
        assertNull(shadowOf(app).getNextStartedActivity());

        ComponentName launcher = new ComponentName("com.example.user", "com.example.user.Main");
        // A MAIN/LAUNCHER filter gives the package a launch intent, which Open then starts.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(launcher);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(launcher, filter);
        detail.openButton.performClick();
        assertEquals(launcher, shadowOf(app).getNextStartedActivity().getComponent());

        detail.updateButton.performClick();
        // With activity checks off by default, the market: intent is recorded even though nothing
        // resolves it.
        assertEquals("market://details?id=com.example.user", shadowOf(app).getNextStartedActivity().getDataString());
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.example.user"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "com.example.browser";
        browser.activityInfo.name = "Browser";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(web, browser);
        // With checks on, an intent that nothing resolves throws, so the market: link fails and
        // Update falls back to the http store page the browser was registered for.
        shadowOf(app).checkActivities(true);
        detail.updateButton.performClick();
        assertEquals(web.getData(), shadowOf(app).getNextStartedActivity().getData());
    }

    /**
     * Installs a system and a user package, opens the list behind the Home button, checks which
     * one it holds, and taps that one open.
     */
    private InstalledApkInfoActivity openDetail(int button, Class<? extends Activity> list, String listed, String left) {
        install("com.example.system", true);
        install("com.example.user", false);
        // Only the button differs between the two lists; both list screens use installed_app_list.
        Robolectric.buildActivity(HomeActivity.class).setup().get().findViewById(button).performClick();
        ListView rows = next(list).findViewById(R.id.installed_app_list);
        // If listed is absent, position stays -1 and the getView call below throws; the loop also
        // asserts that the other package never appears.
        int position = -1;
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            String name = ((AppInfo) rows.getAdapter().getItem(i)).packageName;
            assertFalse(name.equals(left));
            position = name.equals(listed) ? i : position;
        }
        View row = rows.getAdapter().getView(position, null, rows);
        assertEquals("Label of " + listed, ((TextView) row.findViewById(R.id.app_name)).getText().toString());
        // substring(12) drops the 12-character prefix "com.example.", so com.example.user gives
        // 1.user, matching install.
        assertEquals("Version:1." + listed.substring(12), ((TextView) row.findViewById(R.id.app_version)).getText().toString());
        // Runs the list's OnItemClickListener with this row, which fills the list screen's statics
        // and starts the detail.
        rows.performItemClick(row, position, position);
        InstalledApkInfoActivity detail = next(InstalledApkInfoActivity.class);
        assertEquals("Label of " + listed, detail.appNameView.getText().toString());
        // The SDK version and the path come straight from the ApplicationInfo that install builds.
        assertEquals("Target Sdk Version: 30", detail.targetSdkView.getText().toString());
        assertEquals("Path: /data/app/" + listed + "/base.apk", detail.pathView.getText().toString());
        return detail;
    }

    private void install(String name, boolean system) {
        PackageInfo info = new PackageInfo();
        info.packageName = name;
        info.versionName = "1." + name.substring(12);
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = name;
        // loadLabel returns nonLocalizedLabel when it is set, so no string resources are needed.
        info.applicationInfo.nonLocalizedLabel = "Label of " + name;
        // This flag alone is what splits the two seeded packages between the system and the
        // installed list in these tests.
        info.applicationInfo.flags = system ? ApplicationInfo.FLAG_SYSTEM : 0;
        info.applicationInfo.targetSdkVersion = 30;
        info.applicationInfo.sourceDir = "/data/app/" + name + "/base.apk";
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    /**
     * getNextStartedActivity consumes the intent, so each call checks the next one, and null there
     * fails with a NullPointerException. Building from the same intent carries its component and
     * extras over.
     */
    private <T extends Activity> T next(Class<T> type) {
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Both steps are needed: clearAllNetworks drops the networks the newer API lists, and a null
     * active NetworkInfo is what getActiveNetworkInfo callers see.
     */
    private void disconnect() {
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).clearAllNetworks();
        shadowOf(connectivity).setActiveNetworkInfo(null);
    }

    /**
     * Advances the looper clock by duration and runs what falls due; ZERO runs only what is
     * already due.
     */
    private static void idle(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }
}
