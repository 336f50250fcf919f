/*
 * Dismisses the activity's dialog on any click, whichever view fired it; the dialog field must
 * already be assigned.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.activities;

import android.view.View;

class MovieSubcategoryDismissClickListener implements View.OnClickListener {
    private final MovieSubcategoryActivity activity;

    MovieSubcategoryDismissClickListener(MovieSubcategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.dialog.dismiss();
    }
}
