/*
 * Handles the delete row of the options sheet built by SeriesAdapter.showOptionsSheet: it asks for
 * confirmation of the category delete, then closes the sheet.
 */
package com.braritix.fhdmoviesprosmartersplayer.adapters;

import android.support.design.widget.BottomSheetDialog;
import android.view.View;

class BackKeyListener implements View.OnClickListener {
    final SeriesAdapter adapter;

    final String categoryId;

    final BottomSheetDialog dialog;

    BackKeyListener(SeriesAdapter adapter, String categoryId, BottomSheetDialog dialog) {
        this.adapter = adapter;
        this.categoryId = categoryId;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {

        // This only opens the confirm dialog. The delete itself runs in HomeKeyListener when the
        // user answers yes.
        adapter.confirmDelete(categoryId);

        dialog.dismiss();
    }
}
