/*
 * Cancel handler for PlaylistCategoryAdapter's options dialog; the null and isShowing checks make
 * a click after the dialog is gone, or before it was created, do nothing.
 */
package com.dalrolio.topkatcinemasmatersplayer.adapters;

import android.view.View;

class PrimaryDialogDismissListener implements View.OnClickListener {
    final PlaylistCategoryAdapter fragment;

    PrimaryDialogDismissListener(PlaylistCategoryAdapter fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (this.fragment.optionsDialog != null && this.fragment.optionsDialog.isShowing()) {
            this.fragment.optionsDialog.dismiss();
        }
    }
}
