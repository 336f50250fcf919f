/*
 * Cancel handler of the large-screen rename dialog; it dismisses the adapter's renameDialog only
 * when one has been created and is still showing, so any other click does nothing.
 */
package com.garvilor.dsvodsmatersplayer.adapters;

import android.view.View;

class DismissDialogListener implements View.OnClickListener {
    final PlaylistCategoryAdapter owner;

    DismissDialogListener(PlaylistCategoryAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        if (owner.renameDialog != null) {
            if (owner.renameDialog.isShowing()) {
                owner.renameDialog.dismiss();
            }
        }
    }
}
