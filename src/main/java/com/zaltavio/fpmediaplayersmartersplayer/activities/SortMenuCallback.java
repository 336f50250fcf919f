/*
 * Handles menu selections for FavMoviesubCatActivity. Home resets the shared page size, starts the
 * dashboard and finishes the activity; logout opens the activity's logout dialog; sort opens a
 * sort dialog. That dialog preselects a radio button from the stored favourite sort value. It
 * passes Save and Cancel to separate listeners built with this callback, and it is kept in the
 * activity's dialog field.
 */
package com.zaltavio.fpmediaplayersmartersplayer.activities;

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

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.zaltavio.fpmediaplayersmartersplayer.database.SettingsPrefs;

class SortMenuCallback implements MenuBuilder.Callback {

  final FavMoviesubCatActivity activity;

  SortMenuCallback(FavMoviesubCatActivity activity) {
    this.activity = activity;
  }

  /**
   * Returns true once one of the three known ids has been handled, and false for any other id,
   * which leaves that item unhandled.
   */
  @Override
  public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
    int i = item.getItemId();
    if (i == android.support.design.R.id.home) {
      com.zaltavio.fpmediaplayersmartersplayer.api.Constants.pageSize = 5;
      activity.startActivity(new Intent(activity, NewDashboardActivity.class));
      activity.finish();
      return true;
    } else if (i == R.id.logout) {
      activity.showLogoutDialog();
      return true;
    } else {
      if (i != R.id.sort) {
        return false;
      }
      showSortDialog();
      return true;
    }
  }

  @Override
  public void onMenuModeChange(MenuBuilder menu) {
  }

  /**
   * Each call inflates a fresh dialog view and overwrites activity.dialog with the newly created
   * dialog.
   */
  private void showSortDialog() {
    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
        activity.context, R.style.CustomAlertDialogbox);
    LayoutInflater inflater = LayoutInflater.from(activity);
    View dialogView = inflater
        .inflate(R.layout.sort_alert_box, null);

    RadioGroup rgRadioGroup = dialogView.findViewById(R.id.rg_radiogroup);
    Button btnSave = dialogView.findViewById(R.id.btn_save);
    Button btnCancel = dialogView.findViewById(R.id.btn_cancel);
    RadioButton RdtopAdded = dialogView.findViewById(R.id.rb_top_added);
    RdtopAdded.setVisibility(View.GONE);
    RadioButton RdAtoZ = dialogView.findViewById(R.id.rb_atoz);
    RadioButton RdZtoA = dialogView.findViewById(R.id.rb_ztoa);
    RadioButton RdDefault = dialogView.findViewById(R.id.rb_Default);

    btnSave.setOnFocusChangeListener(
        new FavMoviesubCatActivity.FocusHighlightListener(btnSave, btnSave, activity.context));
    btnCancel.setOnFocusChangeListener(
        new FavMoviesubCatActivity.FocusHighlightListener(btnCancel, btnCancel,
            activity.context));

    // Preselects the stored choice: "1" checks top added, "2" checks A to Z and "3" checks Z to A;
    // any other string checks Default.
    switch (SettingsPrefs.getFavSort(activity.context)) {
      case "1":
        RdtopAdded.setChecked(true);
        break;
      case "2":
        RdAtoZ.setChecked(true);
        break;
      case "3":
        RdZtoA.setChecked(true);
        break;
      default:
        RdDefault.setChecked(true);
        break;
    }

    btnCancel.setOnClickListener(new DismissDialogClickListener(this));

    // Save receives the radio group and dialog view so that it can work with whichever option is
    // checked when it is pressed.
    btnSave.setOnClickListener(new SortOptionClickListener2(this, rgRadioGroup, dialogView));

    alertDialogBuilder.setView(dialogView);
    activity.dialog = alertDialogBuilder.create();
    WindowManager.LayoutParams lp = new
        WindowManager.LayoutParams();
    // lp starts as a copy of the window's current attributes, so only width (full) and height
    // (content) differ when it is applied after show().
    lp.copyFrom(activity.dialog.getWindow().getAttributes());
    lp.width = WindowManager.LayoutParams.MATCH_PARENT;
    lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
    activity.dialog.show();
    activity.dialog.getWindow()
        .setAttributes(lp);
    // Back presses and touches outside the dialog no longer dismiss it.
    activity.dialog.setCancelable(false);
  }
}
