/*
 * Saves the sort order picked in the dashboard's sort dialog and reloads the tab it applies to.
 * The activity, the dialog's radio group and the dialog's inflated view are captured at
 * construction, and all work happens in one click. The static Constants.pageSize picks the tab: 1
 * movies, 2 series, 3 favourites, 4 playlist. The chosen label becomes a code string stored
 * through UserPreferences, the activity's dialog is dismissed, and that tab's cached list is
 * cleared before the tab is reselected.
 */
package com.belvirio.streambondmyrootsmartersplayer.activities;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.belvirio.streambondmyrootsmartersplayer.database.UserPreferences;
import com.belvirio.streambondmyrootsmartersplayer.api.Constants;
import com.belvirio.streambondmyrootsmartersplayer.cache.CategoryCacheManager;
import com.belvirio.streambondmyrootsmartersplayer.cache.CategoryStore;
import com.belvirio.streambondmyrootsmartersplayer.cache.MovieCache;

class SortSaveListener implements View.OnClickListener {
  final View dialogView;

  final RadioGroup radioGroup;

  final NewDashboardActivity activity;



  SortSaveListener(NewDashboardActivity activity, RadioGroup radioGroup, View dialogView) {
    this.activity = activity;
    this.radioGroup = radioGroup;
    this.dialogView = dialogView;

  }

  // Stores the chosen sort order for the current tab, then reloads that tab
  @Override
  public void onClick(View view) {
     // The checked button is looked up inside the dialog's own view, because the radio buttons
     // belong to that inflated layout.
     int selectedId = radioGroup.getCheckedRadioButtonId();
            RadioButton radioButton = (RadioButton) dialogView.findViewById(selectedId);
            // Options are matched by their visible label against string resources, so the labels
            // in the layout and these resources must stay equal; top added stores code 1, A to Z
            // code 2, Z to A code 3.
            if (radioButton.getText().toString().equals(activity.getResources().getString(R.string.sort_top_added))) {
                // A pageSize outside 1 to 4 writes no preference here and reloads no tab below.
                if (Constants.pageSize == 1) {
                    UserPreferences.setMovieCatSort("1", activity.context);
                } else if (Constants.pageSize == 2) {
                    UserPreferences.setSeriesCatSort("1", activity.context);
                } else if (Constants.pageSize == 3) {
                    UserPreferences.setFavSort("1", activity.context);
                } else if (Constants.pageSize == 4) {
                    UserPreferences.setPlaylistCatSort("1", activity.context);
                }
            } else if (radioButton.getText().toString().equals(activity.getResources().getString(R.string.sort_atoz))) {
                if (Constants.pageSize == 1) {
                    UserPreferences.setMovieCatSort("2", activity.context);
                } else if (Constants.pageSize == 2) {
                    UserPreferences.setSeriesCatSort("2", activity.context);
                } else if (Constants.pageSize == 3) {
                    UserPreferences.setFavSort("2", activity.context);
                } else if (Constants.pageSize == 4) {
                    UserPreferences.setPlaylistCatSort("2", activity.context);
                }
            } else if (radioButton.getText().toString().equals(activity.getResources().getString(R.string.sort_ztoa))) {
                if (Constants.pageSize == 1) {
                    UserPreferences.setMovieCatSort("3", activity.context);
                } else if (Constants.pageSize == 2) {
                    UserPreferences.setSeriesCatSort("3", activity.context);
                } else if (Constants.pageSize == 3) {
                    UserPreferences.setFavSort("3", activity.context);
                } else if (Constants.pageSize == 4) {
                    UserPreferences.setPlaylistCatSort("3", activity.context);
                }
            } else {
                if (Constants.pageSize == 1) {
                    UserPreferences.setMovieCatSort("0", activity.context);
                } else if (Constants.pageSize == 2) {
                    UserPreferences.setSeriesCatSort("0", activity.context);
                } else if (Constants.pageSize == 3) {
                    UserPreferences.setFavSort("0", activity.context);
                } else if (Constants.pageSize == 4) {
                    UserPreferences.setPlaylistCatSort("0", activity.context);
                }
            }
            // The dialog is closed before the tab reloads.
            activity.dialog.dismiss();

            // Clearing the cache to null first makes the select call rebuild the list under the
            // new order; for example, A to Z with pageSize 2 stores series sort 2, clears
            // CategoryStore and reselects the series tab.
            if (Constants.pageSize == 1) {
                CategoryCacheManager.getInstance().setCategories(null);
                activity.selectMoviesTab();
            } else if (Constants.pageSize == 2) {
                CategoryStore.getInstance().setCategories(null);
                activity.selectSeriesTab();
            } else if (Constants.pageSize == 3) {
                MovieCache.getInstance().setMovies(null);
                activity.selectFavouritesTab();
            } else if (Constants.pageSize == 4) {
                // The playlist tab clears no cache before it is reselected.
                activity.selectPlaylistTab();
            }
  }
}
