/*
 * Cancel handler for the rename dialog. It dismisses the adapter's renameDialog only if that
 * dialog exists and is currently shown.
 */
package com.belvirio.streambondmyrootsmartersplayer.adapters;

import android.view.View;

class DismissRenameDialogListener implements View.OnClickListener {
    final PlaylistCategoryAdapter owner;
    DismissRenameDialogListener(PlaylistCategoryAdapter owner) {
        this.owner = owner;
    }

    public void onClick(View view) {

        if (owner.renameDialog != null && owner.renameDialog.isShowing()) {
            owner.renameDialog.dismiss();

        }
    }

}
