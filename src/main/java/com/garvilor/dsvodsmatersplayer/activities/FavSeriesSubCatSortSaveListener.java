/*
 * Save button handler for the sort dialog. It turns the checked radio button into a sort code,
 * stores that code with AppPreferences.setFavSort, closes the dialog if it is showing, and reloads
 * the activity's data.
 */
package com.garvilor.dsvodsmatersplayer.activities;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.garvilor.dsvodsmatersplayer.database.AppPreferences;
import com.braritix.fhdmoviesprosmartersplayer.R;

class FavSeriesSubCatSortSaveListener implements View.OnClickListener {
    final FavSeriesSubCatMenuCallback menuCallback;
    final RadioGroup group;
    final View view;

    FavSeriesSubCatSortSaveListener(FavSeriesSubCatMenuCallback menuCallback, RadioGroup group, View view) {
        this.menuCallback = menuCallback;
        this.group = group;
        this.view = view;
    }

    @Override
    public void onClick(View view) {
        int selectedId = group.getCheckedRadioButtonId();
        // The checked button is looked up in the dialog's root view held in the field, not in the
        // clicked save button passed as the parameter.
        RadioButton rb = this.view.findViewById(selectedId);
        // The choice is matched by its label text against string resources; for example, the
        // sort_atoz label yields "2", and an unmatched label, such as the default button's, keeps
        // "0".
        String selectedOption = "0";
        if (rb.getText().toString().equals(menuCallback.activity.getResources().getString(R.string.sort_top_added))) {
            selectedOption = "1";
        } else if (rb.getText().toString().equals(menuCallback.activity.getResources().getString(R.string.sort_atoz))) {
            selectedOption = "2";
        } else if (rb.getText().toString().equals(menuCallback.activity.getResources().getString(R.string.sort_ztoa))) {
            selectedOption = "3";
        }

        AppPreferences.setFavSort(selectedOption, menuCallback.activity.context);
        if (menuCallback.activity.dialog != null && menuCallback.activity.dialog.isShowing()) {
            menuCallback.activity.dialog.dismiss();
        }
        menuCallback.activity.loadData();
    }
}
