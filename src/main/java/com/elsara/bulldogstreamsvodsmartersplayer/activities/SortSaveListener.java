/*
 * Saves the playlist sort picked in the dialog's radio group to AppPrefs, closes the dialog if it
 * is still open, and starts a fresh LoadPlaylistTask so the list reloads in that order.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.activities;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.elsara.bulldogstreamsvodsmartersplayer.database.AppPrefs;
import com.braritix.fhdmoviesprosmartersplayer.R;

class SortSaveListener implements View.OnClickListener {
	final PlayListSubCatActivity activity;
	final RadioGroup radioGroup;
	final View view;

	SortSaveListener(PlayListSubCatActivity playListSubCatActivity, RadioGroup radioGroup, View view) {
		activity = playListSubCatActivity;
		this.radioGroup = radioGroup;
		this.view = view;
	}

	@Override
	public void onClick(View view) {
		// Finds the checked button in the dialog's view by the group's checked id, so one button
		// must be checked before its label can be read.
		RadioButton radioButton = (RadioButton) this.view.findViewById(this.radioGroup.getCheckedRadioButtonId());
		// Compares the label with the string resources: top added maps to "1", A to Z "2", Z to A
		// "3", and anything else "0"; a button showing the sort_ztoa text stores "3".
		AppPrefs.setPlaylistSubCatSort(radioButton.getText().toString().equals(activity.getResources().getString(R.string.sort_top_added)) ? "1" : radioButton.getText().toString().equals(activity.getResources().getString(R.string.sort_atoz)) ? "2" : radioButton.getText().toString().equals(activity.getResources().getString(R.string.sort_ztoa)) ? "3" : "0", activity.context);
		// Guarded like SortCancelListener, so a missing or already closed dialog does not stop the
		// reload.
		if (activity.dialog != null && activity.dialog.isShowing()) {
			activity.dialog.dismiss();
		}
		// A new task is built on each save, bound to the activity as an inner instance, and runs
		// after the preference is written.
		activity.new LoadPlaylistTask().execute(new Void[0]);
	}
}
