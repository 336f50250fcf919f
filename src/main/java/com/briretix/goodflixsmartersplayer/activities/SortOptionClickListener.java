/*
 * Handles the apply button of the sort dialog. It reads the checked radio option, maps its label
 * to a sort code, stores that code in app settings, then closes the dialog and reloads the movie
 * list.
 */
package com.briretix.goodflixsmartersplayer.activities;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.briretix.goodflixsmartersplayer.database.AppSettingsStore;

class SortOptionClickListener implements View.OnClickListener {
    final MovieSubcategoryActivity activity;
    final View view;
    /**
     * This is the radio group inside the dialog, paired with the dialog's root view that is used
     * for the lookup below.
     */
    final RadioGroup vodSort;

    SortOptionClickListener(MovieSubcategoryActivity activity, RadioGroup radioGroup, View view) {
        this.activity = activity;
        this.vodSort = radioGroup;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        // This is -1 when no option is checked.
        int selectedId = this.vodSort.getCheckedRadioButtonId();
        RadioButton radioButton = (RadioButton) this.view.findViewById(selectedId);
        // The code is chosen by comparing the displayed label with string resources. The top-added
        // label gives "1", A to Z gives "2", Z to A gives "3", and any other label keeps "0".
        String sort = "0";
        if (radioButton.getText().toString().equals(this.activity.getResources().getString(R.string.sort_top_added))) {
            sort = "1";
        } else {
            if (radioButton.getText().toString().equals(this.activity.getResources().getString(R.string.sort_atoz))) {
                sort = "2";
            } else {
                if (radioButton.getText().toString().equals(this.activity.getResources().getString(R.string.sort_ztoa))) {
                    sort = "3";
                }
            }
        }
        // The code is saved before the reload starts, so the new value is already stored when
        // loadMoviesAsync runs.
        AppSettingsStore.setVodSort(sort, this.activity.context);
        this.activity.dialog.dismiss();
        this.activity.loadMoviesAsync();
    }
}
