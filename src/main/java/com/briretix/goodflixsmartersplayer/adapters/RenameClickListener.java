/*
 * Rename action on a series-playlist options sheet. It asks the owner to show its rename sheet for
 * this key and current value, then dismisses the options sheet that held the action.
 */
package com.briretix.goodflixsmartersplayer.adapters;

import android.support.design.widget.BottomSheetDialog;
import android.view.View;

class RenameClickListener implements View.OnClickListener {
    final SeriesPlaylistCategoryAdapter owner;
    final String key;
    final String value;
    final BottomSheetDialog dialog;

    RenameClickListener(SeriesPlaylistCategoryAdapter owner, String key, String value, BottomSheetDialog dialog) {
        this.owner = owner;
        this.key = key;
        this.value = value;
        this.dialog = dialog;
    }

    public void onClick(View v) {
        // The rename sheet is requested before the options sheet closes, so the two are briefly
        // open together.
        owner.showRenameSheet(key, value);
        dialog.dismiss();
    }
}
