/*
 * Saves the sort choice from the favorites sort box and reloads the list. It reads the checked
 * radio button and maps its visible text to a sort code by comparing it with the sort string
 * resources. It stores that code with AppSettings.setFavSort, asks the fragment to refresh
 * favorites, then closes the popup.
 */
package com.dalrolio.topkatcinemasmatersplayer.fragments;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.dalrolio.topkatcinemasmatersplayer.database.AppSettings;

/**
 * FavoriteSortSaveListener.java
 * <p/>
 * Click listener for sort alert box save button
 */
class FavoriteSortSaveListener implements View.OnClickListener {

    private final RadioGroup radioGroup;
    private final View view;
    private final PopupWindow window;

    private final FavoriteMovieMenuCallback menuCallback;

    FavoriteSortSaveListener(FavoriteMovieMenuCallback menuCallback, RadioGroup radioGroup, View view, PopupWindow window) {
        this.menuCallback = menuCallback;
        this.radioGroup = radioGroup;
        this.view = view;
        this.window = window;
    }

    @Override
    public void onClick(View v) {
        // FavoriteMovieMenuCallback checks one option before the box is shown, and a RadioGroup
        // cannot be unchecked by tapping, so a real button id comes back here.
        int selectedId = radioGroup.getCheckedRadioButtonId();
        // The lookup runs under the inflated sort box, where the radio ids live. For example, a
        // button whose text equals sort_ztoa fails the first two comparisons and stores "3". The
        // Default label matches none of the three and stores "0".
        RadioButton radioButton = view.findViewById(selectedId);
        // Sort codes: "1" top added, "2" A-Z, "3" Z-A, "0" default
        AppSettings.setFavSort(radioButton.getText().toString().equals(menuCallback.fragment.getResources().getString(R.string.sort_top_added)) ? "1" :
                radioButton.getText().toString().equals(menuCallback.fragment.getResources().getString(R.string.sort_atoz)) ? "2" :
                        radioButton.getText().toString().equals(menuCallback.fragment.getResources().getString(R.string.sort_ztoa)) ? "3" : "0", menuCallback.fragment.context);
        // The list is read again, so it shows the chosen order.
        menuCallback.fragment.refreshFavorites();
        // The popup closes only after the setting is saved and the refresh has been requested.
        window.dismiss();
    }
}
