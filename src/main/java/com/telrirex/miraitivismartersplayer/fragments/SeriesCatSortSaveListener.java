/*
 * Save button listener for the series sort popup: it maps the checked radio button's label to a
 * sort code, stores it with AppPrefs.setSeriesCatSort, closes the popup, and starts a new category
 * load on the fragment.
 */
package com.telrirex.miraitivismartersplayer.fragments;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.telrirex.miraitivismartersplayer.database.AppPrefs;

class SeriesCatSortSaveListener implements View.OnClickListener {
     final  SeriesCatSortMenuCallback sortMenu;
     final  RadioGroup radioGroup;
    final  View sortView;
    final PopupWindow popupWindow;
  SeriesCatSortSaveListener(SeriesCatSortMenuCallback sortMenu, RadioGroup radioGroup, View sortView, PopupWindow popupWindow) {
         this.sortMenu=sortMenu;
        this.radioGroup =radioGroup;
        this.sortView =sortView;
        this.popupWindow=popupWindow;
    }

    @Override
    public void onClick(View view) {

        // showSortDialog checks one button before this listener is attached, so this id names a
        // radio inside sortView.
        int selectedId =radioGroup.getCheckedRadioButtonId();
        RadioButton selectedButton = (RadioButton) sortView.findViewById(selectedId);
        // Label text is compared with string resources: top added gives "1", A to Z "2", Z to A
        // "3", and any other label, such as Default, "0". The button labels must match these
        // strings for the right code to be saved.
        AppPrefs.setSeriesCatSort(selectedButton.getText().toString().equals(this.sortMenu.seriesCatFragment.getResources().getString( R.string.sort_top_added)) ? "1" : selectedButton.getText().toString().equals(this.sortMenu.seriesCatFragment.getResources().getString(R.string.sort_atoz)) ? "2" : selectedButton.getText().toString().equals(this.sortMenu.seriesCatFragment.getResources().getString( R.string.sort_ztoa)) ? "3" : "0", this.sortMenu.seriesCatFragment.context);
        popupWindow.dismiss();
        // A new CategoryLoadTask is made each time because an AsyncTask instance can run only
        // once; it starts after the preference write and the dismiss.
        this.sortMenu.seriesCatFragment.new CategoryLoadTask().execute(new Void[0]);

    }
}
