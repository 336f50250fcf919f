/*
 * Handles the Apply button of the dashboard sort dialog. It reads the checked radio button, maps
 * its label to a sort code and saves that code for one section. It then closes the activity's
 * sortDialog, clears that section's cached list and calls the matching select method. The static
 * ApiConstants.retryCount is read separately for saving and for reloading, so the value it holds
 * at the click decides both the stored preference and the section that is reloaded.
 */
package com.solrodor.rubenreynasmatersplayer.activities;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.solrodor.rubenreynasmatersplayer.database.AppPreferences;
import com.solrodor.rubenreynasmatersplayer.utils.ApiConstants;
import com.solrodor.rubenreynasmatersplayer.cache.CategoryCache;
import com.solrodor.rubenreynasmatersplayer.cache.FavoritesCache;
import com.solrodor.rubenreynasmatersplayer.cache.StreamStore;

/**
 * Applies the chosen sort option to the section picked by ApiConstants.retryCount, then reloads
 * that section.
 */
class DashboardSortApplyListener implements View.OnClickListener {
    /**
     * Supplies the resources, context, sortDialog and select methods used after saving.
     */
    final NewDashboardActivity activity;
    final RadioGroup sortGroup;
    /**
     * The checked id comes from sortGroup but is looked up in dialogView, so the group's buttons
     * must sit inside that view.
     */
    final View dialogView;

    DashboardSortApplyListener(NewDashboardActivity activity, RadioGroup sortGroup, View dialogView) {
        this.activity = activity;
        this.sortGroup = sortGroup;
        this.dialogView = dialogView;
    }

    @Override
    public void onClick(View view) {
        // Assumes a radio button is checked; with none checked the id is -1, findViewById returns
        // null and getText throws.
        int checkedId = this.sortGroup.getCheckedRadioButtonId();
        RadioButton selectedButton = (RadioButton)this.dialogView.findViewById(checkedId);
        // Options are matched by their visible label, so the labels must stay distinct from each
        // other in every language.
        if (selectedButton.getText().toString().equals(this.activity.getResources().getString(R.string.sort_top_added))) {
            // retryCount picks the target: 1 movies, 2 series, 3 favourites, 4 playlists; any
            // other value stores nothing.
            if (ApiConstants.retryCount == 1) {
                // Codes per label: top added "1", A to Z "2", Z to A "3", any other label "0"; the
                // code goes to whichever section retryCount picks.
                AppPreferences.setMovieCatSort("1", this.activity.context);
            } else if (ApiConstants.retryCount == 2) {
                AppPreferences.setSeriesCatSort("1", this.activity.context);
            } else if (ApiConstants.retryCount == 3) {
                AppPreferences.setFavSort("1", this.activity.context);
            } else if (ApiConstants.retryCount == 4) {
                AppPreferences.setPlaylistCatSort("1", this.activity.context);
            }
        } else if (selectedButton.getText().toString().equals(this.activity.getResources().getString(R.string.sort_atoz))) {
            if (ApiConstants.retryCount == 1) {
                AppPreferences.setMovieCatSort("2", this.activity.context);
            } else if (ApiConstants.retryCount == 2) {
                AppPreferences.setSeriesCatSort("2", this.activity.context);
            } else if (ApiConstants.retryCount == 3) {
                AppPreferences.setFavSort("2", this.activity.context);
            } else if (ApiConstants.retryCount == 4) {
                AppPreferences.setPlaylistCatSort("2", this.activity.context);
            }
        } else if (selectedButton.getText().toString().equals(this.activity.getResources().getString(R.string.sort_ztoa))) {
            if (ApiConstants.retryCount == 1) {
                AppPreferences.setMovieCatSort("3", this.activity.context);
            } else if (ApiConstants.retryCount == 2) {
                AppPreferences.setSeriesCatSort("3", this.activity.context);
            } else if (ApiConstants.retryCount == 3) {
                AppPreferences.setFavSort("3", this.activity.context);
            } else if (ApiConstants.retryCount == 4) {
                AppPreferences.setPlaylistCatSort("3", this.activity.context);
            }
        } else if (ApiConstants.retryCount == 1) {
            // Reached when the label matches none of the three strings, so any remaining option
            // stores "0".
            AppPreferences.setMovieCatSort("0", this.activity.context);
        } else if (ApiConstants.retryCount == 2) {
            AppPreferences.setSeriesCatSort("0", this.activity.context);
        } else if (ApiConstants.retryCount == 3) {
            AppPreferences.setFavSort("0", this.activity.context);
        } else if (ApiConstants.retryCount == 4) {
            AppPreferences.setPlaylistCatSort("0", this.activity.context);
        }

        // Dismiss before reloading so the refreshed list is not drawn under the open dialog.
        this.activity.sortDialog.dismiss();
        // Each cache is emptied before its select call so the list is rebuilt with the new sort;
        // the playlist section has no cache to clear here.
        if (ApiConstants.retryCount == 1) {
            // Movies clear CategoryCache, series clear FavoritesCache's series categories, and
            // favourites clear StreamStore's items, each before its select call.
            CategoryCache.getInstance().setCategories(null);
            this.activity.selectMovies();
        } else if (ApiConstants.retryCount == 2) {
            FavoritesCache.getInstance().setSeriesCategories(null);
            this.activity.selectSeries();
        } else if (ApiConstants.retryCount == 3) {
            StreamStore.getInstance().setItems(null);
            // Example: retryCount 3 with the Z to A label saves favourite sort "3", clears
            // StreamStore and then calls selectFavourites.
            this.activity.selectFavourites();
        } else if (ApiConstants.retryCount == 4) {
            this.activity.selectPlaylists();
        }

    }
}
