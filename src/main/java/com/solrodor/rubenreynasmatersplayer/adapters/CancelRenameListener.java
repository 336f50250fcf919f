/*
 * Closes the series category rename bottom sheet when its cancel view is tapped, so the typed name
 * is dropped without being saved.
 */
package com.solrodor.rubenreynasmatersplayer.adapters;

import android.support.design.widget.BottomSheetDialog;
import android.view.View;

class CancelRenameListener implements View.OnClickListener {
    final SeriesPlaylistCategoryAdapter owner;
    final BottomSheetDialog renameDialog;

    CancelRenameListener(SeriesPlaylistCategoryAdapter owner, BottomSheetDialog renameDialog) {
        this.owner = owner;
        this.renameDialog = renameDialog;
    }

    @Override
    public void onClick(View view) {
        this.renameDialog.dismiss();
    }
}
