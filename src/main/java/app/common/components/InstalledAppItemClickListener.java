/*
 * Opens the detail screen for a tapped row of InstallApp's list. The row's AppInfo is copied field
 * by field into InstallApp's statics, and then InstalledApkInfoActivity starts with a bare intent
 * that carries no extras.
 */
package app.common.components;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.priletia.softwareupdate.InstallApp;
import com.priletia.softwareupdate.InstalledApkInfoActivity;

import java.util.ArrayList;

/**
 * A tap on a row of InstallApp's list: the row's package goes into InstallApp's static fields, which
 * InstalledApkInfoActivity then shows.
 */
public class InstalledAppItemClickListener implements AdapterView.OnItemClickListener {

    public final InstallApp activity;
    public final ArrayList<AppInfo> apps;

    public InstalledAppItemClickListener(InstallApp activity, ArrayList<AppInfo> apps) {
        this.activity = activity;
        this.apps = apps;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes apps directly, so apps must be the list the adapter shows, in the same
        // order.
        AppInfo app = apps.get(position);
        InstallApp.packageInfo = app.packageInfo;
        InstallApp.packageName = app.packageName;
        InstallApp.appIcon = app.appIcon;
        InstallApp.appLabel = app.appName;
        InstallApp.versionName = app.versionName;
        InstallApp.versionCode = app.versionCode;
        // Started last, so the new screen finds every static already set.
        activity.startActivity(new Intent(activity, InstalledApkInfoActivity.class));
    }
}
