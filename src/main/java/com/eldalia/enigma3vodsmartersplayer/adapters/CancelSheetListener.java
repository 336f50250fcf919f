/*
 * Click handler that only dismisses its bottom sheet; the playlist adapter field is stored but not
 * read by onClick.
 */
package com.eldalia.enigma3vodsmartersplayer.adapters;

import android.support.design.widget.BottomSheetDialog;
import android.view.View;

class CancelSheetListener implements View.OnClickListener {
    final PlaylistCategoryAdapter manager;
    final BottomSheetDialog dialog;

    CancelSheetListener(PlaylistCategoryAdapter manager, BottomSheetDialog dialog) {
        this.manager = manager;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
