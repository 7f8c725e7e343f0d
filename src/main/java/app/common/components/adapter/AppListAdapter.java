/*
 * Fills each ListView row from one AppInfo: icon, name, package, and the version, installed and
 * updated lines, each with its label. Rows are recycled, so every view is set on every call.
 */
package app.common.components.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.common.components.AppInfo;

import com.priletia.softwareupdate.R;

import java.util.ArrayList;

/**
 * The ListView adapter of both package lists: a row a package.
 */
public class AppListAdapter extends ArrayAdapter<AppInfo> {

    public AppListAdapter(Context context, ArrayList<AppInfo> apps) {
        super(context, R.layout.app_list_item, apps);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is. Otherwise app_list_item is inflated with parent for
        // its layout params but not attached, because ListView adds the row itself.
        View row = convertView != null ? convertView
                : LayoutInflater.from(getContext()).inflate(R.layout.app_list_item, parent, false);
        // getItem reads the list given to the constructor, so later changes to that list show once
        // notifyDataSetChanged is called.
        AppInfo app = getItem(position);
        ((ImageView) row.findViewById(R.id.app_icon)).setImageDrawable(app.appIcon);
        ((TextView) row.findViewById(R.id.app_name)).setText(app.appName);
        ((TextView) row.findViewById(R.id.app_package)).setText(app.packageName);
        ((TextView) row.findViewById(R.id.app_version)).setText("Version:" + app.versionName);
        ((TextView) row.findViewById(R.id.app_installed)).setText("Installed: " + app.installedTime);
        ((TextView) row.findViewById(R.id.app_updated)).setText("Updated: " + app.updatedTime);
        return row;
    }
}
