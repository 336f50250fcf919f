/*
 * Closes the bottom sheet it was built with when clicked; the rename sheet's cancel button uses
 * it, and the owning adapter is stored but not used by the click.
 */
package com.garvilor.dsvodsmatersplayer.adapters;

import android.support.design.widget.BottomSheetDialog;
import android.view.View;

class CancelDismissListener implements View.OnClickListener {
    final PlaylistCategoryAdapter owner;
    final BottomSheetDialog dialog;

    CancelDismissListener(PlaylistCategoryAdapter owner, BottomSheetDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
