/*
 * Cancel row of PlaylistCategoryAdapter's bottom sheet; it only dismisses the sheet it was built
 * with and starts no rename or delete.
 */
package com.dalrolio.topkatcinemasmatersplayer.adapters;

import android.support.design.widget.BottomSheetDialog;
import android.view.View;

class SheetDismissListener implements View.OnClickListener {
    final PlaylistCategoryAdapter fragment;
    final BottomSheetDialog sheet;

    SheetDismissListener(PlaylistCategoryAdapter fragment, BottomSheetDialog sheet) {
        this.fragment = fragment;
        this.sheet = sheet;
    }

    @Override
    public void onClick(View v) {
        this.sheet.dismiss();
    }
}
