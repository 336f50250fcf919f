/*
 * Dialog button handler that opens the system settings page for this app so the user can grant a
 * permission there. It then shows a long toast asking them to do so and closes the dialog.
 */
package com.eldalia.enigma3vodsmartersplayer.activities;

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
        public void onClick(DialogInterface dialog, int which) {
            try {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // The "package" URI built from the app's own package name decides which app's
                // details page opens.
                Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
                intent.setData(uri);
                // When the user returns, the result is delivered to the activity's
                // onActivityResult with request code 101.
                activity.startActivityForResult(intent, 101);
                Toast.makeText(activity, activity.getResources().getString(R.string.grant_the_permission), Toast.LENGTH_LONG).show();
            } catch (Exception e) {

            }
            // The dismiss sits outside the try block, so the dialog closes even if starting
            // settings or showing the toast throws; such exceptions are swallowed.
            dialog.dismiss();
        }


}
