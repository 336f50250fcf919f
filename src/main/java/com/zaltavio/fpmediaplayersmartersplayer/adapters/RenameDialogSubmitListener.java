/*
 * Rename button of the rename AlertDialog. It trims the typed name and rejects an empty one with a
 * field error while the dialog stays open; otherwise it renames the category in the database,
 * reports the result and closes the dialog.
 */
package com.zaltavio.fpmediaplayersmartersplayer.adapters;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.zaltavio.fpmediaplayersmartersplayer.api.PlaylistDialogs;

class RenameDialogSubmitListener implements View.OnClickListener {
    final EditText input;
    /**
     * Holds the category id passed in from showRenameDialog; renameCategory receives it as its
     * second argument.
     */
    final String originalName;
    final PlaylistCategoryAdapter adapter;
    RenameDialogSubmitListener(PlaylistCategoryAdapter playlistcategoryadapter, EditText edittext, String s)
    {
        adapter = playlistcategoryadapter;
        input =edittext;
        originalName = s;
    }

    @Override
    public void onClick(View view)
    {
        String newName = null;
        assert input != null;
        // Because of the trim, input such as "   " becomes empty and is rejected.
        newName = input.getText().toString().trim();
        if (newName.isEmpty()){
            input.setError("Please enter the new playlist name");
        }else {
            int result = adapter.database.renameCategory(newName,originalName);
            // As with delete, a result of zero or less counts as failure, and only success
            // triggers the fragment reload.
            if (result <= 0)
                PlaylistDialogs.showToast(adapter.context, "Some error occur");
            else {
                adapter.fragment.startLoading();
                Toast.makeText(adapter.context,adapter.context.getResources().getString(R.string.playlist_renamed_successfull), Toast.LENGTH_SHORT).show();
            }
            // The dialog closes after both success and failure; only the empty-name case keeps it
            // open.
            if ((adapter.renameDialog!=null) && (adapter.renameDialog.isShowing()))
                adapter.renameDialog.dismiss();
        }
    }
}
