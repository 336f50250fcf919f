/*
 * Cancel handler for the options bottom sheet: it dismisses the sheet it was built with and
 * changes nothing else.
 */
package com.belvirio.streambondmyrootsmartersplayer.adapters;

import android.support.design.widget.BottomSheetDialog;
import android.view.View;

class DismissSheetClickListener implements View.OnClickListener {
    final BottomSheetDialog dialog;
    final PlaylistCategoryAdapter owner;
    DismissSheetClickListener(PlaylistCategoryAdapter owner, BottomSheetDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    public void onClick(View view) {
        dialog.dismiss();
    }
}
