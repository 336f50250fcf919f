/*
 * Dialog button handler that takes the user to this app's system settings page to grant a
 * permission by hand and shows a reminder toast. It then closes the dialog whatever happened.
 */
package com.solrodor.rubenreynasmatersplayer.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.braritix.fhdmoviesprosmartersplayer.R;

class PermissionSettingsClickListener implements android.content.DialogInterface.OnClickListener {
    final MovieDetailActivity activity;

    PermissionSettingsClickListener(MovieDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            // Open this app's system settings page so the user can grant the permission
            Intent myAppSettings = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
            // The package URI built from this app's own package name picks which app's details
            // page the settings screen opens.
            myAppSettings.setData(Uri.fromParts("package", activity.getPackageName(), null));
            // Started for a result, so request code 101 comes back to the activity's result
            // callback when the user returns from settings.
            activity.startActivityForResult(myAppSettings, 101);
            Toast.makeText(activity, activity.getResources().getString(R.string.grant_the_permission), Toast.LENGTH_LONG).show();
        } catch (Exception e) {
        }
        // Placed after the try block, so the dialog closes even when the settings screen could not
        // be started.
        dialog.dismiss();
    }
}
