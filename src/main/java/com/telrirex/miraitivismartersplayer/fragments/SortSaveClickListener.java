/*
 * Save handler for a sort popup that turns the checked radio button's label into a sort code,
 * stores it as the favourites sort and dismisses the popup without starting any reload itself. It
 * reaches the fragment's resources and context through the MovieCatMenuCallback it holds.
 */
package com.telrirex.miraitivismartersplayer.fragments;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.telrirex.miraitivismartersplayer.database.AppPrefs;

class SortSaveClickListener implements View.OnClickListener {

    final MovieCatMenuCallback parent;
    final RadioGroup radioGroup;
    final View contentView;
    final PopupWindow popupWindow;

    SortSaveClickListener(MovieCatMenuCallback fragment, RadioGroup radioGroup, View view, PopupWindow popupWindow) {
        parent = fragment;
        this.radioGroup = radioGroup;
        contentView = view;
        this.popupWindow = popupWindow;
    }

    @Override
    public void onClick(View view) {
        // The checked id is resolved inside the popup's content view, so the radio group and the
        // view must come from the same inflated popup.
        int selectedId = radioGroup.getCheckedRadioButtonId();
        RadioButton radioButton = contentView.findViewById(selectedId);

        // Stored sort codes: 1 = top added, 2 = A to Z, 3 = Z to A, 0 = default
        String sortValue;
        if (radioButton.getText().toString().equals(parent.fragment.getResources().getString(R.string.sort_top_added))) {
            sortValue = "1";
        } else if (radioButton.getText().toString().equals(parent.fragment.getResources().getString(R.string.sort_atoz))) {
            sortValue = "2";
        } else if (radioButton.getText().toString().equals(parent.fragment.getResources().getString(R.string.sort_ztoa))) {
            sortValue = "3";
        } else {
            sortValue = "0";
        }

        // The code is written to the favourites sort preference, not to the movie category
        // preference written by SortDialogSaveListener.
        AppPrefs.setFavSort(sortValue, parent.fragment.context);
        popupWindow.dismiss();
    }
}
