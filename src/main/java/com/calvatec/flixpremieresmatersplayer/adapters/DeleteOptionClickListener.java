/*
 * Delete row handler of the options sheet. It opens the yes/no confirmation alert for the category
 * id and then closes the sheet, leaving only the alert on screen.
 */
package com.calvatec.flixpremieresmatersplayer.adapters;

import android.support.design.widget.BottomSheetDialog;
import android.view.View;

final class DeleteOptionClickListener implements View.OnClickListener {
    final PlaylistCategoryAdapter2 adapter;
    final String categoryId;
    final BottomSheetDialog dialog;

    DeleteOptionClickListener(PlaylistCategoryAdapter2 adapter, String categoryId, BottomSheetDialog dialog) {
        this.adapter = adapter;
        this.categoryId = categoryId;
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View view) {
        // The alert is a separate dialog, so dismissing the sheet next does not close it.
        adapter.confirmDelete(categoryId);
        dialog.dismiss();
    }
}
