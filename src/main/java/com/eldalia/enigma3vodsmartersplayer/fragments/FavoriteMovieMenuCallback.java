/*
 * Handles the favourite-movies overflow menu. Logout starts the login activity as a fresh task,
 * and sort opens a full-screen popup of sort choices. The popup's radio buttons are preselected
 * from the stored favourites sort code. Its cancel and save buttons get separate listener objects
 * that hold this callback and the popup, and the save listener writes the new code back through
 * PlayerSettings. Any other menu item returns false, leaving it to other handlers.
 */
package com.eldalia.enigma3vodsmartersplayer.fragments;

import android.content.Context;
import android.content.Intent;
import android.support.v7.view.menu.MenuBuilder;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.eldalia.enigma3vodsmartersplayer.activities.LoginActivity;
import com.eldalia.enigma3vodsmartersplayer.database.PlayerSettings;
import com.braritix.fhdmoviesprosmartersplayer.R;

class FavoriteMovieMenuCallback implements MenuBuilder.Callback {
	final FavoriteMovieFragment fragment;

	FavoriteMovieMenuCallback(FavoriteMovieFragment fragment) {
		this.fragment = fragment;
	}

	/**
	 * Builds a new popup on every call. Nothing from an earlier opening is reused.
	 */
	private void showFavoriteSortDialog() {
		LinearLayout linearLayout = (LinearLayout) fragment.getActivity().findViewById(R.id.ll_sorting_layout);

		LayoutInflater layoutInflater = (LayoutInflater) fragment.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		assert layoutInflater != null;

		View alertbox = layoutInflater.inflate(R.layout.sort_alert_box, linearLayout);

		PopupWindow popupWindow = new PopupWindow(fragment.context);

		popupWindow.setContentView(alertbox);

		// -1 is MATCH_PARENT, so the popup fills the window in both directions.
		popupWindow.setWidth(-1);
		popupWindow.setHeight(-1);

		// The popup is shown before its controls are looked up and wired. Both happen in this same
		// call, so the buttons have listeners before the user can press them.
		popupWindow.showAtLocation(alertbox, Gravity.CENTER, 0, 0);

		final RadioGroup radioGroup = (RadioGroup) alertbox.findViewById(R.id.rg_radiogroup);
		final Button button = (Button) alertbox.findViewById(R.id.btn_save);
		Button buttonCancel = (Button) alertbox.findViewById(R.id.btn_cancel);

		RadioButton radioButton_date_added = (RadioButton) alertbox.findViewById(R.id.rb_Default);
		RadioButton radioButton_top_added = (RadioButton) alertbox.findViewById(R.id.rb_top_added);
		// Favorites cannot be sorted by top added
		radioButton_top_added.setVisibility(View.GONE);
		RadioButton radioButton_atoz = (RadioButton) alertbox.findViewById(R.id.rb_atoz);
		RadioButton radioButton_ztoa = (RadioButton) alertbox.findViewById(R.id.rb_ztoa);

		// The top-added button is hidden, so a stored "1" and unknown values check the default
		// button.
		switch (PlayerSettings.getFavSort(fragment.context)) {
			case "1":
				radioButton_date_added.setChecked(true);
				break;
			case "2":
				radioButton_atoz.setChecked(true);
				break;
			case "3":
				radioButton_ztoa.setChecked(true);
				break;
			default:
				radioButton_date_added.setChecked(true);
				break;
		}

		// The cancel listener only needs the popup so it can close it. The stored sort code stays
		// as it was.
		buttonCancel.setOnClickListener(new FavoriteSortCancelClickListener(this, popupWindow));

		// The save listener gets the radio group and the inflated view so it can find the checked
		// button's label when pressed.
		button.setOnClickListener(new FavoriteSortSaveClickListener(this, radioGroup, alertbox, popupWindow));

	}

	@Override
	public boolean onMenuItemSelected(MenuBuilder menuBuilder, MenuItem menuItem) {
		int id = menuItem.getItemId();

		if (id == R.id.logout) {
			Intent intent = new Intent(fragment.context, LoginActivity.class);
			// CLEAR_TASK together with NEW_TASK empties the current task, so pressing back from
			// login does not return to these screens.
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
			fragment.startActivity(intent);
			return true;
		}

		if (id == R.id.sort) {
			showFavoriteSortDialog();
			return true;
		}

		return false;
	}

	@Override
	public void onMenuModeChange(MenuBuilder menuBuilder) {
	}
}
