/*
 * Reads the checked button of the movie sort dialog, saves its sort code as the VOD sort, then
 * closes the dialog and reloads movies.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.activities;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.elsara.bulldogstreamsvodsmartersplayer.database.AppPrefs;
import com.braritix.fhdmoviesprosmartersplayer.R;

class MovieSubcategorySortConfirmClickListener implements View.OnClickListener {
    private final MovieSubcategoryActivity activity;
    private final RadioGroup group;
    /**
     * The dialog layout to search; onClick's own view parameter shadows this name, so lookups use
     * this.view.
     */
    private final View view;

    MovieSubcategorySortConfirmClickListener(MovieSubcategoryActivity activity, RadioGroup group, View view) {
        this.activity = activity;
        this.group = group;
        this.view = view;
    }

    @Override
    public void onClick(View view) {
        int selectedId = group.getCheckedRadioButtonId();
        RadioButton btnSelected = (RadioButton) this.view.findViewById(selectedId);

        // Label to code: top added gives "1", A to Z "2", Z to A "3", any other label "0", so
        // choosing Z to A stores "3".
        String sortOption = btnSelected.getText().toString().equals(activity.getResources().getString(R.string.sort_top_added)) ? "1" :
                btnSelected.getText().toString().equals(activity.getResources().getString(R.string.sort_atoz)) ? "2" :
                        btnSelected.getText().toString().equals(activity.getResources().getString(R.string.sort_ztoa)) ? "3" : "0";
        AppPrefs.setVODSort(sortOption, activity.context);

        activity.dialog.dismiss();
        activity.loadMovies();
    }
}
