/*
 * Save-button listener for the series sort dialog built by FavSeriesSortMenuCallback; it maps the
 * checked radio button to a sort code in AppPrefs, closes the owner's dialog and calls
 * startLoading.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.activities;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.elsara.bulldogstreamsvodsmartersplayer.database.AppPrefs;
import com.braritix.fhdmoviesprosmartersplayer.R;

// Saves the sort order picked in the series sort dialog and reloads the list.
class FavSeriesSortSaveListener implements View.OnClickListener {
    final FavSeriesSortMenuCallback owner;
    final RadioGroup radioGroup;
    final View dialogView;

    FavSeriesSortSaveListener(FavSeriesSortMenuCallback owner, RadioGroup radioGroup, View dialogView) {
        this.owner = owner;
        this.radioGroup = radioGroup;
        this.dialogView = dialogView;
    }

    @Override
    public void onClick(View v) {
        int radioButtonId = radioGroup.getCheckedRadioButtonId();
        // The choice is matched by the button's displayed text against string resources. For
        // example, checking A-Z, whose label equals sort_atoz, stores "2", and a label matching
        // none of the three stores "0".
        RadioButton rb = (RadioButton) dialogView.findViewById(radioButtonId);
        String selected = rb.getText().toString();

        // "1" top added, "2" A-Z, "3" Z-A, "0" default
        AppPrefs.setFavSort(selected.equals(owner.activity.getResources().getString(R.string.sort_top_added)) ? "1"
                : selected.equals(owner.activity.getResources().getString(R.string.sort_atoz)) ? "2"
                : selected.equals(owner.activity.getResources().getString(R.string.sort_ztoa)) ? "3" : "0",
                owner.activity.context);

        // Dismiss only if the dialog is still up, then reload the series with the new order.
        if (owner.activity.dialog != null && owner.activity.dialog.isShowing()) {
            owner.activity.dialog.dismiss();
        }
        owner.activity.startLoading();
    }
}
