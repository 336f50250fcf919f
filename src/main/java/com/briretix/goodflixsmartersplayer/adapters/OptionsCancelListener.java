/*
 * Dismisses the given bottom sheet. showRenameSheet attaches it to the sheet's cancel button, so
 * cancelling leaves the category name unchanged.
 */
package com.briretix.goodflixsmartersplayer.adapters;

import android.support.design.widget.BottomSheetDialog;
import android.view.View;

class OptionsCancelListener implements View.OnClickListener {
    final PlaylistCategoryAdapter adapter;
    final BottomSheetDialog dialog;

    OptionsCancelListener(PlaylistCategoryAdapter adapter, BottomSheetDialog dialog) {
        this.adapter = adapter;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
