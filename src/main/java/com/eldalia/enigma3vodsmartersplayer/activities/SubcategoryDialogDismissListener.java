/*
 * View click handler that closes the subcategory screen's sort dialog without saving a choice,
 * unlike SortOptionClickListener.
 */
package com.eldalia.enigma3vodsmartersplayer.activities;

import android.view.View;

class SubcategoryDialogDismissListener implements View.OnClickListener {
    final MovieSubcategoryActivity activity;
    SubcategoryDialogDismissListener(MovieSubcategoryActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        activity.sortDialog.dismiss();
    }

}
