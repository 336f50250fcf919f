/*
 * Plain view click handler for a button inside the sort dialog that closes the activity's sort
 * dialog without saving any choice.
 */
package com.solrodor.rubenreynasmatersplayer.activities;

import android.view.View;

class SubcategoryDialogDismissListener implements View.OnClickListener {
    final MovieSubcategoryActivity activity;

    SubcategoryDialogDismissListener(MovieSubcategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.sortDialog.dismiss();
    }
}
