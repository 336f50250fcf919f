/*
 * Click handler that closes the dialog currently stored in MovieSubcategoryActivity's dialog
 * field.
 */
package com.dallafen.flixsupremesmartersplayer.activities;

import android.view.View;

class MovieSubcategoryCloseClickListener implements View.OnClickListener {

    final MovieSubcategoryActivity activity;

    MovieSubcategoryCloseClickListener(MovieSubcategoryActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        // The activity must have assigned its dialog field before this click arrives.
        activity.dialog.dismiss();
    }
}
