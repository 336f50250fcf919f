/*
 * Cancel button of the rename sheet. It closes the sheet without reading the text field, so
 * nothing is renamed.
 */
package com.telrirex.miraitivismartersplayer.adapters;

import android.support.design.widget.BottomSheetDialog;
import android.view.View;

class RenameCancelListener implements View.OnClickListener {
    final PlaylistCategoryAdapter adapter;
    final BottomSheetDialog dialog;

    RenameCancelListener(PlaylistCategoryAdapter adapter, BottomSheetDialog dialog) {
        this.adapter = adapter;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
