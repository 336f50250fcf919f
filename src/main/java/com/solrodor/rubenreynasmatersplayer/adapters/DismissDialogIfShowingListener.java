/*
 * Closes the adapter's current rename dialog if one exists and is showing; otherwise the tap does
 * nothing.
 */
package com.solrodor.rubenreynasmatersplayer.adapters;

import android.view.View;

class DismissDialogIfShowingListener implements View.OnClickListener {
    final PlaylistCategoryAdapter owner;

    DismissDialogIfShowingListener(PlaylistCategoryAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // The field is read at click time, so this acts on whatever dialog the adapter holds at
        // that moment.
        if(this.owner.renameDialog != null && this.owner.renameDialog.isShowing()) {
            this.owner.renameDialog.dismiss();
        }

    }
}
