/*
 * Handles the favourite-movies screen's menu, sending each selection to the dashboard, a sort
 * dialog or the activity's logout confirmation. The sort dialog marks the radio button for the
 * sort order stored in SettingsPreferences and saves itself in the activity's shared dialog field.
 * Save goes to SortOptionClickListener2 and Cancel to SortDialogCloseListener, which reads that
 * same field to dismiss the dialog.
 */
package com.calvatec.flixpremieresmatersplayer.activities;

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
import com.calvatec.flixpremieresmatersplayer.database.SettingsPreferences;
import com.calvatec.flixpremieresmatersplayer.dialogs.AppConstants;

class FavMoviesMenuCallback implements MenuBuilder.Callback {
  final FavMoviesubCatActivity activity;

  FavMoviesMenuCallback(FavMoviesubCatActivity activity) {
    this.activity = activity;
  }

  /**
   * Builds, shows and stores the sort dialog. The reference saved in activity.dialog is what
   * SortDialogCloseListener later checks and dismisses.
   */
  private void showSortDialog() {
    AlertDialog.Builder builder = new AlertDialog.Builder(this.activity.context, R.style.CustomAlertDialogbox);
    View view = LayoutInflater.from(this.activity).inflate(R.layout.sort_alert_box, null);
    RadioGroup radioGroup = (RadioGroup)view.findViewById(R.id.rg_radiogroup);
    Button button1 = (Button)view.findViewById(R.id.btn_save);
    Button button2 = (Button)view.findViewById(R.id.btn_cancel);
    RadioButton radioButton1 = (RadioButton)view.findViewById(R.id.rb_Default);
    RadioButton radioButton2 = (RadioButton)view.findViewById(R.id.rb_top_added);
    // The top-added option is hidden (GONE), so a stored value of "1" checks Default below.
    radioButton2.setVisibility(View.GONE);
    RadioButton radioButton3 = (RadioButton)view.findViewById(R.id.rb_atoz);
    RadioButton radioButton4 = (RadioButton)view.findViewById(R.id.rb_ztoa);
    button1.setOnFocusChangeListener(new FavMoviesubCatActivity.ButtonFocusListener(button1, button1, this.activity.context));
    button2.setOnFocusChangeListener(new FavMoviesubCatActivity.ButtonFocusListener(button2, button2, this.activity.context));
    String sortOrder = SettingsPreferences.getFavSort(this.activity.context);
    // "2" checks A-Z and "3" checks Z-A. Any other code, including an unknown one, falls back to
    // Default.
    switch (sortOrder) {
      case "1":
        radioButton1.setChecked(true);
        break;
      case "2":
        radioButton3.setChecked(true);
        break;
      case "3":
        radioButton4.setChecked(true);
        break;
      default:
        radioButton1.setChecked(true);
        break;
    } 
    button2.setOnClickListener(new SortDialogCloseListener(this));
    button1.setOnClickListener(new SortOptionClickListener2(this, radioGroup, view));
    builder.setView(view);
    // The dialog is kept on the activity rather than in a local so that the Cancel listener can
    // reach it.
    this.activity.dialog = builder.create();
    // Full-width dialog, height wraps its content
    WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
    layoutParams.copyFrom(this.activity.dialog.getWindow().getAttributes());
    layoutParams.width = -1;
    layoutParams.height = -2;
    this.activity.dialog.show();
    this.activity.dialog.getWindow().setAttributes(layoutParams);
    // Because it is not cancelable, the back key and touches outside leave it open, so only the
    // buttons' listeners can close it.
    this.activity.dialog.setCancelable(false);
  }

  @Override
  public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
    // Unknown ids return false and stay unhandled, while home, sort and logout return true.
    switch (item.getItemId()) {
      default:
        return false;
      case android.support.design.R.id.home:
        // Home resets the shared page size to 5, then opens the dashboard and finishes this
        // screen.
        AppConstants.pageSize = 5;
        this.activity.startActivity(new Intent(this.activity, NewDashboardActivity.class));
        this.activity.finish();
        return true;
      case R.id.sort:
        showSortDialog();
        return true;
      case R.id.logout:
        // Logout breaks out of the switch to reach the confirmLogout call below instead of
        // returning inside it.
        break;
    } 
    this.activity.confirmLogout();
    return true;
  }

  @Override
  public void onMenuModeChange(MenuBuilder menu) {}
}
