/*
 * Applies the dashboard sort dialog's choice to whichever section Constants.maxRetries names: the
 * checked button's label gives a sort code, the value 1 to 4 picks which preference stores it, and
 * the same value decides which cache is emptied and which tab is reopened after the dialog closes.
 * Any other value, such as the 5 set by the movie menu's home action, saves nothing and only
 * closes the dialog.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.activities;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.elsara.bulldogstreamsvodsmartersplayer.api.Constants;
import com.elsara.bulldogstreamsvodsmartersplayer.store.CategoryCache;
import com.elsara.bulldogstreamsvodsmartersplayer.store.FavoriteListStore;
import com.elsara.bulldogstreamsvodsmartersplayer.store.SeriesCategoryCache;
import com.elsara.bulldogstreamsvodsmartersplayer.database.AppPrefs;
import com.braritix.fhdmoviesprosmartersplayer.R;

class NewDashboardSortConfirmClickListener implements View.OnClickListener {
    private final NewDashboardActivity activity;
    private final RadioGroup group;
    /**
     * Dialog layout searched for the checked button; the onClick parameter of the same name
     * shadows it.
     */
    private final View view;

    NewDashboardSortConfirmClickListener(NewDashboardActivity activity, RadioGroup group, View view) {
        this.activity = activity;
        this.group = group;
        this.view = view;
    }

    @Override
    public void onClick(View view) {
        int selectedId = group.getCheckedRadioButtonId();
        // Needs a checked button, as the result is dereferenced without a null check.
        RadioButton btnSelected = (RadioButton) this.view.findViewById(selectedId);

        // Codes by label: top added "1", A to Z "2", Z to A "3", else "0"; e.g. A to Z with
        // maxRetries 2 saves "2" as the series sort.
        if (btnSelected.getText().toString().equals(activity.getResources().getString(R.string.sort_top_added))) {
            // maxRetries 1 to 4 select the movie category, series, favourites and playlist
            // category preference in turn.
            if(Constants.maxRetries==1)
                AppPrefs.setMovieCatSort("1", activity.context);
            else if(Constants.maxRetries==2)
                AppPrefs.setSeriesSort("1", activity.context);
            else if(Constants.maxRetries==3)
                AppPrefs.setFavSort("1", activity.context);
            else if(Constants.maxRetries==4)
                AppPrefs.setPlaylistCatSort("1", activity.context);
        }
        else if (btnSelected.getText().toString().equals(activity.getResources().getString(R.string.sort_atoz))) {
            if(Constants.maxRetries==1)
                AppPrefs.setMovieCatSort("2", activity.context);
            else if(Constants.maxRetries==2)
                AppPrefs.setSeriesSort("2", activity.context);
            else if(Constants.maxRetries==3)
                AppPrefs.setFavSort("2", activity.context);
            else if(Constants.maxRetries==4)
                AppPrefs.setPlaylistCatSort("2", activity.context);
        }
        else if (btnSelected.getText().toString().equals(activity.getResources().getString(R.string.sort_ztoa))) {
            if(Constants.maxRetries==1)
                AppPrefs.setMovieCatSort("3", activity.context);
            else if(Constants.maxRetries==2)
                AppPrefs.setSeriesSort("3", activity.context);
            else if(Constants.maxRetries==3)
                AppPrefs.setFavSort("3", activity.context);
            else if(Constants.maxRetries==4)
                AppPrefs.setPlaylistCatSort("3", activity.context);
        }
        else {
            // Fallback for unmatched labels stores "0" under the same section rule.
            if(Constants.maxRetries==1)
                AppPrefs.setMovieCatSort("0", activity.context);
            else if(Constants.maxRetries==2)
                AppPrefs.setSeriesSort("0", activity.context);
            else if(Constants.maxRetries==3)
                AppPrefs.setFavSort("0", activity.context);
            else if(Constants.maxRetries==4)
                AppPrefs.setPlaylistCatSort("0", activity.context);
        }

        // The dialog is closed in every case, before any tab is shown again.
        activity.sortDialog.dismiss();
        // Movie, series and favourites caches are set to null before their tab is shown again; the
        // playlist branch clears nothing before showing its tab.
        if(Constants.maxRetries ==1)
        {
            CategoryCache.getInstance().setItems(null);
            activity.showMoviesTab();
        }
        else if(Constants.maxRetries ==2)
        {
            SeriesCategoryCache.getInstance().setItems(null);
            activity.showSeriesTab();
        }
        else if(Constants.maxRetries ==3)
        {
            FavoriteListStore.getInstance().setItems(null);
            activity.showFavouritesTab();
        }
        else if(Constants.maxRetries ==4)
            activity.showPlaylistTab();
    }
}
