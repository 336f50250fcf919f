/*
 * Applies the choice from a sort RadioGroup. The checked button's label is compared with three
 * string resources to pick a sort code, and Constants.maxRetries (1 to 4) picks which AppPrefs
 * setter stores that code. The dialog is then dismissed and the matching list is reloaded. The
 * same maxRetries value steers both the save and the reload, so for 1 to 4 both act on the same
 * list. Any other value saves nothing and reloads nothing, but the dialog is still dismissed.
 */
package com.telrirex.miraitivismartersplayer.activities;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.telrirex.miraitivismartersplayer.database.AppPrefs;
import com.telrirex.miraitivismartersplayer.api.Constants;
import com.telrirex.miraitivismartersplayer.cache.CategoryCache;
import com.telrirex.miraitivismartersplayer.cache.SeriesCategoryCache;
import com.telrirex.miraitivismartersplayer.cache.MovieCache;

class NewDashboardSortClickListener implements View.OnClickListener {
    final NewDashboardActivity activity;
    final RadioGroup group;
    final View view;
    NewDashboardSortClickListener(NewDashboardActivity activity, RadioGroup group, View view) { this.activity = activity; this.group = group; this.view = view; }
    @Override public void onClick(View v) {
        int selectedId = group.getCheckedRadioButtonId();
        // A button must be checked: with none checked, the id is -1, findViewById returns null,
        // and the getText call below throws a NullPointerException.
        RadioButton radioButton = (RadioButton) view.findViewById(selectedId);
        // Labels are matched against localized resource strings, so the match follows the app's
        // current language. The codes are "1" for top added, "2" for A to Z, "3" for Z to A, and
        // "0" for any other label.
        if (radioButton.getText().toString().equals(activity.getResources().getString(R.string.sort_top_added)))
                {
            if (Constants.maxRetries == 1) {
                String sort = "1";
                AppPrefs.setMovieCatSort(sort, activity.activityContext);
            } else if (Constants.maxRetries == 2) {
                String sort = "1";
                AppPrefs.setSeriesCatSort(sort, activity.activityContext);
            } else if (Constants.maxRetries == 3) {
                String sort = "1";
                AppPrefs.setFavSort(sort, activity.activityContext);
            } else if (Constants.maxRetries == 4) {
                String sort = "1";
                AppPrefs.setPlaylistCatSort(sort, activity.activityContext);
            }
        }
        else if (radioButton.getText().toString().equals(activity.getResources().getString(R.string.sort_atoz))) {
            // Example: with maxRetries 2 and the A-to-Z button checked, code "2" goes to
            // setSeriesCatSort, and the series branch further down reloads that list.
            if (Constants.maxRetries==1) {
                String sort = "2";
                AppPrefs.setMovieCatSort(sort, activity.activityContext);
            } else if (Constants.maxRetries==2) {
                String sort = "2";
                AppPrefs.setSeriesCatSort(sort, activity.activityContext);
            } else if (Constants.maxRetries==3) {
                String sort = "2";
                AppPrefs.setFavSort(sort, activity.activityContext);
            } else if (Constants.maxRetries==4) {
                String sort = "2";
                AppPrefs.setPlaylistCatSort(sort, activity.activityContext);

            }
        }
        else if (radioButton.getText().toString().equals(activity.getResources().getString(R.string.sort_ztoa))) {
            if (Constants.maxRetries==1) {
                String sort = "3";
                AppPrefs.setMovieCatSort(sort, activity.activityContext);
            } else if (Constants.maxRetries==2) {
                String sort = "3";
                AppPrefs.setSeriesCatSort(sort, activity.activityContext);
            } else if (Constants.maxRetries==3) {
                String sort = "3";
                AppPrefs.setFavSort(sort, activity.activityContext);
            }else if (Constants.maxRetries==4) {
                String sort = "3";
                AppPrefs.setPlaylistCatSort(sort, activity.activityContext);
            }
        }

        else
        {
            if (Constants.maxRetries==1) {
                String sort = "0";
                AppPrefs.setMovieCatSort(sort, activity.activityContext);
            } else if (Constants.maxRetries==2) {
                String sort = "0";
                AppPrefs.setSeriesCatSort(sort, activity.activityContext);
            } else if (Constants.maxRetries==3) {
                String sort = "0";
                AppPrefs.setFavSort(sort, activity.activityContext);
            }else if (Constants.maxRetries==4) {
                String sort = "0";
                AppPrefs.setPlaylistCatSort(sort, activity.activityContext);
            }
        }
        // The dismiss runs before the reload branches, so the dialog closes even when maxRetries
        // matches none of them.
        activity.sortDialog.dismiss();
        if (Constants.maxRetries == 1)
        {
            // Each reload first nulls the items held by its cache, so the old ordering is not
            // kept. Favourites use MovieCache for this step.
            CategoryCache.getInstance().setItems(null);
            activity.showMovies();
        }else if (Constants.maxRetries == 2)
        {
            SeriesCategoryCache.getInstance().setItems(null);
            activity.showSeries();
        }else if (Constants.maxRetries == 3)
        {
            MovieCache.getInstance().setItems(null);
            activity.showFavourites();
        }else if (Constants.maxRetries == 4)
        {

            // Playlists have no cache to reset in this branch, so showPlaylists is called
            // directly.
            activity.showPlaylists();
        }
    }
}
