/*
 * Cancel handler for a series-playlist bottom sheet. It closes the sheet given at construction,
 * and the owner adapter is kept but not used here.
 */
package com.briretix.goodflixsmartersplayer.adapters;

import android.support.design.widget.BottomSheetDialog;
import android.view.View;

class CancelSheetClickListener implements View.OnClickListener {
    final SeriesPlaylistCategoryAdapter owner;
    final BottomSheetDialog dialog;

    CancelSheetClickListener(SeriesPlaylistCategoryAdapter owner, BottomSheetDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    public void onClick(View v) {
        dialog.dismiss();
    }
}
