/*
 * Save button of the favourites sort popup. It turns the checked radio button into a numeric sort
 * code by comparing its label with string resources. The code is stored as a string through
 * PlayerSettings.setFavSort, and then the popup closes.
 */
package com.eldalia.enigma3vodsmartersplayer.fragments;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.eldalia.enigma3vodsmartersplayer.database.PlayerSettings;
import com.braritix.fhdmoviesprosmartersplayer.R;

class FavoriteSortSaveClickListener implements View.OnClickListener {
	final FavoriteMovieMenuCallback owner;
	final RadioGroup radioGroup;
	final View dialogView;
	final PopupWindow popupWindow;

	FavoriteSortSaveClickListener(FavoriteMovieMenuCallback owner, RadioGroup radioGroup, View alertbox, PopupWindow popupWindow) {
		this.owner = owner;
		this.radioGroup = radioGroup;
		this.dialogView = alertbox;
		this.popupWindow = popupWindow;
	}

	@Override
	public void onClick(View view) {
		int selectedId = radioGroup.getCheckedRadioButtonId();
		// The group's checked id is turned back into the button, found within the popup's view, so
		// its visible text can be compared.
		RadioButton radioButton = (RadioButton) this.dialogView.findViewById(selectedId);
		// Starts at 0 and stays there when no label matches. For example, the default date-added
		// button stores "0", which the menu callback reads back as the default choice.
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
		// The list is not reloaded here; only the setting and the popup change.
		PlayerSettings.setFavSort(Integer.toString(sorting), owner.fragment.context);
		popupWindow.dismiss();
	}
}
