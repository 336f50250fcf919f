/*
 * Save handler for the series sort popup: maps the checked radio button's text to a sort code,
 * stores it with AppSettingsStore.setSeriesCatSort, closes the popup and then starts a category
 * reload on the fragment.
 */
package com.briretix.goodflixsmartersplayer.fragments;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.briretix.goodflixsmartersplayer.database.AppSettingsStore;

class SeriesCatSortSaveListener implements View.OnClickListener {
    final SeriesCatMenuCallback menuCallback;
    final RadioGroup radioGroup;
    final View view;
    final PopupWindow window;

    SeriesCatSortSaveListener(SeriesCatMenuCallback target, RadioGroup radioGroup, View view, PopupWindow window) {
        menuCallback=target;
        this.radioGroup=radioGroup;
        this.view=view;
        this.window=window;
    }

    @Override
    public void onClick(View v) {
        // Creating a sort request based on selection
        int selectedId = radioGroup.getCheckedRadioButtonId();
        // Needs one button to be checked; showSortDialog always checks one, whereas
        // getCheckedRadioButtonId gives -1 when none is and no view would be found.
        RadioButton button = view.findViewById(selectedId);

        // Matched by visible text in the order top added, A to Z, Z to A, otherwise "0": a button
        // reading the sort_atoz text stores "2", and the Default button stores "0".
        AppSettingsStore.setSeriesCatSort(button.getText().toString().equals(menuCallback.fragment.getResources().getString(R.string.sort_top_added))
                ? "1" : button.getText().toString().equals(menuCallback.fragment.getResources().getString(R.string.sort_atoz))
                ? "2" : button.getText().toString().equals(menuCallback.fragment.getResources().getString(R.string.sort_ztoa))
                ? "3"
                : "0", menuCallback.fragment.context);
        window.dismiss();
        // A new LoadSeriesCatTask is built on every save as an inner instance tied to this
        // fragment, and it is started only after the new code has been stored.
        SeriesCatFragment.LoadSeriesCatTask refreshCategoriesTask = menuCallback.fragment.new LoadSeriesCatTask();
        refreshCategoriesTask.execute();
    }
}
