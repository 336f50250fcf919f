/*
 * Cancel entry of the large-screen options dialog. The null and showing checks turn a tap into a
 * no-op when no dialog is open.
 */
package com.dallafen.flixsupremesmartersplayer.adapters;

import android.view.View;

class CloseMenuListener implements View.OnClickListener {
     final PlaylistCategoryAdapter adapter;

     CloseMenuListener( PlaylistCategoryAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        if(adapter.optionsDialog!=null&&adapter.optionsDialog.isShowing()) {
            adapter.optionsDialog.dismiss();
        }
    }
}
