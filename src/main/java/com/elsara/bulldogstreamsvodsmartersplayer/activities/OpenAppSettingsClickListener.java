/*
 * Dialog button listener for the movie detail screen that opens this app's page in the system
 * settings so the user can grant a permission, then closes the dialog.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.braritix.fhdmoviesprosmartersplayer.R;

class OpenAppSettingsClickListener implements DialogInterface.OnClickListener {
    final MovieDetailActivity activity;

    OpenAppSettingsClickListener(MovieDetailActivity movieDetailActivity) {
        this.activity = movieDetailActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        try {
            Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.fromParts("package", this.activity.getPackageName(), null));
            // Because it is started with request code 101, the return from settings reaches the
            // activity's onActivityResult with that code. The long toast tells the user what to
            // grant while settings is open.
            this.activity.startActivityForResult(intent, 101);
            Toast.makeText(this.activity, this.activity.getResources().getString(R.string.grant_the_permission), Toast.LENGTH_LONG).show();
        } catch (Exception e) {
        }
        // Any exception while opening settings is swallowed, so the dialog is dismissed either
        // way.
        dialogInterface.dismiss();
    }
}
