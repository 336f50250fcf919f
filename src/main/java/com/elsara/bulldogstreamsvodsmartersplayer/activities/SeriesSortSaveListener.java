/*
 * Saves the series sort chosen in the dialog's radio group to AppPrefs as a short code, then
 * closes the dialog and reloads through startLoading so the new order applies.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.activities;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.elsara.bulldogstreamsvodsmartersplayer.database.AppPrefs;
import com.braritix.fhdmoviesprosmartersplayer.R;

class SeriesSortSaveListener implements View.OnClickListener {
	final SeriesSubcategoryActivity activity;
	final RadioGroup radioGroup;
	final View view;

	SeriesSortSaveListener(SeriesSubcategoryActivity seriesSubcategoryActivity, RadioGroup radioGroup, View view) {
		activity = seriesSubcategoryActivity;
		this.radioGroup = radioGroup;
		this.view = view;
	}

	@Override
	public void onClick(View view) {
		// Finds the checked button in the dialog's view by the group's checked id, so one button
		// must be checked, since its label is read next.
		RadioButton radioButton = (RadioButton) this.view.findViewById(this.radioGroup.getCheckedRadioButtonId());
		// Compares the label with the string resources: top added stores "1", A to Z "2", Z to A
		// "3", and any other label "0"; a button showing the sort_atoz text stores "2".
		AppPrefs.setSeriesSort(radioButton.getText().toString().equals(activity.getResources().getString(R.string.sort_top_added)) ? "1" : radioButton.getText().toString().equals(activity.getResources().getString(R.string.sort_atoz)) ? "2" : radioButton.getText().toString().equals(activity.getResources().getString(R.string.sort_ztoa)) ? "3" : "0", activity.activityContext);
		activity.sortDialog.dismiss();
		// Reloads only after the preference is written, so loading reads the new sort.
		activity.startLoading();
	}
}
