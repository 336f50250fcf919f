/*
 * Dialog button handler that opens the system app-details settings screen for this package, so the
 * user can grant a permission there, and shows a toast explaining this.
 */
package com.zaltavio.fpmediaplayersmartersplayer.activities;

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

    public void onClick(DialogInterface dialog, int which) {
        try {
            Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
            // Uri.fromParts("package", name, null) builds the package: URI that the app-details
            // settings action expects.
            intent.setData(Uri.fromParts("package", this.activity.getPackageName(), null));
            // Request code 101 comes back to the activity's onActivityResult when the user returns
            // from settings.
            this.activity.startActivityForResult(intent, 101);
            Toast.makeText(this.activity, this.activity.getResources().getString(R.string.grant_the_permission), Toast.LENGTH_LONG).show();
        } catch (Exception e) {
        }
        // Runs whether or not the launch threw, since the catch block above is empty.
        dialog.dismiss();
    }
}
