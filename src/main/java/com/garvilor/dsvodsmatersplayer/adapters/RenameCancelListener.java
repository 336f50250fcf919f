package com.garvilor.dsvodsmatersplayer.adapters;

import android.support.design.widget.BottomSheetDialog;
import android.view.View;

/**
 * Cancel in the rename dialog closes it without saving.
 */
class RenameCancelListener implements View.OnClickListener {
    final PlaylistAdapter2 adapter;
    final BottomSheetDialog dialog;

    RenameCancelListener(PlaylistAdapter2 adapter, BottomSheetDialog dialog) {
        this.adapter = adapter;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
