/*
 * Cancel handler for the rename bottom sheet built in showRenameSheet. A click closes the sheet it
 * was constructed with and saves nothing.
 */
package com.dalrolio.topkatcinemasmatersplayer.adapters;

import android.support.design.widget.BottomSheetDialog;
import android.view.View;

class DismissDialogListener implements View.OnClickListener {
    final PlaylistCategoryAdapter adapter;
    final BottomSheetDialog dialog;

    DismissDialogListener(PlaylistCategoryAdapter adapter, BottomSheetDialog dialog) {
        this.adapter = adapter;
        this.dialog = dialog;
    }


    @Override
    public void onClick(View v) {
        this.dialog.dismiss();

    }
}
