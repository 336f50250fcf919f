/*
 * Dialog button handler tied to a SubCategoryAdapter2. When pressed, it clears a shared flag and
 * closes the dialog.
 */
package com.garvilor.dsvodsmatersplayer.adapters;

import android.content.DialogInterface;

import com.garvilor.dsvodsmatersplayer.api.Constants;

/**
 * Cancel-button handler. It resets moviesLoaded so a cancelled dialog triggers no reload.
 */
class PlaylistRemoveCancelListener implements DialogInterface.OnClickListener {
    final SubCategoryAdapter2 owner;

    PlaylistRemoveCancelListener(SubCategoryAdapter2 subCategoryAdapter2) {
        this.owner = subCategoryAdapter2;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // The flag is read through the Constants class, so this write is seen by every screen that
        // checks it.
        Constants.moviesLoaded = false;
        dialogInterface.dismiss();
    }
}
