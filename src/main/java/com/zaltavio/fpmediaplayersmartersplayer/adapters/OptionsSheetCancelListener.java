/*
 * Cancel entry of the options bottom sheet; it closes the sheet instance it was given at
 * construction, and showOptionsSheet creates a new one for each opening.
 */
package com.zaltavio.fpmediaplayersmartersplayer.adapters;

import android.support.design.widget.BottomSheetDialog;
import android.view.View;

class OptionsSheetCancelListener implements View.OnClickListener {
    final BottomSheetDialog custom_dialog;
    final PlaylistCategoryAdapter adapter;
    OptionsSheetCancelListener(PlaylistCategoryAdapter playlistcategoryadapter, BottomSheetDialog bottomsheetdialog)
    {
        adapter = playlistcategoryadapter;
        custom_dialog = bottomsheetdialog;
    }

    @Override
    public void onClick(View view)
    {
        custom_dialog.dismiss();
    }
}
