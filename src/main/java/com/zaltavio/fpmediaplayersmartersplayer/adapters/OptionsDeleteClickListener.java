/*
 * Delete entry of the options AlertDialog: it opens the delete confirmation and then closes the
 * adapter's options dialog if that dialog is still showing.
 */
package com.zaltavio.fpmediaplayersmartersplayer.adapters;

import android.view.View;

class OptionsDeleteClickListener implements View.OnClickListener {
    final String playlistId;
    final PlaylistCategoryAdapter adapter;
    OptionsDeleteClickListener(PlaylistCategoryAdapter playlistcategoryadapter, String s)
    {
        adapter = playlistcategoryadapter;
        playlistId = s;
    }

    @Override
    public void onClick(View view)
    {
        adapter.confirmDelete(playlistId);
        // The null check covers an adapter that has never built an options dialog.
        if (adapter.optionsDialog!=null && adapter.optionsDialog.isShowing()){
            adapter.optionsDialog.dismiss();
        }
    }
}
