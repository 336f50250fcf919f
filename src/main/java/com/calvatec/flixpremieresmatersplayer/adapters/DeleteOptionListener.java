/*
 * Handles Delete in the options bottom sheet used on screens that are not large. It opens the
 * delete confirmation for the captured category, then closes the sheet it was given at
 * construction, not a field of the adapter.
 */
package com.calvatec.flixpremieresmatersplayer.adapters;

import android.support.design.widget.BottomSheetDialog;
import android.view.View;

class DeleteOptionListener implements View.OnClickListener {

    final PlaylistCategoryAdapter owner;
    final String categoryId;
    final BottomSheetDialog dialog;

    DeleteOptionListener(PlaylistCategoryAdapter owner, String categoryId, BottomSheetDialog dialog) {
        this.owner=owner;
        this.categoryId=categoryId;
        this.dialog=dialog;
    }

    @Override
    public void onClick(View view) {
        owner.confirmDelete(categoryId);
        dialog.dismiss();
    }
}
