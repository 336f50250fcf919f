/*
 * Save-button listener for SortMenuCallback's sort dialog. It turns the checked button's label
 * into a sort code as the series version does, but also resets FavoriteListStore and calls
 * loadFavouriteMovies.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.activities;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.elsara.bulldogstreamsvodsmartersplayer.database.AppPrefs;
import com.elsara.bulldogstreamsvodsmartersplayer.store.FavoriteListStore;
import com.braritix.fhdmoviesprosmartersplayer.R;

// Saves the sort order picked in the sort dialog, resets the cached list and reloads.
class SortSaveClickListener implements View.OnClickListener {
    final SortMenuCallback owner;
    final RadioGroup radioGroup;
    final View dialogView;

    SortSaveClickListener(SortMenuCallback owner, RadioGroup radioGroup, View dialogView) {
        this.owner = owner;
        this.radioGroup = radioGroup;
        this.dialogView = dialogView;
    }

    @Override
    public void onClick(View v) {
        int radioButtonId = radioGroup.getCheckedRadioButtonId();
        // Matching is by label text. For example, the Z-A button's text equals sort_ztoa, so "3"
        // is saved, while a label that matches none of the three saves "0".
        RadioButton rb = (RadioButton) dialogView.findViewById(radioButtonId);
        String selected = rb.getText().toString();

        // "1" top added, "2" A-Z, "3" Z-A, "0" default
        AppPrefs.setFavSort(selected.equals(owner.activity.getResources().getString(R.string.sort_top_added)) ? "1"
                : selected.equals(owner.activity.getResources().getString(R.string.sort_atoz)) ? "2"
                : selected.equals(owner.activity.getResources().getString(R.string.sort_ztoa)) ? "3" : "0",
                owner.activity.context);

        if (owner.activity.dialog != null && owner.activity.dialog.isShowing()) {
            owner.activity.dialog.dismiss();
        }
        // The store is nulled after the preference is written and before loadFavouriteMovies, so
        // the reload runs once the new order is saved and the cached list is cleared.
        FavoriteListStore.getInstance().setItems(null);
        owner.activity.loadFavouriteMovies();
    }
}
