/*
 * Dialog button that opens this app's page in system settings, where permissions can be granted,
 * and shows a toast asking the user to grant the permission.
 */
package com.calvatec.flixpremieresmatersplayer.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.braritix.fhdmoviesprosmartersplayer.R;

class PermissionSettingsListener implements DialogInterface.OnClickListener {
    final MovieDetailActivity activity;

    PermissionSettingsListener(MovieDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
            // A package URI carrying this app's package name makes the settings screen open on
            // this app's own details page.
            intent.setData(Uri.fromParts("package", this.activity.getPackageName(), null));
            // Request code 101 lets the activity's result handling recognise the return from
            // settings.
            this.activity.startActivityForResult(intent, 101);
            Toast.makeText(this.activity, this.activity.getResources().getString(R.string.grant_the_permission), Toast.LENGTH_LONG).show();
        } catch (Exception e) {
        }
        // Runs whether or not the launch succeeded, because the catch above swallows every
        // exception, such as having no activity to handle the intent.
        dialog.dismiss();
    }
}
