/*
 * Save-button handler for the favorite-movie sort popup: it turns the checked radio button into a
 * sort code, stores it with AppPrefs, then closes the popup.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.fragments;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.elsara.bulldogstreamsvodsmartersplayer.database.AppPrefs;
import com.braritix.fhdmoviesprosmartersplayer.R;

class SortDialogSaveListener implements View.OnClickListener {
    final FavoriteMovieMenuCallback callback;
    final RadioGroup radioGroup;
    final View popupView;
    final PopupWindow popupWindow;

    SortDialogSaveListener(FavoriteMovieMenuCallback callback, RadioGroup radioGroup, View popupView, PopupWindow popupWindow) {
        this.callback = callback;
        this.radioGroup = radioGroup;
        this.popupView = popupView;
        this.popupWindow = popupWindow;
    }

    @Override
    public void onClick(View v) {
        int selectedId = radioGroup.getCheckedRadioButtonId();
        // showSortDialog always checks one button before this listener is attached, so the id here
        // names a button inside popupView.
        RadioButton radioButton = (RadioButton) popupView.findViewById(selectedId);
        String sortOrder;
        // The choice is matched by its visible label against string resources, not by id, so
        // labels must equal those strings exactly; for example, the A to Z label gives "2".
        if (radioButton.getText().toString().equals(callback.fragment.getResources().getString(R.string.sort_top_added)))
            sortOrder = "1";
        else if (radioButton.getText().toString().equals(callback.fragment.getResources().getString(R.string.sort_atoz)))
            sortOrder = "2";
        else if (radioButton.getText().toString().equals(callback.fragment.getResources().getString(R.string.sort_ztoa)))
            sortOrder = "3";
        else {
            // Any other label, such as the default choice, stores "0", which the dialog shows
            // again as the default.
            sortOrder = "0";
        }
        AppPrefs.setFavSort(sortOrder, callback.fragment.context);
        popupWindow.dismiss();
    }
}
