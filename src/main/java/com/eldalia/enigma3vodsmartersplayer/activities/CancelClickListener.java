package com.eldalia.enigma3vodsmartersplayer.activities;

import android.content.DialogInterface;

/**
 * Cancel button that only closes the dialog.
 */
class CancelClickListener implements DialogInterface.OnClickListener {
        final MovieDetailActivity activity;
        CancelClickListener(MovieDetailActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
        }


}
