/*
 * Reaches MovieCatFragment only through the callback's movieCatFragment field, using it for string
 * resources, for the context the preference is written with and as the outer instance of the new
 * load task. The radio group, root view and popup window are handed in by the caller, so one
 * listener serves exactly one popup.
 */
package com.solrodor.rubenreynasmatersplayer.fragments;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.solrodor.rubenreynasmatersplayer.database.AppPreferences;

/**
 * Save handler for the movie category sort popup. It stores the chosen sort as a code string,
 * closes the popup and reloads the categories.
 */
class MovieCategorySortSaveListener implements View.OnClickListener {

    /**
     * Only its movieCatFragment field is used here.
     */
    final MovieCatMenuCallback fragment;
    final RadioGroup sortGroup;
    final View rootView;
    /**
     * Closed once the choice has been saved; nothing here shows it again.
     */
    final PopupWindow popupWindow;

    MovieCategorySortSaveListener(MovieCatMenuCallback fragment, RadioGroup sortGroup, View rootView, PopupWindow popupWindow) {
        this.fragment = fragment;
        this.sortGroup = sortGroup;
        this.rootView = rootView;
        this.popupWindow = popupWindow;
    }

    @Override
    public void onClick(View view) {
        int selectedId = sortGroup.getCheckedRadioButtonId();
        // The button is looked up by the group's checked id. If nothing is checked, the id is -1
        // and the lookup and getText would fail. The dialog setup always checks one button first.
        RadioButton selected = (RadioButton) rootView.findViewById(selectedId);
        // Example: with the A to Z button checked, its label equals the sort_atoz string and "2"
        // is what gets saved.
        String sortName = selected.getText().toString();
        String sortValue;
        // Matching is done on the visible label, not the view id. Renaming or translating one of
        // these strings so that two labels are equal would change which code gets saved. Codes:
        // top added "1", A to Z "2", Z to A "3", anything else "0".
        if (sortName
                .equals(fragment.movieCatFragment.getResources().getString(R.string.sort_top_added)))
            sortValue = "1";
        else if (sortName
                .equals(fragment.movieCatFragment.getResources().getString(R.string.sort_atoz)))
            sortValue = "2";
        else if (sortName
                .equals(fragment.movieCatFragment.getResources().getString(R.string.sort_ztoa)))
            sortValue = "3";
        else
            sortValue = "0";
        // The sort is persisted before the reload, so the new task reads the new value.
        AppPreferences.setMovieCatSort(sortValue, fragment.movieCatFragment.context);
        popupWindow.dismiss();
        // An AsyncTask runs only once, so each reload needs a fresh inner instance.
        fragment.movieCatFragment.new LoadCategoriesTask().execute();
    }
}
