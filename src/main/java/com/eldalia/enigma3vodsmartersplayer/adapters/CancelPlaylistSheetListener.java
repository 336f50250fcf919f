/*
 * Click handler that closes the bottom sheet given at construction and does nothing else; the
 * playlist adapter reference is kept but unused.
 */
package com.eldalia.enigma3vodsmartersplayer.adapters;

import android.support.design.widget.BottomSheetDialog;
import android.view.View;

class CancelPlaylistSheetListener implements View.OnClickListener {
    final PlaylistCategoryAdapter manager;
    final BottomSheetDialog dialog;

    CancelPlaylistSheetListener(PlaylistCategoryAdapter manager, BottomSheetDialog dialog) {
        this.manager = manager;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
