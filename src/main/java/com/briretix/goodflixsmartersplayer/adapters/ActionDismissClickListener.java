/*
 * Click handler on a bottom sheet that passes its stored value to the owning playlist adapter's
 * confirmDelete, then dismisses the sheet it was given.
 */
package com.briretix.goodflixsmartersplayer.adapters;

import android.support.design.widget.BottomSheetDialog;
import android.view.View;

class ActionDismissClickListener implements View.OnClickListener {
    final PlaylistCategoryAdapter owner;
    final String value;
    final BottomSheetDialog dialog;

    ActionDismissClickListener(PlaylistCategoryAdapter owner, String value, BottomSheetDialog dialog) {
        this.owner = owner;
        this.value = value;
        this.dialog = dialog;
    }

    public void onClick(View v) {
        // confirmDelete runs first, so whatever it opens starts before this sheet closes.
        owner.confirmDelete(value);
        dialog.dismiss();
    }
}
