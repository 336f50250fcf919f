/*
 * Dialog button handler that opens the system app-details settings screen for this package, so the
 * user can grant a permission there. It also shows a long toast telling them to do so, and it
 * always closes the dialog.
 */
package com.dallafen.flixsupremesmartersplayer.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.braritix.fhdmoviesprosmartersplayer.R;

class PermissionSettingsClickListener implements DialogInterface.OnClickListener {

    final MovieDetailActivity activity;

    PermissionSettingsClickListener(MovieDetailActivity activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int which) {
        // Any exception thrown while starting settings or showing the toast is swallowed, so the
        // handler does not crash.
        try {
            Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // Uri.fromParts builds a package URI with this app's name, which tells the settings
            // screen which app's details to show.
            Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
            intent.setData(uri);
            // Request code 101 is the value the activity receives in its result callback when the
            // user comes back from settings.
            activity.startActivityForResult(intent, 101);
            Toast.makeText(activity, activity.getResources().getString(R.string.grant_the_permission),
                    Toast.LENGTH_LONG).show();
        } catch (Exception ignored) {}
        // This runs outside the try, so the dialog closes even when the settings screen could not
        // be opened.
        dialog.dismiss();
    }
}
