/*
 * Save button of the movie category sort popup. It maps the checked radio button's text back to a
 * sort code and stores it as the movie category sort. It then closes the popup and starts a new
 * CategoryLoadTask on the fragment so the list reloads with the new order.
 */
package com.telrirex.miraitivismartersplayer.fragments;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.telrirex.miraitivismartersplayer.database.AppPrefs;

class SortDialogSaveListener implements View.OnClickListener {

    final MovieCatMenuCallback callback;
    final RadioGroup radioGroup;
    final View contentView;
    final PopupWindow popupWindow;

    SortDialogSaveListener(MovieCatMenuCallback callback, RadioGroup radioGroup, View view, PopupWindow popupWindow) {
        this.callback = callback;
        this.radioGroup = radioGroup;
        contentView = view;
        this.popupWindow = popupWindow;
    }

    @Override
    public void onClick(View view) {
        int selectedId = radioGroup.getCheckedRadioButtonId();
        RadioButton radioButton = contentView.findViewById(selectedId);

        // Matching compares the button's displayed text with string resources, so labels and
        // resources must stay in sync. For example, the A to Z button yields "2", and the default
        // button, matching none of them, yields "0".
        String sortOrder = radioButton.getText().toString().equals(callback.fragment.getResources().getString(R.string.sort_top_added)) ? "1"
                : radioButton.getText().toString().equals(callback.fragment.getResources().getString(R.string.sort_atoz)) ? "2"
                : radioButton.getText().toString().equals(callback.fragment.getResources().getString(R.string.sort_ztoa)) ? "3" : "0";
        AppPrefs.setMovieCatSort(sortOrder, callback.fragment.context);
        popupWindow.dismiss();
        callback.fragment.new CategoryLoadTask().execute();
    }
}
