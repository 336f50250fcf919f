/*
 * View click handler that closes the dialog stored on the subcategory activity. That dialog field
 * must already be set when a click arrives.
 */
package com.calvatec.flixpremieresmatersplayer.activities;

import android.view.View;

class MovieSubcategoryCloseListener implements View.OnClickListener {
    final MovieSubcategoryActivity activity;

    MovieSubcategoryCloseListener(MovieSubcategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.dialog.dismiss();
    }
}
