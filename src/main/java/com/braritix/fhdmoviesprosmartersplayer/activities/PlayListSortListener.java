/*
 * Saves the sort order chosen in the sort dialog, closes the dialog and reloads the playlist in
 * the background.
 */
package com.braritix.fhdmoviesprosmartersplayer.activities;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.braritix.fhdmoviesprosmartersplayer.database.AppPreferences;

class PlayListSortListener implements View.OnClickListener {
    final PlayListSubCatActivity activity;
    final RadioGroup radioGroup;
    final View dialogView;

    PlayListSortListener(PlayListSubCatActivity playListSubCatActivity, RadioGroup radioGroup, View view) {
        this.activity = playListSubCatActivity;
        this.radioGroup = radioGroup;
        this.dialogView = view;
    }

    @Override
    public void onClick(View view) {
        // The checked button is found through the group's checked id, searched inside the dialog's
        // own view.
        RadioButton radioButton = (RadioButton) this.dialogView.findViewById(this.radioGroup.getCheckedRadioButtonId());
        // Sort code: 1 = top added, 2 = A to Z, 3 = Z to A, 0 = default
        AppPreferences.setPlaylistSubCatSort((radioButton.getText().toString().equals(this.activity.getResources().getString(R.string.sort_top_added)) ? "1" : radioButton.getText().toString().equals(this.activity.getResources().getString(R.string.sort_atoz)) ? "2" : radioButton.getText().toString().equals(this.activity.getResources().getString(R.string.sort_ztoa)) ? "3" : "0"), this.activity.context);
        // The dialog is closed only if it exists and is still showing.
        if (this.activity.dialog != null && this.activity.dialog.isShowing()) {
            this.activity.dialog.dismiss();
        }
        // The preference is written before a new LoadPlaylistTask is started; an AsyncTask
        // instance can run only once, which is why a fresh one is created for each sort.
        this.activity.new LoadPlaylistTask().execute(new Void[0]);
    }
}
