/*
 * Applies the choice made in a sort dialog. It reads the checked radio button, turns its label
 * into a sort code, stores that code in app preferences, closes the activity's dialog and reloads
 * the movie list.
 */
package com.telrirex.miraitivismartersplayer.activities;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.telrirex.miraitivismartersplayer.database.AppPrefs;

class SortOptionClickListener implements View.OnClickListener {
    final RadioGroup group;
    final View dialogView;
    final MovieSubcategoryActivity activity;

    SortOptionClickListener(MovieSubcategoryActivity movieSubcategoryActivity, RadioGroup radioGroup, View view) {
        this.activity = movieSubcategoryActivity;
        this.group = radioGroup;
        this.dialogView = view;
    }

    public void onClick(View view) {
        int selectedId = this.group.getCheckedRadioButtonId();
        // The id comes from the group, but the button is looked up in the dialog's own view.
        RadioButton radioButton = (RadioButton) this.dialogView.findViewById(selectedId);
        // Matches on displayed text against the localized labels: "top added" gives "1", A to Z
        // gives "2", Z to A gives "3", and any other label gives "0". For example, picking the Z
        // to A button stores "3".
        String sortOption = radioButton.getText().toString().equals(this.activity.getResources().getString(R.string.sort_top_added)) ? "1" : radioButton.getText().toString().equals(this.activity.getResources().getString(R.string.sort_atoz)) ? "2" : radioButton.getText().toString().equals(this.activity.getResources().getString(R.string.sort_ztoa)) ? "3" : "0";
        // The code is saved first, and only then does the dialog close and the list reload.
        AppPrefs.setVodSort(sortOption, this.activity.context);
        this.activity.dialog.dismiss();
        this.activity.loadMoviesAsync();
    }
}
