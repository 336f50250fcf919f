/*
 * Click handler for the Cancel row of the category options sheet. Closing the sheet is its only
 * effect, so neither rename nor delete runs.
 */
package com.calvatec.flixpremieresmatersplayer.adapters;

import android.support.design.widget.BottomSheetDialog;
import android.view.View;

final class CancelOptionClickListener implements View.OnClickListener {
    final PlaylistCategoryAdapter2 adapter;
    final BottomSheetDialog dialog;

    CancelOptionClickListener(PlaylistCategoryAdapter2 adapter, BottomSheetDialog dialog) {
        this.adapter = adapter;
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View view) {
        dialog.dismiss();
    }
}
