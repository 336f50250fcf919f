/*
 * Dismisses the bottom sheet given at construction when its view is tapped. The playlist category
 * adapter's own dialog fields are left alone.
 */
package com.solrodor.rubenreynasmatersplayer.adapters;

import android.support.design.widget.BottomSheetDialog;
import android.view.View;

class DismissSheetClickListener implements View.OnClickListener {
    final PlaylistCategoryAdapter owner;
    final BottomSheetDialog optionsSheet;

    DismissSheetClickListener(PlaylistCategoryAdapter owner, BottomSheetDialog optionsSheet) {
        this.owner = owner;
        this.optionsSheet = optionsSheet;
    }

    @Override
    public void onClick(View view) {
        this.optionsSheet.dismiss();
    }
}
