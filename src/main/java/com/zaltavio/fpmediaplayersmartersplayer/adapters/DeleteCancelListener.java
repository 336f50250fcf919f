/*
 * Negative-button handler for the delete confirmation built in confirmDelete; it only closes the
 * dialog and leaves the database untouched.
 */
package com.zaltavio.fpmediaplayersmartersplayer.adapters;

import android.content.DialogInterface;

class DeleteCancelListener implements DialogInterface.OnClickListener {
    final PlaylistCategoryAdapter adapter;
    DeleteCancelListener(PlaylistCategoryAdapter playlistcategoryadapter)
    {
        adapter = playlistcategoryadapter;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i)
    {
        dialogInterface.dismiss();
    }
}
