/*
 * Cancel handler for the rename bottom sheet: it dismisses the sheet passed in at construction, so
 * whatever was typed into the name field is discarded unsaved.
 */
package com.belvirio.streambondmyrootsmartersplayer.adapters;

import android.support.design.widget.BottomSheetDialog;
import android.view.View;

class DismissSheetListener implements View.OnClickListener {
    final BottomSheetDialog dialog;
    final PlaylistCategoryAdapter owner;
    DismissSheetListener(PlaylistCategoryAdapter owner, BottomSheetDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    public void onClick(View view) {
        dialog.dismiss();
    }
}
