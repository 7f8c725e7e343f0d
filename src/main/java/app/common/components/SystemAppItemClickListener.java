/*
 * Opens the detail screen for a tapped row of Availableupdate's list. The row's AppInfo goes into
 * Availableupdate's statics, which the InstallApp path leaves alone, and then
 * InstalledApkInfoActivity starts with a bare intent.
 */
package app.common.components;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.priletia.softwareupdate.Availableupdate;
import com.priletia.softwareupdate.InstalledApkInfoActivity;

import java.util.ArrayList;

/**
 * A tap on a row of Availableupdate's list: the row's package goes into Availableupdate's static fields, which
 * InstalledApkInfoActivity then shows.
 */
public class SystemAppItemClickListener implements AdapterView.OnItemClickListener {

    public final Availableupdate activity;
    public final ArrayList<AppInfo> apps;

    public SystemAppItemClickListener(Availableupdate activity, ArrayList<AppInfo> apps) {
        this.activity = activity;
        this.apps = apps;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position is used as an index into apps, so apps must hold the adapter's rows in display
        // order; a stale list gives the wrong package or an out-of-range error.
        AppInfo app = apps.get(position);
        Availableupdate.packageInfo = app.packageInfo;
        Availableupdate.packageName = app.packageName;
        Availableupdate.appIcon = app.appIcon;
        Availableupdate.appLabel = app.appName;
        Availableupdate.versionName = app.versionName;
        Availableupdate.versionCode = app.versionCode;
        // Started after all six statics are written, so the detail never sees a half-filled set.
        activity.startActivity(new Intent(activity, InstalledApkInfoActivity.class));
    }
}
