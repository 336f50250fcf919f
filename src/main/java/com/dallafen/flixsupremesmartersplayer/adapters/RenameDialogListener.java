/*
 * Confirms a rename from the large-screen dialog by trimming the entered name. A blank name gets a
 * field error and the dialog stays open. Any other name updates the category in the database,
 * refreshes the fragment on success and then closes the adapter's rename dialog.
 */
package com.dallafen.flixsupremesmartersplayer.adapters;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.dallafen.flixsupremesmartersplayer.catalog.DialogHelper;

class RenameDialogListener implements View.OnClickListener {
     final PlaylistCategoryAdapter adapter;
     final EditText nameInput;
     final String playlistId;

     RenameDialogListener(PlaylistCategoryAdapter adapter, EditText newname, String id) {
        this.adapter = adapter;
        this.nameInput = newname;
        this.playlistId = id;
    }

    @Override
    public void onClick(View v) {
        assert nameInput != null;
        // Trimming makes "  " count as empty, and " Kids " is saved as "Kids".
        String name = nameInput.getText().toString().trim();
        if (name.isEmpty()) {
            nameInput.setError("Please enter the new playlist name");
            return;
        }
        if (adapter.database.updateCategoryName(name, playlistId) > 0) {
            adapter.fragment.refreshPlaylists();
            Toast.makeText(adapter.context, adapter.context.getResources().getString(R.string.playlist_renamed_successfull), Toast.LENGTH_SHORT).show();

        } else {
            DialogHelper.showToast(adapter.context, "Some error occur");
        }
        // Closes through the adapter field rather than a captured reference, after either outcome.
        if(adapter.renameDialog!=null && adapter.renameDialog.isShowing()){
            adapter.renameDialog.dismiss();
        }
    }
}
