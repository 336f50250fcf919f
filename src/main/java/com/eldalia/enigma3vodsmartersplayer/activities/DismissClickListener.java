/*
 * Dialog button handler that only closes the dialog and does nothing else with the movie detail
 * activity it holds.
 */
package com.eldalia.enigma3vodsmartersplayer.activities;

import android.content.DialogInterface;

class DismissClickListener implements DialogInterface.OnClickListener {
        final MovieDetailActivity activity;
        DismissClickListener(MovieDetailActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
        }


}
