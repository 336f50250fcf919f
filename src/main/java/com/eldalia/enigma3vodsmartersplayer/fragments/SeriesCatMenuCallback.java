/*
 * Handles the series category overflow menu. Logout opens login in a fresh task and finishes the
 * current activity. Sort opens a full-screen popup with its radio buttons preset from the stored
 * series sort code. The popup's cancel and save buttons get their own listener objects, which hold
 * this callback and the popup. The save listener stores the new code and triggers a reload. Any
 * other item returns false.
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

class SeriesCatMenuCallback implements MenuBuilder.Callback {
	final SeriesCatFragment fragment;

	SeriesCatMenuCallback(SeriesCatFragment fragment) {
		this.fragment = fragment;
	}

	/**
	 * Creates a new popup window on every call; no earlier popup is reused.
	 */
	private void showSeriesSortDialog() {
		LinearLayout linearLayout = (LinearLayout) fragment.getActivity()
				.findViewById(R.id.ll_sorting_layout);

		LayoutInflater layoutInflater = (LayoutInflater) fragment.context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		assert layoutInflater != null;

		View alertbox = layoutInflater.inflate(R.layout.sort_alert_box,
				linearLayout);

		PopupWindow popupWindow = new PopupWindow(fragment.context);

		popupWindow.setContentView(alertbox);

		// -1 is MATCH_PARENT, so the popup covers the full window.
		popupWindow.setWidth(-1);
		popupWindow.setHeight(-1);

		// The popup appears before its controls are looked up and wired, all within this call.
		popupWindow.showAtLocation(alertbox, Gravity.CENTER, 0, 0);

		final RadioGroup radioGroup = (RadioGroup) alertbox.findViewById(R.id.rg_radiogroup);
		final Button button = (Button) alertbox.findViewById(R.id.btn_save);
		Button buttonCancel = (Button) alertbox.findViewById(R.id.btn_cancel);

		RadioButton radioButton_date_added = (RadioButton) alertbox
				.findViewById(R.id.rb_Default);
		RadioButton radioButton_top_added = (RadioButton) alertbox
				.findViewById(R.id.rb_top_added);
		// Series cannot be sorted by top added
		radioButton_top_added.setVisibility(View.GONE);
		RadioButton radioButton_atoz = (RadioButton) alertbox.findViewById(R.id.rb_atoz);
		RadioButton radioButton_ztoa = (RadioButton) alertbox.findViewById(R.id.rb_ztoa);

		// Stored code "2" or "3" checks A–Z or Z–A. Any value not listed, including the "0" that
		// the save listener writes for the default button, checks the default button.
		switch (PlayerSettings.getSeriesCatSort(fragment.context)) {
			case "1":
				radioButton_top_added.setChecked(true);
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

		buttonCancel.setOnClickListener(new SeriesSortCancelClickListener(this, popupWindow));

		// The alias refers to the same view as alertbox. The save listener searches it for the
		// checked button.
		final View alertbox1 = alertbox;
		button.setOnClickListener(new SeriesSortSaveClickListener(this, radioGroup, alertbox1, popupWindow));
	}

	@Override
	public boolean onMenuItemSelected(MenuBuilder menuBuilder, MenuItem menuItem) {
		int id = menuItem.getItemId();

		if (id == R.id.logout) {
			// Logout opens the login screen in a fresh task, clearing the back stack.
			Intent intent = new Intent(fragment.context, LoginActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
			fragment.startActivity(intent);
			// The host activity is finished right after the login activity is started.
			fragment.getActivity().finish();
			return true;
		}

		if (id == R.id.sort) {
			showSeriesSortDialog();

			return true;
		}

		// Item ids other than logout and sort are left for other handlers.
		return false;
	}

	@Override
	public void onMenuModeChange(MenuBuilder menuBuilder) {
	}
}
