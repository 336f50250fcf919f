/*
 * Rename action on a playlist-category options menu. It opens the owner's rename dialog for the
 * key and current value, then closes the owner's options dialog if it is showing.
 */
package com.briretix.goodflixsmartersplayer.adapters;

import android.view.View;

class PlaylistRenameClickListener implements View.OnClickListener {
    final PlaylistCategoryAdapter owner;
    final String key;
    final String value;

    PlaylistRenameClickListener(PlaylistCategoryAdapter owner, String key, String value) {
        this.owner = owner;
        this.key = key;
        this.value = value;
    }

    public void onClick(View v) {
        owner.showRenameDialog(key, value);
        // optionsDialog is read directly here, without the null check the other handlers on this
        // dialog perform.
        if (owner.optionsDialog.isShowing()) {
            owner.optionsDialog.dismiss();
        }
    }
}
