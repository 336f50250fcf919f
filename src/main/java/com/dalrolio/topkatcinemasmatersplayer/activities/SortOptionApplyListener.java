/*
 * Apply button handler of the sort dialog on the movie subcategory screen. It reads which radio
 * button is checked in the dialog view and maps that button's label to a sort code. It then saves
 * the code through AppSettings, closes sortDialog and reloads the category movies.
 */
package com.dalrolio.topkatcinemasmatersplayer.activities;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.dalrolio.topkatcinemasmatersplayer.database.AppSettings;

class SortOptionApplyListener implements View.OnClickListener {
    final MovieSubcategoryActivity activity;
    final RadioGroup group;
    final View view;

    SortOptionApplyListener(MovieSubcategoryActivity subcategoryActivity, RadioGroup radioGroup, View view) {
        this.activity = subcategoryActivity;
        this.group = radioGroup;
        this.view = view;
    }

    @Override
    public void onClick(View view) {
        String sortType;
        int checkedRadioButtonId = this.group.getCheckedRadioButtonId();
        // The button is looked up in the dialog view stored at construction, not in the clicked
        // view passed to onClick.
        RadioButton radioButton = (RadioButton) this.view.findViewById(checkedRadioButtonId);

        // Sort codes: "1" recently added, "2" A to Z, "3" Z to A, "0" default
        if (radioButton.getText().toString().equals(this.activity.getResources().getString(R.string.sort_top_added))) {
            sortType = "1";
        } else if (radioButton.getText().toString().equals(this.activity.getResources().getString(R.string.sort_atoz))) {
            sortType = "2";
        } else {
            // Matching is on exact label text. A button whose text equals sort_atoz gives "2", and
            // one that matches none of the three strings gives "0".
            sortType = radioButton.getText().toString().equals(this.activity.getResources().getString(R.string.sort_ztoa)) ? "3" : "0";
        }

        // The code is saved before the reload so loadCategoryMovies sees the new order.
        AppSettings.setVodSort(sortType, this.activity.context);
        this.activity.sortDialog.dismiss();
        this.activity.loadCategoryMovies();
    }
}
