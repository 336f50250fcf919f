/*
 * Cancel entry of the options AlertDialog; since that dialog is built non-cancelable, this entry
 * and the rename and delete entries are the ways to close it.
 */
package com.zaltavio.fpmediaplayersmartersplayer.adapters;

import android.view.View;

class OptionsDialogCancelListener implements View.OnClickListener {
    final PlaylistCategoryAdapter adapter;
    OptionsDialogCancelListener(PlaylistCategoryAdapter playlistcategoryadapter)
    {
        adapter = playlistcategoryadapter;
    }

    @Override
    public void onClick(View view)
    {
        if ((adapter.optionsDialog!=null) && (adapter.optionsDialog.isShowing())){
            adapter.optionsDialog.dismiss();
        }
    }
}
