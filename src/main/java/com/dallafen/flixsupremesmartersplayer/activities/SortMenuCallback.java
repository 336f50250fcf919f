/*
 * Handles the favourites screen's menu: home goes back to the dashboard, logout defers to the
 * activity, and sort opens a radio-button dialog for choosing the favourites order. The dialog is
 * built here and stored in the activity's dialog field, which SortDialogDismissListener reads to
 * close it; the save listener receives this callback, the radio group and the inflated view so it
 * can read the chosen option.
 */
package com.dallafen.flixsupremesmartersplayer.activities;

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
import com.dallafen.flixsupremesmartersplayer.database.AppPreferences;
import com.dallafen.flixsupremesmartersplayer.catalog.AppConstants;

class SortMenuCallback implements MenuBuilder.Callback {
    final FavMoviesubCatActivity activity;

    SortMenuCallback(FavMoviesubCatActivity activity) {
        this.activity = activity;
    }

    private void showSortDialog() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity.context, R.style.CustomAlertDialogbox);
        final View dialogview = LayoutInflater.from(activity).inflate(R.layout.sort_alert_box, null);
        final RadioGroup radioGroup = (RadioGroup) dialogview.findViewById(R.id.rg_radiogroup);
        Button saveBtn = (Button) dialogview.findViewById(R.id.btn_save);
        Button cancelBtn = (Button) dialogview.findViewById(R.id.btn_cancel);
        RadioButton defaultRb = (RadioButton) dialogview.findViewById(R.id.rb_Default);
        RadioButton topAddedRb = (RadioButton) dialogview.findViewById(R.id.rb_top_added);
        // The top-added option is hidden, so the dialog offers only Default, A to Z and Z to A to
        // the user.
        topAddedRb.setVisibility(View.GONE);
        RadioButton atozRb = (RadioButton) dialogview.findViewById(R.id.rb_atoz);
        RadioButton ztoaRb = (RadioButton) dialogview.findViewById(R.id.rb_ztoa);
        saveBtn.setOnFocusChangeListener(new FavMoviesubCatActivity.ButtonFocusListener(saveBtn, saveBtn, activity.context));
        cancelBtn.setOnFocusChangeListener(new FavMoviesubCatActivity.ButtonFocusListener(cancelBtn, cancelBtn, activity.context));
        // The stored favourites sort code picks the preselected button: "1" top added, "2" A to Z,
        // "3" Z to A; any other value falls to Default.
        switch (AppPreferences.getFavSort(activity.context)) {
            case "1":
                topAddedRb.setChecked(true);
                break;
            case "2":
                atozRb.setChecked(true);
                break;
            case "3":
                ztoaRb.setChecked(true);
                break;
            default:
                defaultRb.setChecked(true);
                break;
        }

        cancelBtn.setOnClickListener(new SortDialogDismissListener(this));

        // Both button listeners are attached before the dialog is created; each reaches the dialog
        // later through activity.dialog, which is assigned just below.
        saveBtn.setOnClickListener(new SortSaveClickListener(this, radioGroup, dialogview));
        alertDialogBuilder.setView(dialogview);
        activity.dialog = alertDialogBuilder.create();
        // The size is set on a copy of the window's current attributes and applied after show(),
        // so the dialog spans the full width while its height follows its content.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(activity.dialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        activity.dialog.show();
        activity.dialog.getWindow().setAttributes(layoutParams);
        // Not cancelable, so the back key and outside touches leave it open; the cancel button
        // closes it through SortDialogDismissListener.
        activity.dialog.setCancelable(false);
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        switch (item.getItemId()) {
            case android.support.design.R.id.home:
                // Home resets AppConstants.DEFAULT_LIMIT to 5 before opening the dashboard, then
                // finishes this activity so it is not left behind it.
                AppConstants.DEFAULT_LIMIT = 5;
                activity.startActivity(new Intent(activity, NewDashboardActivity.class));
                activity.finish();
                return true;
            case R.id.logout:
                this.activity.showLogoutDialog();
                return true;
            case R.id.sort:
                showSortDialog();
                return true;
            default:
                // Unhandled item ids return false so the menu system treats the selection as not
                // consumed.
                return false;
        }
    }

    @Override
    public void onMenuModeChange(MenuBuilder menu) {
    }
}
