/*
 * Save button of the favourite sort popup. It turns the checked radio button into a sort code,
 * stores that code in preferences through the fragment's context, and closes the popup. It starts
 * no reload itself.
 */
package com.garvilor.dsvodsmatersplayer.fragments;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.garvilor.dsvodsmatersplayer.database.AppPreferences;
import com.braritix.fhdmoviesprosmartersplayer.R;

class FavoriteMovieSortSaveListener implements View.OnClickListener {
    final FavoriteMovieMenuCallback menuCallback;
    final RadioGroup group;
    final View view;
    final PopupWindow window;

    FavoriteMovieSortSaveListener(FavoriteMovieMenuCallback favoriteMovieMenuCallback, RadioGroup radioGroup, View popup, PopupWindow window) {
        this.menuCallback = favoriteMovieMenuCallback;
        this.group = radioGroup;
        this.view = popup;
        this.window = window;
    }

    @Override
    public void onClick(View v) {
        // The checked id from the radio group is looked up inside the popup view that contains the
        // group.
        RadioButton rb = (RadioButton) this.view.findViewById(this.group.getCheckedRadioButtonId());
        // Matching is by button label against string resources. A label equal to sort_top_added
        // gives "1", sort_atoz gives "2" and sort_ztoa gives "3"; any other label, such as the
        // default button's, gives "0".
        AppPreferences.setFavSort(rb.getText().toString().equals(this.menuCallback.fragment.getResources().getString(R.string.sort_top_added)) ? "1" : rb.getText().toString().equals(this.menuCallback.fragment.getResources().getString(R.string.sort_atoz)) ? "2" : rb.getText().toString().equals(this.menuCallback.fragment.getResources().getString(R.string.sort_ztoa)) ? "3" : "0", this.menuCallback.fragment.context);
        this.window.dismiss();
    }
}
