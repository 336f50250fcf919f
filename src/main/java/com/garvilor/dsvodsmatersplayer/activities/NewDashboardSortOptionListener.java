/*
 * Saves the sort order picked in a radio-group dialog and redraws the dashboard section it belongs
 * to. The static Constants.retryLimit chooses the section: 1 movie categories, 2 series
 * categories, 3 favourites, 4 playlists, and any other value writes and redraws nothing. The
 * checked button's label is compared with string resources and mapped to a code: "1" top added,
 * "2" A to Z, "3" Z to A, "0" otherwise.
 */
package com.garvilor.dsvodsmatersplayer.activities;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.garvilor.dsvodsmatersplayer.api.Constants;
import com.garvilor.dsvodsmatersplayer.store.CacheManager;
import com.garvilor.dsvodsmatersplayer.store.CategoryCache;
import com.garvilor.dsvodsmatersplayer.store.SeriesListStore;
import com.garvilor.dsvodsmatersplayer.database.AppPreferences;
import com.braritix.fhdmoviesprosmartersplayer.R;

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
  public void onClick(View clickedView) {
    // A button must be checked before the click, because findViewById is given the checked ID and
    // the cast button's text is read without a null check.
    int selectedId = group.getCheckedRadioButtonId();

    RadioButton radioButton = (RadioButton) view.findViewById(selectedId);

    // Matching uses the displayed label, so the layout's button texts must equal these resources
    // exactly in the current locale; for example, with retryLimit 2 the Z-to-A button stores
    // series sort "3".
    if (radioButton.getText().toString().equals(activity.getResources().getString(R.string.sort_top_added))) {
      if (Constants.retryLimit == 1) {
        AppPreferences.setMovieCatSort("1", activity.context);
      } else if (Constants.retryLimit == 2) {
        AppPreferences.setSeriesCatSort("1", activity.context);
      } else if (Constants.retryLimit == 3) {
        AppPreferences.setFavSort("1", activity.context);
      } else if (Constants.retryLimit == 4) {
        AppPreferences.setPlaylistCatSort("1", activity.context);
      }
    } else if (radioButton.getText().toString().equals(activity.getResources().getString(R.string.sort_atoz))) {
      if (Constants.retryLimit == 1) {
        AppPreferences.setMovieCatSort("2", activity.context);
      } else if (Constants.retryLimit == 2) {
        AppPreferences.setSeriesCatSort("2", activity.context);
      } else if (Constants.retryLimit == 3) {
        AppPreferences.setFavSort("2", activity.context);
      } else if (Constants.retryLimit == 4) {
        AppPreferences.setPlaylistCatSort("2", activity.context);
      }
    } else if (radioButton.getText().toString().equals(activity.getResources().getString(R.string.sort_ztoa))) {
      if (Constants.retryLimit == 1) {
        AppPreferences.setMovieCatSort("3", activity.context);
      } else if (Constants.retryLimit == 2) {
        AppPreferences.setSeriesCatSort("3", activity.context);
      } else if (Constants.retryLimit == 3) {
        AppPreferences.setFavSort("3", activity.context);
      } else if (Constants.retryLimit == 4) {
        AppPreferences.setPlaylistCatSort("3", activity.context);
      }
    } else {
      if (Constants.retryLimit == 1) {
        AppPreferences.setMovieCatSort("0", activity.context);
      } else if (Constants.retryLimit == 2) {
        AppPreferences.setSeriesCatSort("0", activity.context);
      } else if (Constants.retryLimit == 3) {
        AppPreferences.setFavSort("0", activity.context);
      } else if (Constants.retryLimit == 4) {
        AppPreferences.setPlaylistCatSort("0", activity.context);
      }
    }

    // The dialog is closed whether or not any preference was written, for example when retryLimit
    // is outside 1 to 4.
    activity.sortDialog.dismiss();

    // Sections 1 to 3 set their singleton cache's list to null before calling their show method;
    // section 4 clears no cache and only calls showPlaylists.
    if (Constants.retryLimit == 1) {
      CacheManager.getInstance().setCategories(null);
      activity.showMovies();
    } else if (Constants.retryLimit == 2) {
      CategoryCache.getInstance().setCategories(null);
      activity.showSeries();
    }else if(Constants.retryLimit == 3) {
      SeriesListStore.getInstance().setItems(null);
      activity.showFavourites();
    }
    else if (Constants.retryLimit == 4) {
      activity.showPlaylists();
    }
  }
}
