/*
 * Delete entry of the large-screen options dialog. It first opens the delete confirmation for the
 * captured id, then closes the options dialog so only the confirmation stays on screen.
 */
package com.dallafen.flixsupremesmartersplayer.adapters;

import android.view.View;

class DeleteMenuListener implements View.OnClickListener {
     final PlaylistCategoryAdapter adapter;
     final String playlistId;

     DeleteMenuListener(PlaylistCategoryAdapter adapter, String playlistId) {
        this.adapter = adapter;
        this.playlistId = playlistId;
    }

    @Override
    public void onClick(View v) {
        adapter.confirmDelete(playlistId);
        if(adapter.optionsDialog!=null&&adapter.optionsDialog.isShowing()){
            adapter.optionsDialog.dismiss();
        }
    }
}
