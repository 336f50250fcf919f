/*
 * Save button for the movie category sort popup. It maps the checked radio button to a code by its
 * label, stores the code with setMovieCatSort, closes the popup and reloads categories. Unlike the
 * favourites and series save listeners, it also clears the shared CategoryCache before starting a
 * new CategoryLoadTask.
 */
package com.eldalia.enigma3vodsmartersplayer.fragments;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.eldalia.enigma3vodsmartersplayer.api2.DataStores.CategoryCache;
import com.eldalia.enigma3vodsmartersplayer.database.PlayerSettings;
import com.braritix.fhdmoviesprosmartersplayer.R;

class MovieSortSaveClickListener implements View.OnClickListener {
	final MovieCatMenuCallback owner;
	final RadioGroup radioGroup;
	final View dialogView;
	final PopupWindow popupWindow;

	MovieSortSaveClickListener(MovieCatMenuCallback owner, RadioGroup radioGroup, View alertbox, PopupWindow popupWindow) {
		this.owner = owner;
		this.radioGroup = radioGroup;
		this.dialogView = alertbox;
		this.popupWindow = popupWindow;
	}

	@Override
	public void onClick(View view) {
		int selectedId = radioGroup.getCheckedRadioButtonId();
		RadioButton radioButton = (RadioButton) this.dialogView.findViewById(selectedId);
		// The labels are compared in turn and a later match overwrites an earlier one. With
		// distinct labels this gives 1, 2 or 3 for a match, or 0 otherwise.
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
		PlayerSettings.setMovieCatSort(Integer.toString(sorting), owner.fragment.context);
		popupWindow.dismiss();
		// The shared category cache is emptied before the load task starts, so no earlier category
		// list stays stored there while the task runs.
		CategoryCache.getInstance().setCategories(null);
		// CategoryLoadTask is an inner class, so it is created through the owning fragment
		// instance.
		owner.fragment.new CategoryLoadTask().execute();
	}
}
