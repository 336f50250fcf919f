/*
 * Click handler on a playlist-category options sheet. It passes its stored value to the owner's
 * confirmDelete, then closes the owner's options dialog if one exists and is showing.
 */
package com.briretix.goodflixsmartersplayer.adapters;

import android.view.View;

class ActionAndDismissClickListener implements View.OnClickListener {
    final PlaylistCategoryAdapter owner;
    final String value;

    ActionAndDismissClickListener(PlaylistCategoryAdapter owner, String value) {
        this.owner = owner;
        this.value = value;
    }

    public void onClick(View v) {
        owner.confirmDelete(value);
        // Both checks are needed: optionsDialog is read from the adapter at click time and may be
        // null.
        if (owner.optionsDialog != null) {
            if (owner.optionsDialog.isShowing()) {
                owner.optionsDialog.dismiss();
            }
        }
    }
}
