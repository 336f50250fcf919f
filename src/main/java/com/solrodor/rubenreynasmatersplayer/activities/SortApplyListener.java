/*
 * Applies the choice made in the sort dialog. It maps the checked radio button to a sort code,
 * saves it in AppPreferences, closes the dialog and then starts a fresh LoadTask.
 */
package com.solrodor.rubenreynasmatersplayer.activities;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.solrodor.rubenreynasmatersplayer.database.AppPreferences;

class SortApplyListener
        implements View.OnClickListener
{
    final PlayListSubCatActivity activity;
    final RadioGroup group;
    /**
     * View that is searched for the checked radio button by its id.
     */
    final View view;

    SortApplyListener(PlayListSubCatActivity activity, RadioGroup group, View view)
    {
        this.activity = activity;
        this.group = group;
        this.view = view;
    }

    @Override
    public void onClick(View clickedView)
    {
        // Expects a checked button: with none, the id is -1 and findViewById finds no view.
        int checkedId = this.group.getCheckedRadioButtonId();
        RadioButton radioButton = (RadioButton)this.view.findViewById(checkedId);
        String sortOrder;
        // Matches on the button's displayed text against string resources; for example, text equal
        // to sort_atoz gives "2", and any unmatched label falls back to "0".
        if (radioButton.getText().toString().equals(this.activity.getResources().getString(R.string.sort_top_added)))
            sortOrder = "1";
        else if (radioButton.getText().toString().equals(this.activity.getResources().getString(R.string.sort_atoz)))
            sortOrder = "2";
        else if (radioButton.getText().toString().equals(this.activity.getResources().getString(R.string.sort_ztoa)))
            sortOrder = "3";
        else
            sortOrder = "0";
        AppPreferences.setPlaylistSubCatSort(sortOrder, this.activity.context);
        if ((this.activity.sortDialog != null) && (this.activity.sortDialog.isShowing()))
            this.activity.sortDialog.dismiss();
        this.activity.new LoadTask().execute(new Void[0]);
    }
}
