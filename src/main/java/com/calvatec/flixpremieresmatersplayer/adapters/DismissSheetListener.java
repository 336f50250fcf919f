/*
 * Cancel handler for the rename bottom sheet built by showRenameSheet; it closes the sheet given
 * at construction and saves nothing that was typed.
 */
package com.calvatec.flixpremieresmatersplayer.adapters;

import android.support.design.widget.BottomSheetDialog;
import android.view.View;

class DismissSheetListener implements View.OnClickListener {

    final PlaylistCategoryAdapter owner;
    final BottomSheetDialog dialog;

    DismissSheetListener(PlaylistCategoryAdapter owner, BottomSheetDialog dialog) {
        this.owner=owner;
        this.dialog=dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
