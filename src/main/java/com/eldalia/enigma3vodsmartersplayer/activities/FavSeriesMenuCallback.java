/*
 * Menu callback for the favorite series screen: sort opens a dialog, home returns to the
 * dashboard, and logout asks the activity to confirm. The sort dialog is stored in the activity's
 * dialog field, which SortDialogCancelListener and SortDialogSaveListener read to dismiss it. The
 * saved choice goes through PlayerSettings.setFavSort, then the activity reloads its list.
 */
package com.eldalia.enigma3vodsmartersplayer.activities;

import android.app.AlertDialog;
import android.content.Intent;
import android.support.v7.view.menu.MenuBuilder;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.eldalia.enigma3vodsmartersplayer.database.PlayerSettings;
import com.eldalia.enigma3vodsmartersplayer.api2.ApiConstants;
import com.braritix.fhdmoviesprosmartersplayer.R;

/**
 * Handles the favorite series menu: sort dialog, logout and home.
 */
class FavSeriesMenuCallback implements MenuBuilder.Callback {
	final FavSeriesSubCatActivity activity;

	FavSeriesMenuCallback(FavSeriesSubCatActivity activity) {
		this.activity = activity;
	}

	//------------------------------------------------------------
	// Shows the sort options dialog box
	//------------------------------------------------------------
	private void showSortDialog() {
		String selectedRadioButton;
		AlertDialog.Builder dialogBuilder;
		View view;
		RadioGroup radioGroup;
		Button btnSave;
		Button btnCancel;
		WindowManager.LayoutParams layoutParams;
		RadioButton radioButton, radioButton1, radioButton2, radioButton3;

		dialogBuilder = new AlertDialog.Builder(this.activity.context, R.style.CustomAlertDialogbox).setCancelable(true);
		view = LayoutInflater.from(this.activity).inflate(R.layout.sort_alert_box, null);
		radioGroup = view.findViewById(R.id.rg_radiogroup);
		btnSave = view.findViewById(R.id.btn_save);
		btnCancel = view.findViewById(R.id.btn_cancel);
		radioButton = view.findViewById(R.id.rb_Default);
		radioButton1 = view.findViewById(R.id.rb_top_added);
		// Hide the "recently added" option
		radioButton1.setVisibility(View.GONE);
		radioButton2 = view.findViewById(R.id.rb_atoz);
		radioButton3 = view.findViewById(R.id.rb_ztoa);

		btnSave.setOnFocusChangeListener(new FavSeriesSubCatActivity.ButtonFocusListener(btnSave, btnSave, this.activity.context));
		btnCancel.setOnFocusChangeListener(new FavSeriesSubCatActivity.ButtonFocusListener(btnCancel, btnCancel, this.activity.context));
		// The stored value is a string code: "1" default, "2" A to Z, "3" Z to A.
		selectedRadioButton = PlayerSettings.getFavSort(this.activity.context);

		// Check the saved option
		switch (selectedRadioButton) {
			case "1":
				radioButton.setChecked(true);
				break;
			case "2":
				radioButton2.setChecked(true);
				break;
			case "3":
				radioButton3.setChecked(true);
				break;
			default:
				radioButton.setChecked(true);
				break;
		}

		// Both listeners receive this callback and reach the dialog through activity.dialog, so
		// that field must be set before either button can be clicked.
		btnCancel.setOnClickListener(new SortDialogCancelListener(this));
		btnSave.setOnClickListener(new SortDialogSaveListener(this, radioGroup, view));
		dialogBuilder.setView(view);

		// The created dialog replaces any earlier one in the shared field.
		this.activity.dialog = dialogBuilder.create();
		layoutParams = new WindowManager.LayoutParams();
		// The dialog's current window attributes are copied so that only the width and height
		// change.
		layoutParams.copyFrom(this.activity.dialog.getWindow().getAttributes());
		layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
		layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
		this.activity.dialog.show();
		// The full-width attributes are applied after show(), once the dialog's window has been
		// laid out.
		this.activity.dialog.getWindow().setAttributes(layoutParams);
		this.activity.dialog.setCancelable(false);
	}

	//------------------------------------------------------------
	// Handle a selected menu item
	//------------------------------------------------------------
	@Override public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
		boolean result = false;

		switch (item.getItemId()) {
			case R.id.sort:
				showSortDialog();
				result = true;
				break;
			// Going home resets ApiConstants.retryCount to 5, and finish() removes this screen so
			// Back does not return to it.
			case android.support.design.R.id.home:
				ApiConstants.retryCount = 5;
				this.activity.startActivity(new Intent(this.activity, NewDashboardActivity.class));
				this.activity.finish();
				result = true;
				break;
			case R.id.logout:
				this.activity.confirmLogout();
				result = true;
				break;
		}

		// False for any other item, so items this callback does not handle are not consumed.
		return result;
	}

	@Override public void onMenuModeChange(MenuBuilder menu) {
		// Do nothing
	}
}
