/*
 * Save action of the sort dialog owned by SortMenuCallback. It maps the checked radio button's
 * label to a sort code and stores it with SettingsPrefs.setFavSort. It then closes the activity's
 * dialog, clears the SeriesCache items and calls loadMovies.
 */
package com.zaltavio.fpmediaplayersmartersplayer.activities;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.zaltavio.fpmediaplayersmartersplayer.database.SettingsPrefs;
import com.zaltavio.fpmediaplayersmartersplayer.util.cache.SeriesCache;

class SortOptionClickListener2 implements View.OnClickListener {
    final SortMenuCallback owner;
    final RadioGroup radioGroup;
    final View dialogView;

    SortOptionClickListener2(SortMenuCallback sortMenuCallback, RadioGroup radioGroup, View view) {
        owner = sortMenuCallback;
        this.radioGroup = radioGroup;
        dialogView = view;
    }

    @Override
    public void onClick(View view) {
        // A button must be checked. The code comes from matching the label against string
        // resources: sort_top_added gives "1", sort_atoz gives "2", sort_ztoa gives "3", and any
        // other label gives "0".
        int radioButtonID = radioGroup.getCheckedRadioButtonId();
        RadioButton radioButton = (RadioButton) dialogView.findViewById(radioButtonID);
        String selectedOption = radioButton.getText().toString();
        String active;
        if (selectedOption.equals(owner.activity.getResources().getString(R.string.sort_top_added))) {
            active = "1";
        } else if (selectedOption.equals(owner.activity.getResources().getString(R.string.sort_atoz))) {
            active = "2";
        } else if (selectedOption.equals(owner.activity.getResources().getString(R.string.sort_ztoa))) {
            active = "3";
        } else {
            active = "0";
        }
        SettingsPrefs.setFavSort(active, owner.activity.context);
        if (owner.activity.dialog != null) {
            if (owner.activity.dialog.isShowing()) {
                owner.activity.dialog.dismiss();
            }
        }
        // The sort value is saved and the cache emptied before loadMovies runs, so the reload
        // starts with no cached items.
        SeriesCache.getInstance().setItems(null);
        owner.activity.loadMovies();
    }
}
