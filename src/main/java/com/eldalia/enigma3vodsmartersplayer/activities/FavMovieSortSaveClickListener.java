/*
 * Save-button handler of a sort dialog. It reads the checked RadioButton from the dialog view and
 * turns its label into a sort code, which PlayerSettings stores. It then closes the dialog,
 * empties the shared ItemListCache and reloads favourites. Every screen object it touches is
 * reached through the activity field of SortMenuCallback.
 */
package com.eldalia.enigma3vodsmartersplayer.activities;

import com.eldalia.enigma3vodsmartersplayer.api2.DataStores;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.eldalia.enigma3vodsmartersplayer.database.PlayerSettings;
import com.eldalia.enigma3vodsmartersplayer.api2.DataStores.ItemListCache;
import com.braritix.fhdmoviesprosmartersplayer.R;

/**
 * Saves the user selected preferred sort order.
 */
class FavMovieSortSaveClickListener implements View.OnClickListener {
	final SortMenuCallback activity;
	final RadioGroup radioGroup;
	final View view;

	FavMovieSortSaveClickListener(SortMenuCallback activity, RadioGroup radioGroup, View view) {
		this.activity = activity;
		this.radioGroup = radioGroup;
		this.view = view;
	}

	//------------------------------------------------------------
	// Query the radio buttons and save the selected option
	//------------------------------------------------------------
	@Override public void onClick(View v) {
		int id;
		RadioButton rb;
		String sort;

		// The saved codes are "0" default, "1" top added, "2" A to Z, "3" Z to A.
		id = this.radioGroup.getCheckedRadioButtonId();
		// A button must be checked: with none checked, getCheckedRadioButtonId gives -1, rb is
		// null and getText throws NullPointerException.
		rb = this.view.findViewById(id);
		// For example, a checked button whose text equals R.string.sort_atoz leaves the chain with
		// "2".
		sort = "0";
		// Matching uses the button's visible text against the string resources, so a label that
		// matches none of them is saved as "0".
		if (rb.getText().toString().equals(this.activity.activity.getResources().getString(R.string.sort_top_added))) {
			sort = "1";
		} else if (rb.getText().toString().equals(this.activity.activity.getResources().getString(R.string.sort_atoz))) {
			sort = "2";
		} else if (rb.getText().toString().equals(this.activity.activity.getResources().getString(R.string.sort_ztoa))) {
			sort = "3";
		}
		// Save the sort, then flush the item cache and reload
		PlayerSettings.setFavSort(sort, this.activity.activity.context);
		// The sort is saved before reloading, so loadFavorites reads the new order.
		if (this.activity.activity.dialog != null && this.activity.activity.dialog.isShowing()) {
			this.activity.activity.dialog.dismiss();
		}
		// The cached items are cleared so the reload builds a fresh list instead of reusing the
		// old ordering.
		ItemListCache.getInstance().setItems(null);
		this.activity.activity.loadFavorites();
	}
}
