/*
 * Cancel handler for the series-playlist rename sheet. It only dismisses the sheet passed in, and
 * the owner reference is stored without being read.
 */
package com.briretix.goodflixsmartersplayer.adapters;

import android.support.design.widget.BottomSheetDialog;
import android.view.View;

class RenameCancelClickListener implements View.OnClickListener {
    final SeriesPlaylistCategoryAdapter owner;
    final BottomSheetDialog dialog;

    RenameCancelClickListener(SeriesPlaylistCategoryAdapter owner, BottomSheetDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    public void onClick(View v) {
        dialog.dismiss();
    }
}
