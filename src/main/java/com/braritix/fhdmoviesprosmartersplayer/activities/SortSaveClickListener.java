/*
 * Save-button handler for the series sort dialog. It turns the checked radio button into a sort
 * code, stores the code in AppPreferences, closes the dialog if it is showing, and reloads the
 * favourites.
 */
package com.braritix.fhdmoviesprosmartersplayer.activities;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.braritix.fhdmoviesprosmartersplayer.database.AppPreferences;

class SortSaveClickListener implements View.OnClickListener {
    final SortMenuCallback owner;
    final RadioGroup group;
    final View view;

    SortSaveClickListener(SortMenuCallback owner, RadioGroup group, View view) {
        this.owner = owner;
        this.group = group;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        // showSortDialog always checks one button before the dialog opens, so a button id is found
        // here.
        int selectedId = group.getCheckedRadioButtonId();
        RadioButton rb_selected = (RadioButton) view.findViewById(selectedId);

        // Matches the button's visible label against string resources, not its id. Top added gives
        // "1", A to Z gives "2", Z to A gives "3", and anything else, such as Default, gives "0".
        // For example, picking the A to Z button stores "2", which
        // FavouritesDatabaseHelper.getFavourites turns into ORDER BY name ASC.
        final String sortName = (rb_selected.getText().toString()
                .equals(owner.activity.getResources().getString(
                        R.string.sort_top_added)) ? "1" : rb_selected
                .getText()
                .toString()
                .equals(
                        owner.activity
                                .getResources()
                                .getString(
                                        R.string.sort_atoz)) ? "2" : rb_selected
                .getText().toString()
                .equals(owner.activity
                        .getResources()
                        .getString(
                                R.string.sort_ztoa)) ? "3" : "0");

        AppPreferences.setFavSort(sortName, owner.activity.context);
        if (owner.activity.dialog != null && owner.activity.dialog.isShowing()) {
            owner.activity.dialog.dismiss();
        }
        // The reload runs after the new code is saved, so it can pick up the chosen order.
        owner.activity.loadFavouritesAsync();
    }
}
