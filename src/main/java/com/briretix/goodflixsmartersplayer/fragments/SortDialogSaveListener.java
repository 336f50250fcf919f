/*
 * Saves the sort choice from the movie category sort popup by matching the checked radio button's
 * text against the three sort strings, storing the resulting code with
 * AppSettingsStore.setMovieCatSort, dismissing the popup and running a new category load task on
 * the fragment.
 */
package com.briretix.goodflixsmartersplayer.fragments;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.briretix.goodflixsmartersplayer.database.AppSettingsStore;

class SortDialogSaveListener implements android.view.View.OnClickListener {
    final MovieCatMenuCallback menuCallback;
    final RadioGroup sortGroup;
    final View dialogView;
    final PopupWindow sortWindow;

    SortDialogSaveListener(MovieCatMenuCallback callback, RadioGroup radioGroup, View view,
                           PopupWindow popupWindow)
    {
        menuCallback = callback;
        sortGroup    = radioGroup;
        dialogView   = view;
        sortWindow   = popupWindow;
    }

    @Override
    public void onClick(View view) {
        int selectedId      = sortGroup.getCheckedRadioButtonId();
        RadioButton checked = dialogView.findViewById(selectedId);
        String label        = checked.getText().toString();
        // Codes mirror the ones MovieCatMenuCallback reads to pre-check the buttons: top added
        // "1", A to Z "2", Z to A "3", anything else "0".
        String sortValue    = "0";
        if (label.equals(menuCallback.fragment.getResources().getString(R.string.sort_top_added))) {
            sortValue = "1";
        } else if (label.equals(menuCallback.fragment.getResources().getString(R.string.sort_atoz))) {
            sortValue = "2";
        } else if (label.equals(menuCallback.fragment.getResources().getString(R.string.sort_ztoa))) {
            sortValue = "3";
        }
        AppSettingsStore.setMovieCatSort(sortValue, menuCallback.fragment.context);
        sortWindow.dismiss();
        // The value is stored before the task starts, so anything the task reads from the store
        // sees the new order.
        menuCallback.fragment.new CategoryLoadTask().execute();
    }
}
