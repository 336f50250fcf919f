/*
 * Handles the rename button of the sheet from SeriesAdapter.showRenameDialog. It validates the
 * typed name and renames the category through adapter.playlistDb. On success it calls the
 * fragment's startLoad, and either way it reports the outcome with a toast.
 */
package com.braritix.fhdmoviesprosmartersplayer.adapters;

import android.support.design.widget.BottomSheetDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.braritix.fhdmoviesprosmartersplayer.utils.AppUtils;

class FavouritesKeyListener implements View.OnClickListener {
    private static final boolean assertionsOff = true;

    final SeriesAdapter adapter;

    final EditText input;

    final String categoryId;

    final BottomSheetDialog dialog;

    FavouritesKeyListener(SeriesAdapter adapter, EditText input,
                           String categoryId, BottomSheetDialog dialog) {
        this.adapter = adapter;
        this.input = input;
        this.categoryId = categoryId;
        this.dialog = dialog;

    }

    @Override
    public void onClick(View view) {
        if (assertionsOff || input != null){
            // Trimming makes a name of only spaces count as empty: "  " becomes "" and gets the
            // field error, which leaves the sheet open for correction.
            String text = input.getText().toString().trim();

            if (text.isEmpty()){
                input.setError(adapter.context.getResources().getString(R.string.please_enter_the_new_playlist_name));
            }else {
                // A result above zero counts as success. Zero or less shows the generic error
                // toast instead.
                if (adapter.playlistDb.renameCategory(text,categoryId)>0){
                    adapter.fragment.startLoad();
                    Toast.makeText(adapter.context, ""+adapter.context.getResources().getString(R.string.playlist_renamed_successfull), Toast.LENGTH_SHORT).show();

                }else {
                    AppUtils.showToast(adapter.context,"Some error occur");
                }
                // Reached after both success and failure, so an empty name is the only case that
                // keeps the sheet open.
                dialog.dismiss();
            }

        }else {
            throw new AssertionError();
        }
    }
}
