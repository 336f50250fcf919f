/*
 * Closes the adapter's shared options dialog when one exists and is showing; if no dialog was
 * built yet, or it is already closed, a click does nothing.
 */
package com.garvilor.dsvodsmatersplayer.adapters;

import android.view.View;

class PopupDismissClickListener implements View.OnClickListener {
    final PlaylistCategoryAdapter owner;

    PopupDismissClickListener(PlaylistCategoryAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        if (owner.optionsDialog != null && owner.optionsDialog.isShowing()) {
            owner.optionsDialog.dismiss();
        }
    }
}
