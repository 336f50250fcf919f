/*
 * Turns the checked radio button of the sort dialog into a stored sort code for the section chosen
 * by Constants.pageSize, then closes the dialog and reopens that section. The button is matched by
 * its text against string resources, and pageSize 1 to 4 picks among the movie category, series
 * category, favourites and playlist category setters in SettingsPrefs. A pageSize outside 1 to 4
 * stores nothing and reopens nothing, though the dialog is still dismissed.
 */
package com.zaltavio.fpmediaplayersmartersplayer.activities;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.zaltavio.fpmediaplayersmartersplayer.database.SettingsPrefs;
import com.zaltavio.fpmediaplayersmartersplayer.api.Constants;
import com.zaltavio.fpmediaplayersmartersplayer.util.cache.CacheManager;
import com.zaltavio.fpmediaplayersmartersplayer.util.cache.SeriesCache;
import com.zaltavio.fpmediaplayersmartersplayer.util.cache.SeriesCacheManager;

/**
 * Stores the sort order picked in the dialog for the current section, then reloads that section.
 */
class SortOptionClickListener implements View.OnClickListener {
    final NewDashboardActivity activity;
    /**
     * Group whose checked id names the chosen button.
     */
    final RadioGroup radioGroup;
    /**
     * View the checked button is looked up in, using the id read from radioGroup.
     */
    final View dialogView;

    SortOptionClickListener(NewDashboardActivity newDashboardActivity, RadioGroup radioGroup, View view) {
        this.activity = newDashboardActivity;
        this.radioGroup = radioGroup;
        this.dialogView = view;
    }

    /**
     * Codes written: top added gives "1", A to Z gives "2", Z to A gives "3", and any other label
     * gives "0". Example: with Z to A checked and pageSize 2, the first two text tests fail, the
     * negated third test is false, and the final chain calls setSeriesCatSort with "3".
     */
    @Override
    public void onClick(View v) {
        // A button must be checked when this runs, because the text of the found button is read
        // straight away.
        RadioButton currentRadioButton = (RadioButton) this.dialogView.findViewById(this.radioGroup.getCheckedRadioButtonId());
        if (currentRadioButton.getText().toString().equals(this.activity.getResources().getString(R.string.sort_top_added))) {
            if (Constants.pageSize == 1) {
                SettingsPrefs.setMovieCatSort("1", this.activity.context);
            } else if (Constants.pageSize == 2) {
                SettingsPrefs.setSeriesCatSort("1", this.activity.context);
            } else if (Constants.pageSize == 3) {
                SettingsPrefs.setFavSort("1", this.activity.context);
            } else if (Constants.pageSize == 4) {
                SettingsPrefs.setPlaylistCatSort("1", this.activity.context);
            }
        } else if (currentRadioButton.getText().toString().equals(this.activity.getResources().getString(R.string.sort_atoz))) {
            if (Constants.pageSize == 1) {
                SettingsPrefs.setMovieCatSort("2", this.activity.context);
            } else if (Constants.pageSize == 2) {
                SettingsPrefs.setSeriesCatSort("2", this.activity.context);
            } else if (Constants.pageSize == 3) {
                SettingsPrefs.setFavSort("2", this.activity.context);
            } else if (Constants.pageSize == 4) {
                SettingsPrefs.setPlaylistCatSort("2", this.activity.context);
            }
        } else if (!currentRadioButton.getText().toString().equals(this.activity.getResources().getString(R.string.sort_ztoa))) {
            if (Constants.pageSize == 1) {
                SettingsPrefs.setMovieCatSort("0", this.activity.context);
            } else if (Constants.pageSize == 2) {
                SettingsPrefs.setSeriesCatSort("0", this.activity.context);
            } else if (Constants.pageSize == 3) {
                SettingsPrefs.setFavSort("0", this.activity.context);
            } else if (Constants.pageSize == 4) {
                SettingsPrefs.setPlaylistCatSort("0", this.activity.context);
            }
        } else if (Constants.pageSize == 1) {
            SettingsPrefs.setMovieCatSort("3", this.activity.context);
        } else if (Constants.pageSize == 2) {
            SettingsPrefs.setSeriesCatSort("3", this.activity.context);
        } else if (Constants.pageSize == 3) {
            SettingsPrefs.setFavSort("3", this.activity.context);
        } else if (Constants.pageSize == 4) {
            SettingsPrefs.setPlaylistCatSort("3", this.activity.context);
        }
        // The new code is stored before the dialog closes and before any screen is reopened, so it
        // is already in place when the section is rebuilt.
        this.activity.sortDialog.dismiss();
        if (Constants.pageSize == 1) {
            // Each section's cached list is nulled before its screen is shown again; playlists
            // (pageSize 4) have no cache cleared here.
            CacheManager.getInstance().setCategories(null);
            this.activity.showMoviesScreen();
        } else if (Constants.pageSize == 2) {
            SeriesCacheManager.getInstance().setCategories(null);
            this.activity.showSeriesScreen();
        } else if (Constants.pageSize == 3) {
            SeriesCache.getInstance().setItems(null);
            this.activity.showFavouritesScreen();
        } else if (Constants.pageSize == 4) {
            this.activity.showPlaylistsScreen();
        }
    }
}
