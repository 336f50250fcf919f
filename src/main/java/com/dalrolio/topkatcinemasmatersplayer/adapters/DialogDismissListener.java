/*
 * Cancel handler for PlaylistCategoryAdapter's rename dialog; it closes renameDialog only when it
 * exists and is showing, so a click after it was closed or before it was created does nothing.
 */
package com.dalrolio.topkatcinemasmatersplayer.adapters;

import android.view.View;

class DialogDismissListener implements View.OnClickListener {
    final PlaylistCategoryAdapter fragment;

    DialogDismissListener(PlaylistCategoryAdapter fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (this.fragment.renameDialog != null && this.fragment.renameDialog.isShowing()) {
            this.fragment.renameDialog.dismiss();
        }
    }
}
