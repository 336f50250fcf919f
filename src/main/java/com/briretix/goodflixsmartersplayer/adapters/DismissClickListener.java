/*
 * Cancel handler for a playlist-category bottom sheet. It only dismisses the sheet given at
 * construction, and the owner is held without being read.
 */
package com.briretix.goodflixsmartersplayer.adapters;

import android.support.design.widget.BottomSheetDialog;
import android.view.View;

class DismissClickListener implements View.OnClickListener {
    final PlaylistCategoryAdapter owner;
    final BottomSheetDialog dialog;

    DismissClickListener(PlaylistCategoryAdapter owner, BottomSheetDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    public void onClick(View v) {
        dialog.dismiss();
    }
}
