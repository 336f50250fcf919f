/*
 * Cancel button of the large-screen rename dialog. It closes the adapter's current rename dialog
 * if one exists and is showing, so nothing is written.
 */
package com.dallafen.flixsupremesmartersplayer.adapters;

import android.view.View;

class DismissDialogListener implements View.OnClickListener {
     final PlaylistCategoryAdapter adapter;

     DismissDialogListener( PlaylistCategoryAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        if(adapter.renameDialog!=null && adapter.renameDialog.isShowing()){
            adapter.renameDialog.dismiss();
        }
    }
}
