/*
 * Holds one package's display data in final fields set once by the constructor. AppListAdapter
 * draws a row from it, and the item click listeners copy it into their list screen's static
 * fields.
 */
package app.common.components;

import android.content.pm.PackageInfo;
import android.graphics.drawable.Drawable;

/**
 * One listed package, as Availableupdate and InstallApp read it.
 */
public class AppInfo {
    public final String appName;
    public final Drawable appIcon;
    /**
     * installedTime and updatedTime are shown as given, after a label, with no further formatting.
     */
    public final String packageName, versionName, installedTime, updatedTime;
    public final PackageInfo packageInfo;
    public final int versionCode;

    public AppInfo(String appName, Drawable appIcon, String packageName, String versionName, String installedTime,
                   String updatedTime, PackageInfo packageInfo, int versionCode) {
        this.appName = appName;
        this.appIcon = appIcon;
        this.packageName = packageName;
        this.versionName = versionName;
        this.installedTime = installedTime;
        this.updatedTime = updatedTime;
        this.packageInfo = packageInfo;
        this.versionCode = versionCode;
    }
}
