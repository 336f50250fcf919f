/*
 * Rename button of the rename bottom sheet. It checks the typed name, and an empty name keeps the
 * sheet open with a field error; otherwise it renames the category in the database, reports the
 * outcome and closes the sheet.
 */
package com.zaltavio.fpmediaplayersmartersplayer.adapters;

import android.support.design.widget.BottomSheetDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.zaltavio.fpmediaplayersmartersplayer.api.PlaylistDialogs;

class RenameSheetSubmitListener implements View.OnClickListener {
    final EditText input;
    /**
     * Holds the value that showRenameSheet received as catName, which renameCategory uses as its
     * second argument.
     */
    final String originalName;
    final BottomSheetDialog sheet;
    final PlaylistCategoryAdapter adapter;
    RenameSheetSubmitListener(PlaylistCategoryAdapter playlistcategoryadapter, EditText edittext, String s, BottomSheetDialog bottomsheetdialog)
    {
        adapter = playlistcategoryadapter;
        input =edittext;
        originalName = s;
        sheet = bottomsheetdialog;
    }

    @Override
    public void onClick(View view)
    {
        String newName = null;
        assert input != null;
        // The text is not trimmed here, so "  " passes the empty check and is sent to
        // renameCategory unchanged, and " a " keeps its spaces.
        newName = input.getText().toString();
        if (newName.isEmpty()){
            input.setError("Please enter the new playlist name");
        }else {
            int result = adapter.database.renameCategory(newName,originalName);
            // A result of zero or less counts as failure; only success reloads the fragment.
            if (result <= 0)
                PlaylistDialogs.showToast(adapter.context, "Some error occur");
            else {
                adapter.fragment.startLoading();
                Toast.makeText(adapter.context,R.string.playlist_renamed_successfull, Toast.LENGTH_SHORT).show();
            }
            // The sheet is dismissed after both success and failure.
            sheet.dismiss();
        }
    }
}
