/*
 * Save button of the favorite series sort dialog. The checked radio button is found through the
 * dialog's inflated view, and its label is compared with string resources to pick a sort code. The
 * code is saved with PlayerSettings.setFavSort, the dialog is closed, and the activity reloads its
 * list so the new order is used.
 */
package com.eldalia.enigma3vodsmartersplayer.activities;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.eldalia.enigma3vodsmartersplayer.database.PlayerSettings;
import com.braritix.fhdmoviesprosmartersplayer.R;

/**
 * Retrieves which option the user has selected, saves it and closes the menu
 */
class SortDialogSaveListener implements View.OnClickListener {
	/**
	 * The group and inflated dialog view are captured when the dialog is built, and the id lookup
	 * runs in that view.
	 */
	final RadioGroup radioGroup;
	final View view;
	final FavSeriesMenuCallback owner;

	SortDialogSaveListener(FavSeriesMenuCallback owner, RadioGroup radioGroup, View view) {
		this.owner = owner;
		this.radioGroup = radioGroup;
		this.view = view;
	}

	@Override public void onClick(View v) {
		int id;
		RadioButton rb;
		String sort;

		//------------------------------------------------------------
		// Retrieve option selected
		//------------------------------------------------------------
		id = this.radioGroup.getCheckedRadioButtonId();
		rb = this.view.findViewById(id);

		// The code comes from label text. For example, a checked button labelled with
		// R.string.sort_ztoa gives "3", and a label that matches none of the three strings leaves
		// "0".
		sort = "0";
		if (rb.getText().toString().equals(this.owner.activity.getResources().getString(R.string.sort_top_added))) {
			sort = "1";
		} else if (rb.getText().toString().equals(this.owner.activity.getResources().getString(R.string.sort_atoz))) {
			sort = "2";
		} else if (rb.getText().toString().equals(this.owner.activity.getResources().getString(R.string.sort_ztoa))) {
			sort = "3";
		}

		//------------------------------------------------------------
		// Apply choice by saving the favorite sort choice
		//------------------------------------------------------------
		PlayerSettings.setFavSort(sort, this.owner.activity.context);
		// The setting is saved before the dialog closes and loadData runs, so the reload uses the
		// new code.
		if (this.owner.activity.dialog != null && this.owner.activity.dialog.isShowing()) {
			this.owner.activity.dialog.dismiss();
		}

		//------------------------------------------------------------
		// Changing sort order, so must reload list of favorite series
		//------------------------------------------------------------
		this.owner.activity.loadData();
	}
}
