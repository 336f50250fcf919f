/*
 * Cancel handler for the large-screen rename dialog; it closes the adapter's current renameDialog
 * and skips the call when there is none or it is hidden.
 */
package com.calvatec.flixpremieresmatersplayer.adapters;

import android.view.View;

class DismissRenameDialogListener implements View.OnClickListener {

    final PlaylistCategoryAdapter owner;

    DismissRenameDialogListener(PlaylistCategoryAdapter owner) {
        this.owner=owner;
    }

    @Override
    public void onClick(View view) {
        if (owner.renameDialog != null && owner.renameDialog.isShowing()) {
            owner.renameDialog.dismiss();
        }
    }
}
