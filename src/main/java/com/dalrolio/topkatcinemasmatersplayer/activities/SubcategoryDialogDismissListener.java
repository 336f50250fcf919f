/*
 * View click handler that closes the subcategory activity's sortDialog without saving any sort
 * choice, unlike SortOptionApplyListener.
 */
package com.dalrolio.topkatcinemasmatersplayer.activities;

import android.view.View;

class SubcategoryDialogDismissListener implements View.OnClickListener {
    final MovieSubcategoryActivity activity;

    SubcategoryDialogDismissListener(MovieSubcategoryActivity subcategoryActivity) {
        this.activity = subcategoryActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.sortDialog.dismiss();
    }
}
