/*
 * View click handler that dismisses the dialog held in the activity's alertDialog field; that
 * field must be non-null when the click arrives.
 */
package com.zaltavio.fpmediaplayersmartersplayer.activities;

import android.view.View;

class MovieSubcategoryCloseListener implements View.OnClickListener {
    final MovieSubcategoryActivity activity;

    MovieSubcategoryCloseListener(MovieSubcategoryActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        this.activity.alertDialog.dismiss();
    }
}
