/*
 * Click handler of the dashboard sort dialog: it reads which radio button in view is checked, maps
 * that button's label to a sort code and saves the code for the section chosen by
 * Constants.maxItems, then closes sortDialog and reloads that section. maxItems values 1 to 4
 * select movies, series, favourites and playlists, and each has its own AppSettingsStore setter
 * and show method. Any maxItems outside 1 to 4 saves and reloads nothing, though the dialog is
 * still dismissed.
 */
package com.briretix.goodflixsmartersplayer.activities;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.briretix.goodflixsmartersplayer.database.AppSettingsStore;
import com.briretix.goodflixsmartersplayer.api.Constants;
import com.briretix.goodflixsmartersplayer.store.CategoryCache;
import com.briretix.goodflixsmartersplayer.store.HistoryCacheManager;
import com.briretix.goodflixsmartersplayer.store.MovieListHolder;

class NewDashboardSortOptionListener implements View.OnClickListener {
    final NewDashboardActivity activity;
    final RadioGroup group;
    final View view;

    NewDashboardSortOptionListener(NewDashboardActivity activity, RadioGroup group, View view) {
        this.activity = activity;
        this.group = group;
        this.view = view;
    }

    @Override
    public void onClick(View view) {
        // The checked id is looked up in the dialog's view rather than in the group, and the local
        // named activity is that RadioButton, not the field.
        int i = this.group.getCheckedRadioButtonId();
        RadioButton activity = (RadioButton) this.view.findViewById(i);
        // Labels are matched against string resources, giving code 1 for sort_top_added, 2 for
        // sort_atoz and 3 for sort_ztoa; a label matching none of these falls to the final branch.
        if (activity.getText().toString().equals(this.activity.getResources().getString(R.string.sort_top_added))) {
            if (Constants.maxItems != 1) {
                if (Constants.maxItems == 2) {//updating sorting index option in preference as selected by user
                    AppSettingsStore.setSeriesCatSort("1", this.activity.context);
                } else if (Constants.maxItems == 3) {
                    AppSettingsStore.setFavSort("1", this.activity.context);
                } else if (Constants.maxItems == 4) {
                    AppSettingsStore.setPlaylistCatSort("1", this.activity.context);
                }
            } else {
                AppSettingsStore.setMovieCatSort("1", this.activity.context);
            }
        } else if (activity.getText().toString().equals(this.activity.getResources().getString(R.string.sort_atoz))) {
            if (Constants.maxItems != 1) {
                if (Constants.maxItems == 2) {
                    AppSettingsStore.setSeriesCatSort("2", this.activity.context);
                } else if (Constants.maxItems == 3) {
                    AppSettingsStore.setFavSort("2", this.activity.context);
                } else if (Constants.maxItems == 4) {
                    AppSettingsStore.setPlaylistCatSort("2", this.activity.context);
                }
            } else {
                AppSettingsStore.setMovieCatSort("2", this.activity.context);
            }
        } else if (activity.getText().toString().equals(this.activity.getResources().getString(R.string.sort_ztoa))) {
            if (Constants.maxItems != 1) {
                // Example: maxItems 2 with the sort_ztoa button checked saves "3" through
                // setSeriesCatSort; after the dismiss, the series branch below sets
                // HistoryCacheManager items to null and calls showSeries.
                if (Constants.maxItems == 2) {
                    AppSettingsStore.setSeriesCatSort("3", this.activity.context);
                } else if (Constants.maxItems == 3) {
                    AppSettingsStore.setFavSort("3", this.activity.context);
                } else if (Constants.maxItems == 4) {
                    AppSettingsStore.setPlaylistCatSort("3", this.activity.context);
                }
            } else {
                AppSettingsStore.setMovieCatSort("3", this.activity.context);
            }
        } else {
            // A checked button whose text matches none of the three resources stores code 0 for
            // the section.
            if (Constants.maxItems != 1) {
                if (Constants.maxItems == 2) {
                    AppSettingsStore.setSeriesCatSort("0", this.activity.context);
                } else if (Constants.maxItems == 3) {
                    AppSettingsStore.setFavSort("0", this.activity.context);
                } else if (Constants.maxItems == 4) {
                    AppSettingsStore.setPlaylistCatSort("0", this.activity.context);
                }
            } else {
                AppSettingsStore.setMovieCatSort("0", this.activity.context);
            }
        }

        /*Dismiss dialog box after save sort type*/
        this.activity.sortDialog.dismiss();

        /*it call for refresh selected content to sort the data according to sort type.*/
        if (Constants.maxItems == 1) {
            //refresh and load movie data
            CategoryCache.getInstance().setItems(null);
            // The sort code is saved and the store's items set to null before showMovies runs, so
            // that call sees both changes.
            this.activity.showMovies();
        } else if (Constants.maxItems == 2) {
            //refresh and load series data
            HistoryCacheManager.getInstance().setItems(null);
            this.activity.showSeries();
        } else if (Constants.maxItems == 3) {
            //refresh and load favorites data
            MovieListHolder.getInstance().setItems(null);
            // Favourites clear MovieListHolder; the playlist branch below clears no store and only
            // calls showPlaylists.
            this.activity.showFavourites();
        } else if (Constants.maxItems == 4) {
            // refresh and load playlist data
            this.activity.showPlaylists();

        }
    }
}
