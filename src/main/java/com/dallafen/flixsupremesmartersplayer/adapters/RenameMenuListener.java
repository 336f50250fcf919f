/*
 * Rename entry of the large-screen options dialog. It opens the rename dialog for the captured id
 * and name, then closes the options dialog. showRenameDialog runs while optionsDialog is still
 * set, as it copies that dialog's window attributes.
 */
package com.dallafen.flixsupremesmartersplayer.adapters;

import android.view.View;

class RenameMenuListener implements View.OnClickListener {
     final PlaylistCategoryAdapter adapter;
     final String playlistId;
     final String playlistName;

     RenameMenuListener(PlaylistCategoryAdapter adapter, String playlistId, String playlistName) {
        this.adapter = adapter;
        this.playlistId = playlistId;
        this.playlistName = playlistName;
    }

    @Override
    public void onClick(View v) {
        adapter.showRenameDialog(playlistId, playlistName);
        if(adapter.optionsDialog.isShowing()){
            adapter.optionsDialog.dismiss();
        }
    }
}
