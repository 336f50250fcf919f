/*
 * Save button of the series category sort popup: turns the checked radio button's label into a
 * sort code, stores it with AppPreferences.setSeriesCatSort, closes the popup, then starts a
 * LoadCategoriesTask on the fragment.
 */
package com.solrodor.rubenreynasmatersplayer.fragments;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.solrodor.rubenreynasmatersplayer.database.AppPreferences;

class SeriesSortSaveListener implements View.OnClickListener {

    final SeriesCatMenuCallback menuCallback;
    final RadioGroup sortGroup;
    final View rootView;
    final PopupWindow popupWindow;

    SeriesSortSaveListener(SeriesCatMenuCallback menuCallback, RadioGroup sortGroup, View rootView, PopupWindow popupWindow) {
        this.menuCallback = menuCallback;
        this.sortGroup = sortGroup;
        this.rootView = rootView;
        this.popupWindow = popupWindow;
    }

    @Override
    public void onClick(View view) {
        // showSortDialog always checks one button, and tapping cannot empty a RadioGroup, so a
        // valid id is expected here.
        int selectedId = sortGroup.getCheckedRadioButtonId();
        RadioButton selected = (RadioButton) rootView.findViewById(selectedId);
        String sortName = selected.getText().toString();
        String sortValue;
        // Labels are matched against string resources, not ids: top added gives "1", A to Z "2", Z
        // to A "3", anything else (the default label) "0". Example: choosing the Z to A label
        // stores "3".
        if (sortName
                .equals(menuCallback.fragment.getResources().getString(R.string.sort_top_added)))
            sortValue = "1";
        else if (sortName
                .equals(menuCallback.fragment.getResources().getString(R.string.sort_atoz)))
            sortValue = "2";
        else if (sortName
                .equals(menuCallback.fragment.getResources().getString(R.string.sort_ztoa)))
            sortValue = "3";
        else
            sortValue = "0";
        AppPreferences.setSeriesCatSort(sortValue, menuCallback.fragment.context);
        popupWindow.dismiss();
        // The task is created as an inner instance of the fragment and started only after the new
        // code has been written.
        menuCallback.fragment.new LoadCategoriesTask().execute();
    }
}
