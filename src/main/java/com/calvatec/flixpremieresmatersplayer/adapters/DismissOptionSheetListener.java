/*
 * Cancel handler for the options bottom sheet. It closes the sheet passed in at construction, so
 * each sheet gets its own listener instance.
 */
package com.calvatec.flixpremieresmatersplayer.adapters;

import android.support.design.widget.BottomSheetDialog;
import android.view.View;

class DismissOptionSheetListener implements View.OnClickListener {

    final PlaylistCategoryAdapter owner;
    final BottomSheetDialog dialog;

    DismissOptionSheetListener(PlaylistCategoryAdapter owner, BottomSheetDialog dialog) {
        this.owner=owner;
        this.dialog=dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
