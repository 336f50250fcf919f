/*
 * Handles the menu of the favorite-series activity. Sort opens a dialog, logout defers to the
 * activity, and home starts the dashboard and finishes this screen. The sort dialog is built from
 * the sort_alert_box layout, with a radio button checked to match the stored favorite sort code.
 * Its save and cancel listeners hold this callback so they can reach the activity and the dialog
 * it stores.
 */
package com.dalrolio.topkatcinemasmatersplayer.activities;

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
import com.dalrolio.topkatcinemasmatersplayer.api2.ApiConstants;

class SeriesMenuCallback implements MenuBuilder.Callback {
  final FavSeriesSubCatActivity activity;

  SeriesMenuCallback(FavSeriesSubCatActivity activity) {
    this.activity = activity;

  }

  @Override
  public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
    // Returning true marks an item as handled; any id not listed returns false, so the menu can
    // handle it elsewhere.
    switch (item.getItemId()) {
      case R.id.sort:
        showSortDialog();
        return true;
      case R.id.logout:
        this.activity.showLogoutDialog();
        return true;
      case android.support.design.R.id.home:
        ApiConstants.maxRetries=5;
        activity.startActivity(new Intent(activity, NewDashboardActivity.class));
        // Finishing after the dashboard starts takes this screen off the back stack.
        activity.finish();
        return true;
      default:
        return false;
    }
  }

  private void showSortDialog() {
    AlertDialog.Builder builder = (new AlertDialog.Builder(activity.context, R.style.CustomAlertDialogbox)).setCancelable(true);
    View view = LayoutInflater.from(activity).inflate(R.layout.sort_alert_box, null);
    RadioGroup radiogroup = view.findViewById(R.id.rg_radiogroup);
    Button button = view.findViewById(R.id.btn_save);
    Button button1 = view.findViewById(R.id.btn_cancel);
    RadioButton radiobutton = view.findViewById(R.id.rb_Default);
    RadioButton radiobutton1 = view.findViewById(R.id.rb_top_added);
    // The top-added option is hidden for series. A stored "1" still checks that hidden button.
    radiobutton1.setVisibility(View.GONE);
    RadioButton radiobutton2 = view.findViewById(R.id.rb_atoz);
    RadioButton radiobutton3 = view.findViewById(R.id.rb_ztoa);
    button.setOnFocusChangeListener(new com.dalrolio.topkatcinemasmatersplayer.activities.FavSeriesSubCatActivity.FocusAnimListener(button, button, this.activity.context));
    button1.setOnFocusChangeListener(new com.dalrolio.topkatcinemasmatersplayer.activities.FavSeriesSubCatActivity.FocusAnimListener(button1, button1, this.activity.context));
    // Stored codes "1" to "3" check their matching buttons; any other value, "0" included, checks
    // the default button.
    switch (com.dalrolio.topkatcinemasmatersplayer.database.AppSettings.getFavSort(activity.context)) {
      case "1":
        radiobutton1.setChecked(true);
        break;
      case "2":
        radiobutton2.setChecked(true);
        break;
      case "3":
        radiobutton3.setChecked(true);
        break;
      default:
      	radiobutton.setChecked(true);
      	break;
      
    }

    button1.setOnClickListener(new CancelSeriesSortListener(this));
    button.setOnClickListener(new SeriesSortSaveListener(this, radiogroup, view));
    builder.setView(view);
    activity.dialog = builder.create();
    // Width -1 and height -2 are MATCH_PARENT and WRAP_CONTENT, which give a full-width dialog.
    // They are applied to the window only after show().
    WindowManager.LayoutParams layoutparams = new WindowManager.LayoutParams();
    layoutparams.copyFrom(activity.dialog.getWindow().getAttributes());
    layoutparams.width = -1;
    layoutparams.height = -2;
    activity.dialog.show();
    activity.dialog.getWindow().setAttributes(layoutparams);
    // Once cancelable is off, the back key and outside taps leave the dialog open; the save and
    // cancel listeners dismiss it.
    activity.dialog.setCancelable(false);
  }

  @Override
  public void onMenuModeChange(MenuBuilder menu) {
  }
}
