/*
 * Saves the movie category sort choice and reloads the categories. On Save it maps the checked
 * radio button's label to a code by comparing it with the sort string resources, and stores that
 * code with AppSettings.setMovieCatSort. It then closes the popup, sets the shared CategoryCache
 * categories to null and starts the fragment's LoadCategoriesTask.
 */
package com.dalrolio.topkatcinemasmatersplayer.fragments;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.dalrolio.topkatcinemasmatersplayer.database.AppSettings;
import com.dalrolio.topkatcinemasmatersplayer.favorites.CategoryCache;

/**
 * SortSaveClickListener.java
 * <p/>
 * Click listener for sort alert box save button of MovieCatFragment
 */
class SortSaveClickListener implements View.OnClickListener {

    private final RadioGroup radioGroup;
    private final View view;
    private final PopupWindow window;

    /**
     * Holds the MovieCatMenuCallback, whose own fragment field reaches the MovieCatFragment; hence
     * the fragment.fragment chains below.
     */
    private final MovieCatMenuCallback fragment;

    SortSaveClickListener(MovieCatMenuCallback fragment, RadioGroup radioGroup, View view, PopupWindow window) {
        this.fragment = fragment;
        this.radioGroup = radioGroup;
        this.view = view;
        this.window = window;
    }

    @Override
    public void onClick(View v) {
        // The menu callback is expected to check one option before showing the box, so a real
        // button id comes back.
        int selectedId = radioGroup.getCheckedRadioButtonId();
        // Found within the inflated sort box. For example, text equal to sort_top_added stores
        // "1", and text matching none of the three sort strings stores "0".
        RadioButton radioButton = view.findViewById(selectedId);
        // Sort codes: "1" top added, "2" A-Z, "3" Z-A, "0" default
        AppSettings.setMovieCatSort(radioButton.getText().toString().equals(fragment.fragment.getResources().getString(R.string.sort_top_added)) ? "1" :
                radioButton.getText().toString().equals(fragment.fragment.getResources().getString(R.string.sort_atoz)) ? "2" :
                        radioButton.getText().toString().equals(fragment.fragment.getResources().getString(R.string.sort_ztoa)) ? "3" : "0", fragment.fragment.context);
        window.dismiss();
        // The categories are set to null only after the new code is stored and the popup is gone,
        // and before the reload starts.
        CategoryCache.getInstance().setCategories(null);
        // LoadCategoriesTask is an inner class, so it is created through the MovieCatFragment
        // instance held by the callback.
        fragment.fragment.new LoadCategoriesTask().execute();
    }
}
