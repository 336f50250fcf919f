/*
 * Detail-screen dialog button handler whose only effect is dismissing the dialog, so pressing it
 * just closes the prompt without changing any state.
 */
package com.calvatec.flixpremieresmatersplayer.activities;

import android.content.DialogInterface;

class MovieDetailDismissListener implements DialogInterface.OnClickListener {
    final MovieDetailActivity activity;

    MovieDetailDismissListener(MovieDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
