/*
 * Delete action on a category bottom sheet: it hands the stored playlist id to the owner's delete
 * confirmation, then closes the sheet captured at construction.
 */
package com.garvilor.dsvodsmatersplayer.adapters;

import android.support.design.widget.BottomSheetDialog;
import android.view.View;

class SheetActionClickListener implements View.OnClickListener {
    final PlaylistCategoryAdapter owner;
    final String playlistId;
    final BottomSheetDialog dialog;

    SheetActionClickListener(PlaylistCategoryAdapter owner, String playlistId, BottomSheetDialog dialog) {
        this.owner = owner;
        this.playlistId = playlistId;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        owner.confirmDelete(playlistId);
        dialog.dismiss();
    }
}
