/*
 * Cancel button of the rename bottom sheet; it dismisses only the sheet it was constructed with
 * and makes no database call.
 */
package com.zaltavio.fpmediaplayersmartersplayer.adapters;

import android.support.design.widget.BottomSheetDialog;
import android.view.View;

class RenameSheetCancelListener implements View.OnClickListener {
    final BottomSheetDialog sheet;
    final PlaylistCategoryAdapter adapter;
    RenameSheetCancelListener(PlaylistCategoryAdapter playlistcategoryadapter, BottomSheetDialog bottomsheetdialog)
    {
        adapter = playlistcategoryadapter;
        sheet = bottomsheetdialog;
    }

    @Override
    public void onClick(View view)
    {
        sheet.dismiss();
    }
}
