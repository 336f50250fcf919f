/*
 * Handles the favourite-movies popup menu: sort opens a dialog preselected from the stored
 * favourites sort, logout goes to the activity, home returns to the dashboard. The dialog lives in
 * the activity's refreshDialog field, where SortDialogDismissListener closes it.
 */
package com.dalrolio.topkatcinemasmatersplayer.activities;

import android.app.AlertDialog;
import android.content.Intent;
import android.support.v7.view.menu.MenuBuilder;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.dalrolio.topkatcinemasmatersplayer.api2.ApiConstants;
import com.dalrolio.topkatcinemasmatersplayer.database.AppSettings;

class SortMenuCallback implements MenuBuilder.Callback {
  final FavMoviesubCatActivity activity;

  SortMenuCallback(FavMoviesubCatActivity activity) {
    this.activity = activity;
  }

  /**
   * Builds a new dialog on each call and overwrites refreshDialog, so only the latest one is
   * reachable through that field.
   */
  private void showSortDialog() {
    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this.activity.context, R.style.CustomAlertDialogbox);
    View promptsView = LayoutInflater.from(this.activity).inflate(R.layout.sort_alert_box, null, false);
    RadioGroup radioGroup = (RadioGroup)promptsView.findViewById(R.id.rg_radiogroup);
    Button btn_save = (Button)promptsView.findViewById(R.id.btn_save);
    Button btn_cancel = (Button)promptsView.findViewById(R.id.btn_cancel);
    RadioButton rb_Default = (RadioButton)promptsView.findViewById(R.id.rb_Default);
    RadioButton rb_top_added = (RadioButton)promptsView.findViewById(R.id.rb_top_added);
    rb_top_added.setVisibility(View.GONE);
    RadioButton rb_atoz = (RadioButton)promptsView.findViewById(R.id.rb_atoz);
    RadioButton rb_ztoa = (RadioButton)promptsView.findViewById(R.id.rb_ztoa);
    btn_save.setOnFocusChangeListener(new FavMoviesubCatActivity.ButtonFocusListener(btn_save, btn_save, this.activity.context));
    btn_cancel.setOnFocusChangeListener(new FavMoviesubCatActivity.ButtonFocusListener(btn_cancel, btn_cancel, this.activity.context));
    // Stored code "2" checks A to Z, "3" Z to A, "1" the hidden top-added button; any other value
    // checks default.
    switch (AppSettings.getFavSort(activity.context)) {
      default:
        rb_Default.setChecked(true);
        break;
      case "3":
        rb_ztoa.setChecked(true);
        break;
      case "2":
        rb_atoz.setChecked(true);
        break;
      case "1":
        rb_top_added.setChecked(true);
        break;
    }
    btn_cancel.setOnClickListener(new SortDialogDismissListener(this));
    btn_save.setOnClickListener(new MovieSortSaveListener(this, radioGroup, promptsView));
    alertDialogBuilder.setView(promptsView);
    this.activity.refreshDialog = alertDialogBuilder.create();
    WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
    layoutParams.copyFrom(this.activity.refreshDialog.getWindow().getAttributes());
    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
    // Shown before resizing: the copied attributes keep the window as created except width, which
    // fills the parent, and height, which wraps content.
    this.activity.refreshDialog.show();
    this.activity.refreshDialog.getWindow().setAttributes(layoutParams);
    // Back presses and outside taps no longer close it, so closing depends on the button
    // listeners.
    this.activity.refreshDialog.setCancelable(false);
  }

  /**
   * Returns true for the three handled ids to consume the event; any other id returns false.
   */
  public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
    switch (item.getItemId()) {
      default:
        return false;
      case R.id.sort:
        showSortDialog();
        return true;
      case R.id.logout:
        this.activity.confirmLogout();
        return true;
      case android.support.design.R.id.home:
        // Resets the shared retry count to 5, then finishes so this screen leaves the back stack.
        ApiConstants.maxRetries = 5;
        activity.startActivity(new Intent(activity, NewDashboardActivity.class));
        activity.finish();
        return true;
    }
  }

  public void onMenuModeChange(MenuBuilder menu) {
  }
}
