/*
 * Dialog button handler on the movie detail screen. It opens the system app details settings page
 * for this app's package and shows a long toast asking the user to grant the permission.
 */
package com.dalrolio.topkatcinemasmatersplayer.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.braritix.fhdmoviesprosmartersplayer.R;

class OpenAppSettingsListener implements DialogInterface.OnClickListener {
    final MovieDetailActivity activity;

    OpenAppSettingsListener(MovieDetailActivity detailActivity) {
        this.activity = detailActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        try {
            Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.fromParts("package", this.activity.getPackageName(), null));
            // Request code 101 comes back with the result, so the activity's result callback can
            // tell this return apart.
            this.activity.startActivityForResult(intent, 101);
            Toast.makeText(this.activity, this.activity.getResources().getString(R.string.grant_the_permission), Toast.LENGTH_LONG).show();
        } catch (Exception ex) {
        }
        // Any exception from the launch or the toast is swallowed, and the dialog is dismissed in
        // every case.
        dialogInterface.dismiss();
    }
}
