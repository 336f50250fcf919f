/*
 * Dialog button handler that starts the movie detail screen's storage permission check and then
 * closes the dialog.
 */
package com.eldalia.enigma3vodsmartersplayer.activities;

import android.content.DialogInterface;

class ConfirmDismissClickListener implements DialogInterface.OnClickListener {
        final MovieDetailActivity activity;
        ConfirmDismissClickListener(MovieDetailActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            // The check starts while the dialog is still showing, and the dismiss follows it.
            activity.checkStoragePermission();
            dialog.dismiss();
        }


}
