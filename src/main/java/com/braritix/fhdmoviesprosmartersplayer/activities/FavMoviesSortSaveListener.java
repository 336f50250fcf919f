/*
 * Save-button handler for the favorites sort dialog. It turns the checked radio button into a sort
 * code, saves it, closes the dialog and reloads favorites. The button is identified by comparing
 * its text with string resources rather than by its id, so the layout's labels must match those
 * strings exactly.
 */
package com.braritix.fhdmoviesprosmartersplayer.activities;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.braritix.fhdmoviesprosmartersplayer.database.AppPreferences;
import com.braritix.fhdmoviesprosmartersplayer.utils.holders.*;

class FavMoviesSortSaveListener implements View.OnClickListener {
    final FavMoviesSortMenuCallback menuCallback;
    final RadioGroup group;
    final View view;

    FavMoviesSortSaveListener(FavMoviesSortMenuCallback menuCallback, RadioGroup group, View view) {
        this.menuCallback = menuCallback;
        this.group = group;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        // The id is -1 when nothing is checked; showSortDialog checks a button in every branch
        // before the dialog is shown.
        RadioButton radioButton = this.view.findViewById(this.group.getCheckedRadioButtonId());
        // Sort codes: 0 default, 1 top added, 2 A-Z, 3 Z-A
        String sort_value;
        // For example, a button labelled with sort_atoz yields "2". A label matching none of the
        // three strings, including Default, yields "0".
        if (radioButton.getText().toString().equals(this.menuCallback.activity.getResources().getString(R.string.sort_top_added))) {
            sort_value = "1";
        } else if (radioButton.getText().toString().equals(this.menuCallback.activity.getResources().getString(R.string.sort_atoz))) {
            sort_value = "2";
        } else if (radioButton.getText().toString().equals(this.menuCallback.activity.getResources().getString(R.string.sort_ztoa))) {
            sort_value = "3";
        } else {
            sort_value = "0";
        }
        AppPreferences.setFavSort(sort_value, this.menuCallback.activity.context);
        if (this.menuCallback.activity.alertDialog != null && this.menuCallback.activity.alertDialog.isShowing()) {
            this.menuCallback.activity.alertDialog.dismiss();
        }
        // As in FavMoviesClearListener, the shared holder is reset to null before loadFavorites
        // runs.
        FavoriteListHolder.getInstance().setFavorites(null);
        this.menuCallback.activity.loadFavorites();
    }
}
