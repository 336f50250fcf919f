/*
 * Saves the favorites sort chosen in the popup and closes it: the checked radio button's text is
 * matched against the sort strings and stored with AppPreferences.setFavSort.
 */
package com.dallafen.flixsupremesmartersplayer.fragments;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.dallafen.flixsupremesmartersplayer.database.AppPreferences;

final class SortApplyListener implements View.OnClickListener {

    /**
     * Holds the menu callback; fragment.fragment reaches the fragment used for resources and
     * context.
     */
    final FavoriteSeriesMenuCallback fragment;
    final RadioGroup group;
    final View view;
    final PopupWindow window;

    SortApplyListener(FavoriteSeriesMenuCallback menuCallback, RadioGroup group, View view, PopupWindow window) {
        this.fragment = menuCallback;
        this.group = group;
        this.view = view;
        this.window = window;
    }

    @Override
    public void onClick(View v) {
        int selectedId = group.getCheckedRadioButtonId();
        RadioButton selectedradioButton = view.findViewById(selectedId);

        // Top-added maps to "1", A-to-Z to "2", Z-to-A to "3", and any other label, the default
        // included, to "0", so the button labels must equal those string resources.
        AppPreferences.setFavSort((selectedradioButton.getText().toString().equals(fragment.fragment.getResources().getString(R.string.sort_top_added)) ? "1" : selectedradioButton.getText().toString().equals(fragment.fragment.getResources().getString(R.string.sort_atoz)) ? "2" : selectedradioButton.getText().toString().equals(fragment.fragment.getResources().getString(R.string.sort_ztoa)) ? "3" : "0"), fragment.fragment.context);
        window.dismiss();

    }
}
