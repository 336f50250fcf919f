/*
 * Rename entry of the options bottom sheet: it opens the rename sheet for the stored category id
 * and name, then closes the options sheet.
 */
package com.zaltavio.fpmediaplayersmartersplayer.adapters;

import android.support.design.widget.BottomSheetDialog;
import android.view.View;

class RenameOptionListener implements View.OnClickListener {
    final BottomSheetDialog sheet;
    final String playlistId;
    final String playlistName;
    final PlaylistCategoryAdapter adapter;
    RenameOptionListener(PlaylistCategoryAdapter playlistcategoryadapter, String s, String s1, BottomSheetDialog bottomsheetdialog)
    {
        adapter = playlistcategoryadapter;
        playlistId = s;
        playlistName = s1;
        sheet = bottomsheetdialog;
    }

    @Override
    public void onClick(View view)
    {
        // The rename sheet is a separate BottomSheetDialog, so dismissing the options sheet
        // afterwards does not close it.
        adapter.showRenameSheet(playlistId, playlistName);
        sheet.dismiss();
    }
}
