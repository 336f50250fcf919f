/*
 * Dialog button handler that opens the system application-details settings page for this app,
 * where the user can grant a permission by hand. It shows a long toast asking them to do so, then
 * closes the dialog.
 */
package com.briretix.goodflixsmartersplayer.activities;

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
            // A URI with the package scheme and this app's package name points the settings page
            // at this app's own entry.
            Uri uri = Uri.fromParts("package", this.activity.getPackageName(), null);
            intent.setData(uri);
            // It is started for a result with request code 101, so the return comes back to the
            // detail activity's result callback under that code.
            this.activity.startActivityForResult(intent, 101);
            Toast.makeText(this.activity, this.activity.getResources().getString(R.string.grant_the_permission), Toast.LENGTH_LONG).show();
        } catch (Exception e) {
        }
        // Any exception from opening settings is caught and ignored, and the dialog is dismissed
        // in either case.
        dialog.dismiss();
    }
}
