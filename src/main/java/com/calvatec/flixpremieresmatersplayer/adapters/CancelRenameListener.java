/*
 * Click handler for the Cancel button of the rename sheet. It dismisses the sheet without reading
 * the typed name or touching the database.
 */
package com.calvatec.flixpremieresmatersplayer.adapters;

import android.support.design.widget.BottomSheetDialog;
import android.view.View;

final class CancelRenameListener implements View.OnClickListener {
    final PlaylistCategoryAdapter2 adapter;
    final BottomSheetDialog dialog;

    CancelRenameListener(PlaylistCategoryAdapter2 adapter, BottomSheetDialog dialog) {
        this.adapter = adapter;
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View view) {
        dialog.dismiss();
    }
}
