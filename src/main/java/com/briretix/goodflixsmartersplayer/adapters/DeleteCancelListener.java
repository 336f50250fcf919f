/*
 * Negative-button handler for the delete confirmation built in
 * PlaylistCategoryAdapter.confirmDelete. It only dismisses the dialog and leaves the category
 * untouched.
 */
package com.briretix.goodflixsmartersplayer.adapters;

import android.content.DialogInterface;

class DeleteCancelListener implements DialogInterface.OnClickListener {
    final PlaylistCategoryAdapter adapter;

    DeleteCancelListener(PlaylistCategoryAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
