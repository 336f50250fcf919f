/*
 * Rename entry of the options AlertDialog: it opens the rename dialog with the category id and
 * current name, then closes the options dialog.
 */
package com.zaltavio.fpmediaplayersmartersplayer.adapters;

import android.view.View;

class OptionsRenameClickListener implements View.OnClickListener{
    final PlaylistCategoryAdapter adapter;
    final String playlistId;
    final String playlistName;

    OptionsRenameClickListener(PlaylistCategoryAdapter playlistCategoryAdapter, String playListId, String playlistName)
    {
        adapter = playlistCategoryAdapter;
        this.playlistId = playListId;
        this.playlistName = playlistName;
    }

    @Override
    public void onClick(View view)
    {
        // showRenameDialog copies its window attributes from optionsDialog, so the options dialog
        // is dismissed only after the rename dialog has been built.
        adapter.showRenameDialog(playlistId, playlistName);
        if (adapter.optionsDialog.isShowing())
           adapter.optionsDialog.dismiss();
    }
}
