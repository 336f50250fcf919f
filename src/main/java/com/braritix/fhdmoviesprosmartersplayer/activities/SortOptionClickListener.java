/*
 * Applies the option picked in the dashboard's sort dialog. The checked radio button is found in
 * the given view and its label is matched against string resources to pick a sort code, which is
 * saved to the preference of the section chosen by AppConstants.defaultLimit: 1 movies, 2 series,
 * 3 favourites, 4 playlists. The dialog is then dismissed and that section is cleared and shown
 * again. Any other defaultLimit value saves nothing and only closes the dialog.
 */
package com.braritix.fhdmoviesprosmartersplayer.activities;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.braritix.fhdmoviesprosmartersplayer.utils.AppConstants;
import com.braritix.fhdmoviesprosmartersplayer.utils.holders.CacheManager;
import com.braritix.fhdmoviesprosmartersplayer.utils.holders.CacheRefreshNotifier;
import com.braritix.fhdmoviesprosmartersplayer.utils.holders.FavoriteListHolder;
import com.braritix.fhdmoviesprosmartersplayer.database.AppPreferences;

class SortOptionClickListener implements View.OnClickListener {
    final NewDashboardActivity activity;
    final RadioGroup group;
    final View view;
    SortOptionClickListener(NewDashboardActivity activity, RadioGroup group, View view) {
        this.activity = activity;
        this.group = group;
        this.view = view;
    }

    @Override
    public void onClick(View v) {

        int selectedId = group.getCheckedRadioButtonId();
        // Looked up in the view passed to the constructor rather than in the activity layout.
        RadioButton radioButton =  (RadioButton) view.findViewById(selectedId);
        // Sort codes: "0" default, "1" top added, "2" A to Z, "3" Z to A
        if (radioButton.getText().toString().equals(activity.getResources().getString(R.string.sort_top_added))) {
            // Matching compares label text, so this branch is taken only when the button's text
            // equals the resource string exactly.
            if (AppConstants.defaultLimit == 1) {
                AppPreferences.setMovieCatSort("1", activity.context);
            } else if (AppConstants.defaultLimit == 2) {
                AppPreferences.setSeriesCatSort("1", activity.context);
            } else if (AppConstants.defaultLimit == 3) {
                AppPreferences.setFavSort("1", activity.context);
            } else if (AppConstants.defaultLimit == 4) {
                AppPreferences.setPlaylistCatSort("1", activity.context);
            }
        } else if (radioButton.getText().toString().equals(activity.getResources().getString(R.string.sort_atoz))) {
            if (AppConstants.defaultLimit == 1) {
                AppPreferences.setMovieCatSort("2", activity.context);
            } else if (AppConstants.defaultLimit == 2) {
                AppPreferences.setSeriesCatSort("2", activity.context);
            } else if (AppConstants.defaultLimit == 3) {
                AppPreferences.setFavSort("2", activity.context);
            } else if (AppConstants.defaultLimit == 4) {
                AppPreferences.setPlaylistCatSort("2", activity.context);
            }
        } else if (radioButton.getText().toString().equals(activity.getResources().getString(R.string.sort_ztoa))) {
            if (AppConstants.defaultLimit == 1) {
                AppPreferences.setMovieCatSort("3", activity.context);
            } else if (AppConstants.defaultLimit == 2) {
                AppPreferences.setSeriesCatSort("3", activity.context);
            } else if (AppConstants.defaultLimit == 3) {
                AppPreferences.setFavSort("3", activity.context);
            } else if (AppConstants.defaultLimit == 4) {
                AppPreferences.setPlaylistCatSort("3", activity.context);
            }
        } else {
            // Any label that matches none of the three strings lands here and stores code "0".
            if (AppConstants.defaultLimit == 1) {
                AppPreferences.setMovieCatSort("0", activity.context);
            } else if (AppConstants.defaultLimit == 2) {
                AppPreferences.setSeriesCatSort("0", activity.context);
            } else if (AppConstants.defaultLimit == 3) {
                AppPreferences.setFavSort("0", activity.context);
            } else if (AppConstants.defaultLimit == 4) {
                AppPreferences.setPlaylistCatSort("0", activity.context);
            }
        }

        // Closed in every case, after the preference is saved and before the section is shown
        // again.
        activity.sortDialog.dismiss();

        if (AppConstants.defaultLimit == 1) {
            // The held categories are cleared before showMovies, so the previous list is dropped
            // before the section is shown with the new sort; series and favourites follow the same
            // order.
            CacheRefreshNotifier.getInstance().saveCategories(null);
            activity.showMovies();
        } else if (AppConstants.defaultLimit == 2) {
            CacheManager.getInstance().setSeriesCategories(null);
            activity.showSeries();
        } else if (AppConstants.defaultLimit == 3) {
            FavoriteListHolder.getInstance().setFavorites(null);
            activity.showFavourites();
        } else if (AppConstants.defaultLimit == 4) {
            // Playlists are shown again with nothing cleared first.
            activity.showPlaylists();
        }
    }
}
