/*
 * Applies the choice made in the dashboard's sort dialog. On a click it reads the checked radio
 * button, maps its label to a sort key string and stores that key through the PlayerSettings
 * setter picked by ApiConstants.retryCount. It then closes sortDialog and reloads the section
 * picked by the same value. Values 1, 2, 3 and 4 select setMovieCatSort, setSeriesCatSort,
 * setFavSort and setPlaylistCatSort, and later showMovies, showSeries, showFavourites and
 * showPlaylists.
 */
package com.eldalia.enigma3vodsmartersplayer.activities;

import com.eldalia.enigma3vodsmartersplayer.api2.DataStores;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.eldalia.enigma3vodsmartersplayer.api2.ApiConstants;
import com.eldalia.enigma3vodsmartersplayer.api2.DataStores.CategoryCache;
import com.eldalia.enigma3vodsmartersplayer.api2.DataStores.CategoryCache2;
import com.eldalia.enigma3vodsmartersplayer.api2.DataStores.ItemListCache;
import com.eldalia.enigma3vodsmartersplayer.database.PlayerSettings;
import com.braritix.fhdmoviesprosmartersplayer.R;

class SortOptionClickListener2 implements View.OnClickListener {
    final NewDashboardActivity activity;
    /**
     * The checked id is read from this group at click time, not at construction, so the selection
     * at the moment of the click counts.
     */
    final RadioGroup radioGroup;
    /**
     * Layout searched by id to find the checked RadioButton and read its label.
     */
    final View dialogView;

    SortOptionClickListener2(NewDashboardActivity newDashboardActivity, RadioGroup radioGroup, View view) {
        this.activity = newDashboardActivity;
        this.radioGroup = radioGroup;
        this.dialogView = view;
    }

    @Override
    public void onClick(View view) {
        int checkedRadioButtonId = this.radioGroup.getCheckedRadioButtonId();
        // "0" is the fallback key, kept when the checked label matches none of the three sort
        // strings; the other branches set "1" for top added, "2" for A to Z and "3" for Z to A.
        String sortKey = "0";
        // store the chosen sort order for the section currently shown
        if (((RadioButton) this.dialogView.findViewById(checkedRadioButtonId)).getText().toString().equals(this.activity.getResources().getString(R.string.sort_top_added))) {
            // Labels are matched as text against the resource strings, so a branch is taken only
            // when the button text equals the resolved string exactly.
            sortKey = "1";
            // A retryCount outside 1 to 4 leaves the key computed but stored nowhere, in this and
            // every other branch.
            if (ApiConstants.retryCount == 1) {
                PlayerSettings.setMovieCatSort(sortKey, this.activity.context);
            } else if (ApiConstants.retryCount == 2) {
                PlayerSettings.setSeriesCatSort(sortKey, this.activity.context);
            } else if (ApiConstants.retryCount == 3) {
                PlayerSettings.setFavSort(sortKey, this.activity.context);
            } else if (ApiConstants.retryCount == 4) {
                PlayerSettings.setPlaylistCatSort(sortKey, this.activity.context);
            }
        } else if (((RadioButton) this.dialogView.findViewById(checkedRadioButtonId)).getText().toString().equals(this.activity.getResources().getString(R.string.sort_atoz))) {
            sortKey = "2";
            if (ApiConstants.retryCount == 1) {
                PlayerSettings.setMovieCatSort(sortKey, this.activity.context);
            } else if (ApiConstants.retryCount == 2) {
                PlayerSettings.setSeriesCatSort(sortKey, this.activity.context);
            } else if (ApiConstants.retryCount == 3) {
                PlayerSettings.setFavSort(sortKey, this.activity.context);
            } else if (ApiConstants.retryCount == 4) {
                PlayerSettings.setPlaylistCatSort(sortKey, this.activity.context);
            }
        } else if (((RadioButton) this.dialogView.findViewById(checkedRadioButtonId)).getText().toString().equals(this.activity.getResources().getString(R.string.sort_ztoa))) {
            sortKey = "3";
            if (ApiConstants.retryCount == 1) {
                PlayerSettings.setMovieCatSort(sortKey, this.activity.context);
            } else if (ApiConstants.retryCount == 2) {
                PlayerSettings.setSeriesCatSort(sortKey, this.activity.context);
            } else if (ApiConstants.retryCount == 3) {
                PlayerSettings.setFavSort(sortKey, this.activity.context);
            } else if (ApiConstants.retryCount == 4) {
                PlayerSettings.setPlaylistCatSort(sortKey, this.activity.context);
            }
        } else {
            // Example: a label matching no sort string with retryCount 3 stores "0" through
            // setFavSort.
            if (ApiConstants.retryCount == 1) {
                PlayerSettings.setMovieCatSort(sortKey, this.activity.context);
            } else if (ApiConstants.retryCount == 2) {
                PlayerSettings.setSeriesCatSort(sortKey, this.activity.context);
            } else if (ApiConstants.retryCount == 3) {
                PlayerSettings.setFavSort(sortKey, this.activity.context);
            } else if (ApiConstants.retryCount == 4) {
                PlayerSettings.setPlaylistCatSort(sortKey, this.activity.context);
            }
        }
        // The dialog is closed before the reload, whichever branch ran above.
        this.activity.sortDialog.dismiss();
        // reload the current section so the new order is applied
        if (ApiConstants.retryCount == 1) {
            // Worked example: choosing the A to Z label while retryCount is 1 stores "2" with
            // setMovieCatSort, then sets CategoryCache's items to null and calls showMovies.
            CategoryCache.getInstance().setItems(null);
            this.activity.showMovies();
        } else if (ApiConstants.retryCount == 2) {
            CategoryCache2.getInstance().setItems(null);
            this.activity.showSeries();
        } else if (ApiConstants.retryCount == 3) {
            ItemListCache.getInstance().setItems(null);
            this.activity.showFavourites();
        } else if (ApiConstants.retryCount == 4) {
            // For value 4, showPlaylists is called without any cache being set to null first;
            // values outside 1 to 4 reload nothing.
            this.activity.showPlaylists();
        }
    }
}
