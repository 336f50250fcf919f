/*
 * Delete action on a series-playlist options sheet. It hands the key to the owner's confirmDelete
 * and then dismisses the sheet it was given.
 */
package com.briretix.goodflixsmartersplayer.adapters;

import android.support.design.widget.BottomSheetDialog;
import android.view.View;

class DeleteClickListener implements View.OnClickListener {
    final SeriesPlaylistCategoryAdapter owner;
    final String key;
    final BottomSheetDialog dialog;

    DeleteClickListener(SeriesPlaylistCategoryAdapter owner, String key, BottomSheetDialog dialog) {
        this.owner = owner;
        this.key = key;
        this.dialog = dialog;
    }

    public void onClick(View v) {
        // Confirmation starts before the sheet is dismissed.
        owner.confirmDelete(key);
        dialog.dismiss();
    }
}
