/*
 * Save button of the series sort popup. It reads the checked radio button's label and maps it to
 * code 1, 2 or 3, or 0 when none match. It stores the code through setSeriesCatSort, closes the
 * popup, and starts a new SeriesLoadTask on the fragment so the list reloads.
 */
package com.eldalia.enigma3vodsmartersplayer.fragments;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.eldalia.enigma3vodsmartersplayer.database.PlayerSettings;
import com.braritix.fhdmoviesprosmartersplayer.R;

class SeriesSortSaveClickListener implements View.OnClickListener {

	final SeriesCatMenuCallback owner;
	final RadioGroup radioGroup;
	final View dialogView;
	final PopupWindow popupWindow;

	SeriesSortSaveClickListener(SeriesCatMenuCallback owner, RadioGroup radioGroup, View dialogView, PopupWindow popupWindow) {
		this.owner = owner;
		this.radioGroup = radioGroup;
		this.dialogView = dialogView;
		this.popupWindow = popupWindow;
	}

	@Override
	public void onClick(View view) {
		int selectedId = radioGroup.getCheckedRadioButtonId();
		// findViewById on the popup view turns the group's checked id back into the button so its
		// text can be compared.
		RadioButton radioButton = (RadioButton) this.dialogView.findViewById(selectedId);
		// Example: the default button's label matches none of the three strings, so "0" is stored.
		int sorting = 0;
		if (radioButton.getText().toString().equals(owner.fragment.getResources().getString(R.string.sort_top_added))) {
			sorting = 1;
		}
		if (radioButton.getText().toString().equals(owner.fragment.getResources().getString(R.string.sort_atoz))) {
			sorting = 2;
		}
		if (radioButton.getText().toString().equals(owner.fragment.getResources().getString(R.string.sort_ztoa))) {
			sorting = 3;
		}
		PlayerSettings.setSeriesCatSort(Integer.toString(sorting), owner.fragment.context);
		popupWindow.dismiss();
		// No cache is cleared before this load, unlike the movie category save; the task is simply
		// started again.
		owner.fragment.new SeriesLoadTask().execute();

	}
}
