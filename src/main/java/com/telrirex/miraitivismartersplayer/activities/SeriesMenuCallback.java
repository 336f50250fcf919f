/*
 * Handles item selection for a MenuBuilder attached to FavSeriesSubCatActivity and builds that
 * activity's sort dialog. onMenuItemSelected dispatches the sort, logout and home items; sort
 * builds a dialog whose radio button is preset from the stored favourites sort code. The dialog is
 * kept in activity.alertDialog, which SortDialogCancelListener and SortDialogSaveListener later
 * dismiss. The save listener also writes the new code and calls startLoading.
 */
package com.telrirex.miraitivismartersplayer.activities;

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
import com.telrirex.miraitivismartersplayer.api.Constants;
import com.telrirex.miraitivismartersplayer.database.AppPrefs;

// MenuBuilder.Callback for FavSeriesSubCatActivity

class SeriesMenuCallback implements MenuBuilder.Callback {
    final FavSeriesSubCatActivity activity;
    SeriesMenuCallback(FavSeriesSubCatActivity act) { this.activity = act; }

    /**
     * Inflates sort_alert_box, wires its buttons and shows it full width; the built dialog
     * replaces any earlier one held in activity.alertDialog.
     */
    private void showSortDialog() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity.context, R.style.CustomAlertDialogbox).setCancelable(true);
        LayoutInflater inflater = LayoutInflater.from(activity);
        View dialogView = inflater.inflate(R.layout.sort_alert_box, null);
        RadioGroup rg_radiogroup = dialogView.findViewById(R.id.rg_radiogroup);
        Button btnSave = dialogView.findViewById(R.id.btn_save);
        Button btnCancel = dialogView.findViewById(R.id.btn_cancel);
        RadioButton rb_default = dialogView.findViewById(R.id.rb_Default);
        RadioButton rb_top_added = dialogView.findViewById(R.id.rb_top_added);
        // The "top added" option is hidden here, so a stored value of "1" checks Default below.
        rb_top_added.setVisibility(View.GONE);
        RadioButton rb_atoz = dialogView.findViewById(R.id.rb_atoz);
        RadioButton rb_ztoa = dialogView.findViewById(R.id.rb_ztoa);
        btnSave.setOnFocusChangeListener(new FavSeriesSubCatActivity.FocusScaleListener(btnSave, btnSave, activity.context));
        btnCancel.setOnFocusChangeListener(new FavSeriesSubCatActivity.FocusScaleListener(btnCancel, btnCancel, activity.context));
        // Stored codes: "1" top added, "2" A-Z, "3" Z-A; "1" and any other value, including "0",
        // select Default.
        String cursort = AppPrefs.getFavSort(activity.context);
        switch (cursort) {
            case "1":
              rb_default.setChecked(true);
              break;
            case "2":
              rb_atoz.setChecked(true);
              break;
            case "3":
              rb_ztoa.setChecked(true);
              break;
            default:
              rb_default.setChecked(true);
              break;
        }
        btnCancel.setOnClickListener(new SortDialogCancelListener(this));
        btnSave.setOnClickListener(new SortDialogSaveListener(this, rg_radiogroup, dialogView));
        alertDialogBuilder.setView(dialogView);
        activity.alertDialog = alertDialogBuilder.create();
        // Attributes are copied from the created dialog's window and only width and height are
        // overridden, so the dialog spans the screen width while its height follows the content.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(activity.alertDialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // show() runs before setAttributes and setCancelable(false); the latter overrides the
        // builder's setCancelable(true), so back presses and outside taps stop closing it, leaving
        // Save and Cancel as the dialog's own ways out.
        activity.alertDialog.show();
        activity.alertDialog.getWindow().setAttributes(lp);
        activity.alertDialog.setCancelable(false);
    }

    /**
     * Returns true for the sort, logout and home items and false for any other id, leaving unknown
     * items to other handlers.
     */
    @Override
    public boolean onMenuItemSelected(MenuBuilder menuBuilder, MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        if (itemId != R.id.sort) {
            if (itemId == R.id.logout) {
                activity.showLogoutDialog();
                return true;
            } else if (itemId == R.id.home) {
                // Home resets Constants.maxRetries to 5, opens NewDashboardActivity and finishes
                // this activity so it leaves the back stack.
                Constants.maxRetries = 5;
                Intent homeIntent = new Intent(activity, NewDashboardActivity.class);
                activity.startActivity(homeIntent);
                activity.finish();
                return true;
            }
            return false;
        }
        showSortDialog();
        return true;
    }

    /**
     * No reaction is needed when the menu's mode changes.
     */
    @Override
    public void onMenuModeChange(MenuBuilder menuBuilder) { }
}
