/*
 * Cancel action on a category bottom sheet: a click only dismisses the sheet given at construction
 * and does not touch the owner's playlist data.
 */
package com.garvilor.dsvodsmatersplayer.adapters;

import android.support.design.widget.BottomSheetDialog;
import android.view.View;

class SheetDismissClickListener implements View.OnClickListener {
    final PlaylistCategoryAdapter owner;
    final BottomSheetDialog dialog;

    SheetDismissClickListener(PlaylistCategoryAdapter owner, BottomSheetDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
