/*
 * Handles the rename row of the options sheet from SeriesAdapter.showOptionsSheet. It opens the
 * rename sheet, prefilled with the current name, and then closes the options sheet.
 */
package com.braritix.fhdmoviesprosmartersplayer.adapters;

import android.support.design.widget.BottomSheetDialog;
import android.view.View;

class OptionKeyListener implements View.OnClickListener {
    final SeriesAdapter adapter;

    final String categoryId;

    final String categoryName;

    final BottomSheetDialog dialog;

    OptionKeyListener(SeriesAdapter adapter, String categoryId, String categoryName,  BottomSheetDialog dialog) {
        this.adapter = adapter;
        this.categoryId = categoryId;
        this.categoryName = categoryName;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The rename sheet is a separate dialog, so dismissing this one on the next line does not
        // close it.
        adapter.showRenameDialog(categoryId, categoryName);
        dialog.dismiss();
    }
}
