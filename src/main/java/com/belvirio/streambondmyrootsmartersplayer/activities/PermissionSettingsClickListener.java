/*
 * Dialog button listener that opens this app's system details settings page, where a permission
 * can be granted, shows a hint toast and then closes the dialog.
 */
package com.belvirio.streambondmyrootsmartersplayer.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.widget.Toast;

import com.braritix.fhdmoviesprosmartersplayer.R;

class PermissionSettingsClickListener implements DialogInterface.OnClickListener {
    final MovieDetailActivity activity;

    PermissionSettingsClickListener(MovieDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        try {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // A package-scheme URI built from the app's own package name selects which app's
            // settings page opens.
            intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
            // Request code 101 lets the movie screen recognise the return from settings in its
            // activity result handling.
            activity.startActivityForResult(intent, 101);
            Toast.makeText(activity, activity.getResources().getString(R.string.grant_the_permission), Toast.LENGTH_LONG).show();
        } catch (Exception e) {
        }
        dialogInterface.dismiss();
    }
}
