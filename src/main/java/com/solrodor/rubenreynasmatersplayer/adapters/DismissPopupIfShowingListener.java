/*
 * Closes the adapter's options dialog when it exists and is visible. A tap before the dialog is
 * created, or after it has closed, does nothing.
 */
package com.solrodor.rubenreynasmatersplayer.adapters;

import android.view.View;

class DismissPopupIfShowingListener implements View.OnClickListener {
    final PlaylistCategoryAdapter owner;

    DismissPopupIfShowingListener(PlaylistCategoryAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        if(this.owner.optionsDialog != null && this.owner.optionsDialog.isShowing()) {
            this.owner.optionsDialog.dismiss();
        }

    }
}
