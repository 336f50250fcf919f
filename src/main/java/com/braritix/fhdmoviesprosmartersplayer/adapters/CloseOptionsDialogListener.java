/*
 * Cancel handler for the options dialog built in showRenameDialog; it reads the adapter's
 * optionsDialog field when clicked and dismisses it only if it is set and showing.
 */
package com.braritix.fhdmoviesprosmartersplayer.adapters;

import android.view.View;

class CloseOptionsDialogListener implements View.OnClickListener {
    final PlaylistCategoryAdapter adapter;

    CloseOptionsDialogListener(PlaylistCategoryAdapter playlistCategoryAdapter) {
        adapter=playlistCategoryAdapter;
    }

    @Override
    public void onClick(View v) {
        if (adapter.optionsDialog != null && adapter.optionsDialog.isShowing()) {
            adapter.optionsDialog.dismiss();
        }
    }
}
