/*
 * Handles the favourite-series screen's menu. The home item returns to the dashboard, logout
 * defers to the activity's logout dialog, and sort opens a radio-button dialog. That dialog
 * preselects a button from the stored favourite sort code. Its save and cancel buttons use
 * listener objects that reach back through this callback to the activity's dialog field.
 */
package com.belvirio.streambondmyrootsmartersplayer.activities;

import android.app.AlertDialog;
import android.content.Intent;
import android.support.v7.view.menu.MenuBuilder;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.belvirio.streambondmyrootsmartersplayer.database.UserPreferences;
import com.belvirio.streambondmyrootsmartersplayer.api.Constants;

class FavSeriesMenuCallback implements MenuBuilder.Callback {
  final FavSeriesSubCatActivity activity;
  
  FavSeriesMenuCallback(FavSeriesSubCatActivity activity) {
    this.activity = activity;
  }
  
  /**
   * Builds the sort dialog and stores it in activity.dialog, where the save and cancel listeners
   * later find and dismiss it.
   */
  private void showSortDialog() {
    AlertDialog.Builder builder = (new AlertDialog.Builder(this.activity.context, R.style.CustomAlertDialogbox)).setCancelable(true);
    View view = LayoutInflater.from(this.activity).inflate(R.layout.sort_alert_box, null);
    RadioGroup radioGroup = (RadioGroup) view.findViewById(R.id.rg_radiogroup);
    Button button2 = (Button) view.findViewById(R.id.btn_save);
    Button button1 = (Button) view.findViewById(R.id.btn_cancel);
    RadioButton radioButton2 = (RadioButton) view.findViewById(R.id.rb_Default);
    RadioButton radioButton3 = (RadioButton) view.findViewById(R.id.rb_top_added);
    // Hidden here, so the user can only pick default, A to Z or Z to A.
    radioButton3.setVisibility(View.GONE);
    RadioButton radioButton1 = (RadioButton) view.findViewById(R.id.rb_atoz);
    RadioButton radioButton4 = (RadioButton) view.findViewById(R.id.rb_ztoa);
    button2.setOnFocusChangeListener(new FavSeriesSubCatActivity.FocusHighlightListener((View)button2, button2, this.activity.context));
    button1.setOnFocusChangeListener(new FavSeriesSubCatActivity.FocusHighlightListener((View)button1, button1, this.activity.context));
    String text = UserPreferences.getFavSort(this.activity.context);
    // Preselects from the stored code: "3" is Z to A, "2" is A to Z, "1" is top added, and any
    // other value, such as "0", is the default button.
    switch (text) {
      default:
        radioButton2.setChecked(true);
        break;
      case "3":
        radioButton4.setChecked(true);
        break;
      case "2":
        radioButton1.setChecked(true);
        break;
      case "1":
        radioButton3.setChecked(true);
        break;
    } 
    button1.setOnClickListener(new SortDialogCancelListener(this));
    button2.setOnClickListener(new SortDialogSaveListener(this, radioGroup, view));
    builder.setView(view);
    this.activity.dialog = builder.create();
    // The window's current attributes are copied, then width -1 (MATCH_PARENT) and height -2
    // (WRAP_CONTENT) make the dialog span the screen width and fit its content.
    android.view.WindowManager.LayoutParams layoutParams = new android.view.WindowManager.LayoutParams();
    layoutParams.copyFrom(this.activity.dialog.getWindow().getAttributes());
    layoutParams.width = -1;
    layoutParams.height = -2;
    // The attributes are applied after show(). setCancelable(false) then overrides the builder's
    // setCancelable(true), so only the dialog's own buttons close it.
    this.activity.dialog.show();
    this.activity.dialog.getWindow().setAttributes(layoutParams);
    this.activity.dialog.setCancelable(false);
  }
  
  @Override
  public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
    int i = item.getItemId();
    if (i != android.support.design.R.id.home) {
      if (i != R.id.logout) {
        if (i != R.id.sort)
          return false; 
        showSortDialog();
        return true;
      } 
      this.activity.showLogoutDialog();
      return true;
    } 
    // Sets the shared Constants.pageSize to 5, opens the dashboard and finishes this activity so
    // it does not stay on the back stack.
    Constants.pageSize = 5;
    this.activity.startActivity(new Intent(this.activity, NewDashboardActivity.class));
    this.activity.finish();
    return true;
  }
  
  @Override
  public void onMenuModeChange(MenuBuilder menu) {}
}
