/*
 * Cancel handler for the large-screen options dialog; it closes the adapter's current
 * optionsDialog and skips the call when there is none or it is hidden.
 */
package com.calvatec.flixpremieresmatersplayer.adapters;

import android.view.View;

class DismissOptionDialogListener implements View.OnClickListener {

    final PlaylistCategoryAdapter owner;

    DismissOptionDialogListener(PlaylistCategoryAdapter owner) {
        this.owner=owner;
    }

    @Override
    public void onClick(View view) {
        if (owner.optionsDialog != null && owner.optionsDialog.isShowing()) {
            owner.optionsDialog.dismiss();
        }
    }
}
