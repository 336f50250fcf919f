/*
 * Dialog button handler that sends the user to the system app-details settings page for this app,
 * shows a long toast asking them to grant the permission, and then closes the dialog.
 */
package com.telrirex.miraitivismartersplayer.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.braritix.fhdmoviesprosmartersplayer.R;

class PermissionSettingsListener implements DialogInterface.OnClickListener {
    final MovieDetailActivity activity;

    PermissionSettingsListener(MovieDetailActivity movieDetailActivity) {
        this.activity = movieDetailActivity;
    }

    public void onClick(DialogInterface dialog, int whichButton) {
        try {
            Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
            // A package URI built from the app's own package name makes the settings screen open
            // on this app rather than on a list of apps.
            intent.setData(Uri.fromParts("package", this.activity.getPackageName(), null));
            // Request code 101 is the value the activity receives in its result callback when the
            // user comes back from settings.
            this.activity.startActivityForResult(intent, 101);
            Toast.makeText(this.activity, this.activity.getResources().getString(R.string.grant_the_permission), Toast.LENGTH_LONG).show();
        } catch (Exception e) {
        }
        // Runs whether or not the settings screen opened, because the catch above swallows any
        // failure from starting it or from the toast.
        dialog.dismiss();
    }
}
