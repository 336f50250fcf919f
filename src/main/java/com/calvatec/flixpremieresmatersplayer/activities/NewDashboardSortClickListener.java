/*
 * Saves the sort option chosen in a radio-group dialog and reloads the list shown. onClick reads
 * the checked button's label and maps it to a sort code. AppConstants.pageSize then picks the
 * SettingsPreferences setter: 1 movie categories, 2 series categories, 3 favourites, 4 playlist
 * categories. Afterwards it dismisses the activity's dialog, clears that page's cache and calls
 * the page's show method. The RadioGroup and the dialog's view come in through the constructor and
 * are read only on click.
 */
package com.calvatec.flixpremieresmatersplayer.activities;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.calvatec.flixpremieresmatersplayer.database.SettingsPreferences;
import com.calvatec.flixpremieresmatersplayer.dialogs.AppConstants;
import com.calvatec.flixpremieresmatersplayer.cache.CategoryCache;
import com.calvatec.flixpremieresmatersplayer.cache.SeriesCategoryCache;
import com.calvatec.flixpremieresmatersplayer.cache.FavoriteListHolder;

class NewDashboardSortClickListener implements View.OnClickListener {

    final NewDashboardActivity activity;
    final RadioGroup group;
    final View view;

    NewDashboardSortClickListener(NewDashboardActivity newDashboardActivity, RadioGroup group, View view) {
        super();
        activity = newDashboardActivity;
        this.group = group;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        // The checked id is read at click time, so the option selected just before the press is
        // the one used. The button is looked up inside the dialog view given to the constructor.
        int checkedId = group.getCheckedRadioButtonId();
        // The button's label text, not its id, decides the sort below, so a label must equal one
        // of the sort string resources exactly to be recognised.
        RadioButton radiobutton = (RadioButton) view.findViewById(checkedId);
        // Sort codes: "1" top added, "2" A to Z, "3" Z to A, "0" default
        if (radiobutton.getText().toString().equals(activity.getResources().getString(R.string.sort_top_added))) {
            // pageSize decides whose setting is written; a value outside 1 to 4 writes nothing in
            // any branch.
            if (AppConstants.pageSize == 1) {
                SettingsPreferences.setMovieCatSort("1", activity.context);
            } else if (AppConstants.pageSize == 2) {
                SettingsPreferences.setSeriesCatSort("1", activity.context);
            } else if (AppConstants.pageSize == 3) {
                SettingsPreferences.setFavSort("1", activity.context);
            } else if (AppConstants.pageSize == 4) {
                SettingsPreferences.setPlaylistCatSort("1", activity.context);
            }
        } else if (radiobutton.getText().toString().equals(activity.getResources().getString(R.string.sort_atoz))) {
            if (AppConstants.pageSize == 1) {
                SettingsPreferences.setMovieCatSort("2", activity.context);
            } else if (AppConstants.pageSize == 2) {
                SettingsPreferences.setSeriesCatSort("2", activity.context);
            } else if (AppConstants.pageSize == 3) {
                SettingsPreferences.setFavSort("2", activity.context);
            } else if (AppConstants.pageSize == 4) {
                SettingsPreferences.setPlaylistCatSort("2", activity.context);
            }
        } else if (radiobutton.getText().toString().equals(activity.getResources().getString(R.string.sort_ztoa))) {
            if (AppConstants.pageSize == 1) {
                SettingsPreferences.setMovieCatSort("3", activity.context);
            } else if (AppConstants.pageSize == 2) {
                SettingsPreferences.setSeriesCatSort("3", activity.context);
            } else if (AppConstants.pageSize == 3) {
                SettingsPreferences.setFavSort("3", activity.context);
            } else if (AppConstants.pageSize == 4) {
                SettingsPreferences.setPlaylistCatSort("3", activity.context);
            }
        } else if (AppConstants.pageSize == 1) {
            SettingsPreferences.setMovieCatSort("0", activity.context);
        } else if (AppConstants.pageSize == 2) {
            SettingsPreferences.setSeriesCatSort("0", activity.context);
        } else if (AppConstants.pageSize == 3) {
            SettingsPreferences.setFavSort("0", activity.context);
        } else if (AppConstants.pageSize == 4) {
            SettingsPreferences.setPlaylistCatSort("0", activity.context);
        }
        // The dialog is closed on every path before the list reloads, even when pageSize is
        // outside 1 to 4 and nothing was saved.
        activity.dialog.dismiss();
        if (AppConstants.pageSize == 1) {
            // Example: with pageSize 1 and A to Z, "2" was stored above. Here the cached category
            // items are set to null before showMovies redisplays the movie categories.
            CategoryCache.getInstance().setItems(null);
            activity.showMovies();
        } else if (AppConstants.pageSize == 2) {
            SeriesCategoryCache.getInstance().setItems(null);
            activity.showSeries();
        } else if (AppConstants.pageSize == 3) {
            FavoriteListHolder.getInstance().setItems(null);
            activity.showFavourites();
        } else if (AppConstants.pageSize == 4) {
            // Unlike the other three pages, the playlist page clears no cache before showPlaylists
            // runs.
            activity.showPlaylists();
        }
    }
}
