/*
 * Saves the sort order picked in a radio-button dialog and reloads the matching dashboard section.
 * AppConstants.DEFAULT_LIMIT acts as a section selector shared with the activity: judging by the
 * setter and select method each value picks, 1 is movie categories, 2 series categories, 3
 * favourites and 4 playlists. The choice is stored as a code string; then the dialog is dismissed,
 * the section's cached list is cleared where one exists, and the section's select method runs.
 */
package com.dallafen.flixsupremesmartersplayer.activities;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.dallafen.flixsupremesmartersplayer.database.AppPreferences;
import com.dallafen.flixsupremesmartersplayer.catalog.AppConstants;
import com.dallafen.flixsupremesmartersplayer.catalog.cache.CacheStoreOne;
import com.dallafen.flixsupremesmartersplayer.catalog.cache.CacheStoreTwo;
import com.dallafen.flixsupremesmartersplayer.catalog.cache.SeriesCache;

class SortSaveListener implements View.OnClickListener {
  final NewDashboardActivity activity;
  /**
   * group supplies the checked id, and view is the dialog layout in which that id is looked up.
   */
  final RadioGroup group;
  final View view;
  SortSaveListener(NewDashboardActivity activity, RadioGroup group, View view) {
    this.activity = activity;
    this.group = group;
    this.view = view;
  }
  
  @Override
  public void onClick(View clicked) {
    // Precondition: a button must be checked, because the looked-up button is used below without a
    // null check.
    int checkedId = this.group.getCheckedRadioButtonId();
    RadioButton button = (RadioButton)this.view.findViewById(checkedId);
    // Buttons are matched by visible label against string resources, so layout labels must equal
    // these strings exactly; codes are 1 top added, 2 A to Z, 3 Z to A, and 0 for any other label.
    if(button.getText().toString().equals(this.activity.getResources().getString(R.string.sort_top_added))) {
      // Inside each label branch DEFAULT_LIMIT picks the preference to write; a value outside 1 to
      // 4 writes nothing.
      if(AppConstants.DEFAULT_LIMIT == 1)
        AppPreferences.setMovieCatSort("1", this.activity.context);
      else if(AppConstants.DEFAULT_LIMIT == 2)
        AppPreferences.setSeriesCatSort("1", this.activity.context);
      else if(AppConstants.DEFAULT_LIMIT == 3)
        AppPreferences.setFavSort("1", this.activity.context);
      else if(AppConstants.DEFAULT_LIMIT == 4)
        AppPreferences.setPlaylistCatSort("1", this.activity.context);
    } else if(button.getText().toString().equals(this.activity.getResources().getString(R.string.sort_atoz))) {
      // Example: DEFAULT_LIMIT 2 with the A to Z button checked stores "2" through
      // setSeriesCatSort only.
      if(AppConstants.DEFAULT_LIMIT == 1)
        AppPreferences.setMovieCatSort("2", this.activity.context);
      else if(AppConstants.DEFAULT_LIMIT == 2)
        AppPreferences.setSeriesCatSort("2", this.activity.context);
      else if(AppConstants.DEFAULT_LIMIT == 3)
        AppPreferences.setFavSort("2", this.activity.context);
      else if(AppConstants.DEFAULT_LIMIT == 4)
        AppPreferences.setPlaylistCatSort("2", this.activity.context);
    } else if(button.getText().toString().equals(this.activity.getResources().getString(R.string.sort_ztoa))) {
      if(AppConstants.DEFAULT_LIMIT == 1)
        AppPreferences.setMovieCatSort("3", this.activity.context);
      else if(AppConstants.DEFAULT_LIMIT == 2)
        AppPreferences.setSeriesCatSort("3", this.activity.context);
      else if(AppConstants.DEFAULT_LIMIT == 3)
        AppPreferences.setFavSort("3", this.activity.context);
      else if(AppConstants.DEFAULT_LIMIT == 4)
        AppPreferences.setPlaylistCatSort("3", this.activity.context);
    } else if(AppConstants.DEFAULT_LIMIT == 1)
      AppPreferences.setMovieCatSort("0", this.activity.context);
    else if(AppConstants.DEFAULT_LIMIT == 2)
      AppPreferences.setSeriesCatSort("0", this.activity.context);
    else if(AppConstants.DEFAULT_LIMIT == 3)
      AppPreferences.setFavSort("0", this.activity.context);
    else if(AppConstants.DEFAULT_LIMIT == 4)
      AppPreferences.setPlaylistCatSort("0", this.activity.context);
    // The dialog closes for every DEFAULT_LIMIT value, even one that matched no preference.
    this.activity.dialog.dismiss();
    if(AppConstants.DEFAULT_LIMIT == 1) {
      // The cached movie categories are set to null before selectMovies runs, so the cache no
      // longer holds the list made under the previous order.
      CacheStoreOne.getInstance().setMovieCategories(null);
      this.activity.selectMovies();
    } else if(AppConstants.DEFAULT_LIMIT == 2) {
      CacheStoreTwo.getInstance().setSeriesCategories(null);
      this.activity.selectSeries();
    } else if(AppConstants.DEFAULT_LIMIT == 3) {
      // For favourites the cache reset goes through SeriesCache.setItems.
      SeriesCache.getInstance().setItems(null);
      this.activity.selectFavourites();
    } else if(AppConstants.DEFAULT_LIMIT == 4) {
      // Playlists have no cache reset here; selectPlaylists is called directly.
      this.activity.selectPlaylists();
    }
  }
}
