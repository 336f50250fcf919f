/*
 * Handles the sort dialog's apply button. It reads the label of the checked radio button, turns
 * that label into a sort code, and saves the code through AppSettings for the section chosen by
 * ApiConstants.maxRetries. It then closes the activity's sortDialog and reopens the matching tab.
 * The radio group and the dialog view are supplied at construction. Labels are matched as
 * displayed text against string resources, so changing a resource's wording changes which code
 * gets stored.
 */
package com.dalrolio.topkatcinemasmatersplayer.activities;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.dalrolio.topkatcinemasmatersplayer.database.AppSettings;
import com.dalrolio.topkatcinemasmatersplayer.api2.ApiConstants;
import com.dalrolio.topkatcinemasmatersplayer.favorites.CategoryCache;
import com.dalrolio.topkatcinemasmatersplayer.favorites.FavoriteCategoryHolder;
import com.dalrolio.topkatcinemasmatersplayer.favorites.SeriesCategoryCache;

class NewDashboardSortClickListener implements View.OnClickListener {
    final NewDashboardActivity activity;
    /**
     * The group whose checked id is read on each click.
     */
    final RadioGroup group;
    /**
     * The view searched for the checked button, so it must contain the group's buttons.
     */
    final View view;

    NewDashboardSortClickListener(NewDashboardActivity activity, RadioGroup radioGroup, View view) {
        this.activity = activity;
        this.group = radioGroup;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        String sort;
        // A button must already be checked, because the found RadioButton is dereferenced with no
        // null test.
        int selectedId = this.group.getCheckedRadioButtonId();
        RadioButton radioButton = (RadioButton) this.view.findViewById(selectedId);
        // Codes by label: top added is "1", A to Z is "2", Z to A is "3", and any other label is
        // "0".
        String checkedSort = radioButton.getText().toString();
        // Store the chosen sort order for the current section, then reload that section
        if (checkedSort.equals(this.activity.getResources().getString(R.string.sort_top_added))) {
            // In each label branch the section picks the setter: 1 is movie categories, 2 is
            // series categories, 3 is favourites and 4 is playlist categories; any other value
            // saves nothing.
            if (ApiConstants.maxRetries != 1) {
                if (ApiConstants.maxRetries == 2) {
                    sort = "1";
                    AppSettings.setSeriesCatSort(sort, this.activity.context);
                } else if (ApiConstants.maxRetries == 3) {
                    sort = "1";
                    AppSettings.setFavSort(sort, this.activity.context);
                } else if (ApiConstants.maxRetries == 4) {
                    sort = "1";
                    AppSettings.setPlaylistCatSort(sort, this.activity.context);
                }
            } else {
                sort = "1";
                AppSettings.setMovieCatSort(sort, this.activity.context);
            }
        } else if (checkedSort.equals(this.activity.getResources().getString(R.string.sort_atoz))) {
            if (ApiConstants.maxRetries != 1) {
                if (ApiConstants.maxRetries == 2) {
                    sort = "2";
                    AppSettings.setSeriesCatSort(sort, this.activity.context);
                } else if (ApiConstants.maxRetries == 3) {
                    sort = "2";
                    AppSettings.setFavSort(sort, this.activity.context);
                } else if (ApiConstants.maxRetries == 4) {
                    sort = "2";
                    AppSettings.setPlaylistCatSort(sort, this.activity.context);
                }
            } else {
                sort = "2";
                AppSettings.setMovieCatSort(sort, this.activity.context);
            }
        } else if (checkedSort.equals(this.activity.getResources().getString(R.string.sort_ztoa))) {
            if (ApiConstants.maxRetries != 1) {
                if (ApiConstants.maxRetries == 2) {
                    sort = "3";
                    AppSettings.setSeriesCatSort(sort, this.activity.context);
                } else if (ApiConstants.maxRetries == 3) {
                    sort = "3";
                    AppSettings.setFavSort(sort, this.activity.context);
                } else if (ApiConstants.maxRetries == 4) {
                    sort = "3";
                    AppSettings.setPlaylistCatSort(sort, this.activity.context);
                }
            } else {
                sort = "3";
                AppSettings.setMovieCatSort(sort, this.activity.context);
            }
        } else if (ApiConstants.maxRetries != 1) {
            if (ApiConstants.maxRetries == 2) {
                sort = "0";
                AppSettings.setSeriesCatSort(sort, this.activity.context);
            } else if (ApiConstants.maxRetries == 3) {
                sort = "0";
                AppSettings.setFavSort(sort, this.activity.context);
            } else if (ApiConstants.maxRetries == 4) {
                sort = "0";
                AppSettings.setPlaylistCatSort(sort, this.activity.context);
            }
        } else {
            sort = "0";
            AppSettings.setMovieCatSort(sort, this.activity.context);
        }
        // The dialog is dismissed on every path, including when no setting was saved because the
        // section value was outside 1 to 4.
        this.activity.sortDialog.dismiss();
        // Example: A to Z checked with section 2 saves "2" through setSeriesCatSort, nulls the
        // series category cache and calls showSeriesTab.
        if (ApiConstants.maxRetries == 1) {
            // The cached list is set to null before the tab is shown; the playlist branch has no
            // cache to clear.
            CategoryCache.getInstance().setCategories(null);
            this.activity.showMoviesTab();
        } else if (ApiConstants.maxRetries == 2) {
            SeriesCategoryCache.getInstance().setCategories(null);
            this.activity.showSeriesTab();
        } else if (ApiConstants.maxRetries == 3) {
            FavoriteCategoryHolder.getInstance().setItems(null);
            this.activity.showFavouritesTab();
        } else if (ApiConstants.maxRetries == 4) {
            this.activity.showPlaylistTab();
        }
    }
}
