/*
 * Save button handler for the favourite movies sort dialog, reached through
 * FavMoviesMenuCallback's activity: it stores the chosen sort code, closes the dialog if it is
 * showing and reloads favourites.
 */
package com.calvatec.flixpremieresmatersplayer.activities;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.calvatec.flixpremieresmatersplayer.cache.FavoriteListHolder;
import com.calvatec.flixpremieresmatersplayer.database.SettingsPreferences;

class SortOptionClickListener2 implements View.OnClickListener {
    final FavMoviesMenuCallback callback;
    final RadioGroup sortGroup;
    final View sortView;

    SortOptionClickListener2(FavMoviesMenuCallback favMoviesMenuCallback, RadioGroup radioGroup, View view) {
        callback = favMoviesMenuCallback;
        sortGroup = radioGroup;
        sortView = view;
    }

    public void onClick(View view) {
        RadioButton radioButton = sortView.findViewById(sortGroup.getCheckedRadioButtonId());
        // Label matching picks the code: the top added label becomes "1", A to Z "2", Z to A "3",
        // and every other label, Default included, "0".
        SettingsPreferences.setFavSort(radioButton.getText().toString().equals(callback.activity.getResources().getString(R.string.sort_top_added)) ? "1" : radioButton.getText().toString().equals(callback.activity.getResources().getString(R.string.sort_atoz)) ? "2" : radioButton.getText().toString().equals(callback.activity.getResources().getString(R.string.sort_ztoa)) ? "3" : "0", callback.activity.context);
        if (callback.activity.dialog != null && callback.activity.dialog.isShowing()) {
            callback.activity.dialog.dismiss();
        }
        // Unlike the series save handler, this one also sets the FavoriteListHolder items to null
        // before the reload runs.
        FavoriteListHolder.getInstance().setItems(null);
        callback.activity.loadFavourites();
    }
}
