/*
 * Dismisses a bottom sheet opened by the playlist category adapter when its cancel view is tapped;
 * nothing in the adapter or the database changes.
 */
package com.solrodor.rubenreynasmatersplayer.adapters;

import android.support.design.widget.BottomSheetDialog;
import android.view.View;

class CancelSheetClickListener implements View.OnClickListener {
    final PlaylistCategoryAdapter owner;
    final BottomSheetDialog optionsSheet;

    CancelSheetClickListener(PlaylistCategoryAdapter owner, BottomSheetDialog optionsSheet) {
        this.owner = owner;
        this.optionsSheet = optionsSheet;
    }

    @Override
    public void onClick(View view) {
        this.optionsSheet.dismiss();
    }
}
