/*
 * Delete entry of the options bottom sheet: it opens the delete confirmation for the stored
 * category id and then closes the sheet, so the confirmation is left on screen by itself.
 */
package com.zaltavio.fpmediaplayersmartersplayer.adapters;

import android.support.design.widget.BottomSheetDialog;
import android.view.View;

class DeleteOptionListener implements View.OnClickListener {
    final BottomSheetDialog sheet;
    final String playlistId;
    final PlaylistCategoryAdapter adapter;
    DeleteOptionListener(PlaylistCategoryAdapter playlistcategoryadapter, String s, BottomSheetDialog bottomsheetdialog)
    {
        adapter = playlistcategoryadapter;
        playlistId = s;
        sheet = bottomsheetdialog;
    }

    @Override
    public void onClick(View view)
    {
        adapter.confirmDelete(playlistId);
        sheet.dismiss();
    }
}
