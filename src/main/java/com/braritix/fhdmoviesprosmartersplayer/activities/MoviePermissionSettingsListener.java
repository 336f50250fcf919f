/*
 * Handles a dialog button on the movie detail screen by launching the system app-details page for
 * this package, with request code 101, and showing a long toast. The dialog is dismissed whether
 * or not the launch succeeds.
 */
package com.braritix.fhdmoviesprosmartersplayer.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.braritix.fhdmoviesprosmartersplayer.R;

/**
 * Opens the app's details page in the system settings
 * so the user can grant the permission
 */
class MoviePermissionSettingsListener implements DialogInterface.OnClickListener {
    final MovieDetailActivity activity;

    MoviePermissionSettingsListener(MovieDetailActivity movieDetailActivity) {
        this.activity = movieDetailActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // A "package" scheme URI carrying the app's package name tells settings which app's
            // page to open.
            Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
            intent.setData(uri);
            // Started for a result, so the activity's result handler receives request code 101
            // when the user comes back.
            activity.startActivityForResult(intent, 101);
            Toast.makeText(activity, activity.getResources().getString(R.string.grant_the_permission), Toast.LENGTH_LONG).show();
        } catch (Exception e) {

        }
        // Dismissal sits outside the try, so the dialog closes even when launching settings
        // throws.
        dialog.dismiss();
    }
}
