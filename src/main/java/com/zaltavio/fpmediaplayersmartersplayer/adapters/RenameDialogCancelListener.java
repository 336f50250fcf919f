/*
 * Cancel button of the rename AlertDialog; it dismisses the adapter's current renameDialog, which
 * showRenameDialog replaces on each call.
 */
package com.zaltavio.fpmediaplayersmartersplayer.adapters;

import android.view.View;

class RenameDialogCancelListener implements View.OnClickListener {
    final PlaylistCategoryAdapter adapter;
    RenameDialogCancelListener(PlaylistCategoryAdapter playlistcategoryadapter)
    {
        adapter = playlistcategoryadapter;
    }

    @Override
    public void onClick(View view)
    {
        if ((adapter.renameDialog!=null) && (adapter.renameDialog.isShowing())){
            adapter.renameDialog.dismiss();
        }
    }
}
