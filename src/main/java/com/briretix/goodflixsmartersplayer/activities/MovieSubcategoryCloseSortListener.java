/*
 * Click handler that closes whichever dialog the subcategory activity currently holds in its
 * shared dialog field.
 */
package com.briretix.goodflixsmartersplayer.activities;

import android.view.View;

class MovieSubcategoryCloseSortListener implements View.OnClickListener {
    final MovieSubcategoryActivity activity;

    MovieSubcategoryCloseSortListener(MovieSubcategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The field is read at click time, so it must still hold a dialog then. If it is null,
        // this throws.
        this.activity.dialog.dismiss();
    }
}
