/*
 * Click handler for the movie category sort popup's save button. It turns the checked radio button
 * into a sort code, stores it as the movie category sort, closes the popup and starts a fresh
 * load. It reaches the fragment through the menu callback's movieCatFragment field.
 */
package com.calvatec.flixpremieresmatersplayer.fragments;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.calvatec.flixpremieresmatersplayer.database.SettingsPreferences;

class MovieSortSaveListener implements View.OnClickListener {
    final ToolbarMenuCallback menuCallback;
    final RadioGroup radioGroup;
    final View popupView;
    final PopupWindow popupWindow;

    MovieSortSaveListener(ToolbarMenuCallback menuCallback, RadioGroup radioGroup, View view, PopupWindow popupWindow) {
        this.menuCallback = menuCallback;
        this.radioGroup = radioGroup;
        this.popupView = view;
        this.popupWindow = popupWindow;
    }

    @Override
    public void onClick(View view) {
        int selectedId = this.radioGroup.getCheckedRadioButtonId();
        RadioButton radioButton = this.popupView.findViewById(selectedId);
        // Labels are matched against the sort string resources: top added gives "1", A to Z gives
        // "2", Z to A gives "3", and anything else, such as Default, gives "0". The checked id
        // must belong to a button in popupView.
        SettingsPreferences.setMovieCatSort(
                radioButton.getText().toString().equals(this.menuCallback.movieCatFragment.getResources().getString(R.string.sort_top_added)) ? "1"
                : radioButton.getText().toString().equals(this.menuCallback.movieCatFragment.getResources().getString(R.string.sort_atoz)) ? "2"
                : radioButton.getText().toString().equals(this.menuCallback.movieCatFragment.getResources().getString(R.string.sort_ztoa)) ? "3" : "0",
                this.menuCallback.movieCatFragment.context);
        this.popupWindow.dismiss();
        // A new MovieCatLoadTask is created on each save because an AsyncTask instance can execute
        // only once. It starts only after the new code has been stored.
        this.menuCallback.movieCatFragment.new MovieCatLoadTask().execute(new Void[0]);
    }
}
