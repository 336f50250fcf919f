/*
 * Handles the favorites screen's popup menu. Home returns to the dashboard, logout hands off to
 * the activity's dialog, and sort builds a dialog of radio buttons preselected from the saved
 * favorites sort code. The dialog is stored in the activity's alertDialog field.
 * FavMoviesSortDismissListener and FavMoviesSortSaveListener read that field to dismiss it, so it
 * must be assigned before either button can be pressed. Unhandled items return false.
 */
package com.braritix.fhdmoviesprosmartersplayer.activities;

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
import com.braritix.fhdmoviesprosmartersplayer.database.AppPreferences;
import com.braritix.fhdmoviesprosmartersplayer.utils.AppConstants;

class FavMoviesSortMenuCallback implements MenuBuilder.Callback {
    final FavMoviesubCatActivity activity;

    FavMoviesSortMenuCallback(FavMoviesubCatActivity activity) {
        this.activity = activity;
    }

    private void showSortDialog() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this.activity.context, R.style.CustomAlertDialogbox);
        View dialogView = LayoutInflater.from(this.activity).inflate(R.layout.sort_alert_box, null);
        RadioGroup mRadiogrp = dialogView.findViewById(R.id.rg_radiogroup);
        Button mBtnSave = dialogView.findViewById(R.id.btn_save);
        Button mBtnCancel = dialogView.findViewById(R.id.btn_cancel);
        RadioButton mRBDefault = dialogView.findViewById(R.id.rb_Default);
        RadioButton mRBTopAdd = dialogView.findViewById(R.id.rb_top_added);
        // Top-added is hidden on this screen, but a stored code "1" still checks this hidden
        // button below.
        mRBTopAdd.setVisibility(View.GONE);
        RadioButton mRBAtoZ = dialogView.findViewById(R.id.rb_atoz);
        RadioButton mRBZtoA = dialogView.findViewById(R.id.rb_ztoa);
        mBtnSave.setOnFocusChangeListener(new FavMoviesubCatActivity.ButtonFocusListener(mBtnSave, mBtnSave, this.activity.context));
        mBtnCancel.setOnFocusChangeListener(new FavMoviesubCatActivity.ButtonFocusListener(mBtnCancel, mBtnCancel, this.activity.context));
        // Maps the stored code to a checked button using the same 0 to 3 codes that
        // FavMoviesSortSaveListener writes; any other value falls back to default.
        switch (AppPreferences.getFavSort(this.activity.context)) {
            case "0":
                mRBDefault.setChecked(true);
                break;
            case "1":
                mRBTopAdd.setChecked(true);
                break;
            case "2":
                mRBAtoZ.setChecked(true);
                break;
            case "3":
                mRBZtoA.setChecked(true);
                break;
            default:
                mRBDefault.setChecked(true);
                break;
        }
        mBtnCancel.setOnClickListener(new FavMoviesSortDismissListener(this));
        mBtnSave.setOnClickListener(new FavMoviesSortSaveListener(this, mRadiogrp, dialogView));
        alertDialogBuilder.setView(dialogView);
        // Kept on the activity so the cancel and save listeners can close this dialog later.
        this.activity.alertDialog = alertDialogBuilder.create();
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(this.activity.alertDialog.getWindow().getAttributes());
        // -1 is MATCH_PARENT and -2 is WRAP_CONTENT, so the dialog is full width and as tall as
        // its content.
        layoutParams.width = -1;
        layoutParams.height = -2;
        this.activity.alertDialog.show();
        // Set after show() so the copied attributes, with the new width and height, apply to the
        // window that is now shown.
        this.activity.alertDialog.getWindow().setAttributes(layoutParams);
        // Back presses and outside touches won't close it, so only Save or Cancel ends it.
        this.activity.alertDialog.setCancelable(false);
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        switch (item.getItemId()) {
            case R.id.home:
                // Resets the shared default limit to 5 before this screen is replaced by the
                // dashboard.
                AppConstants.defaultLimit = 5;
                this.activity.startActivity(new Intent(this.activity, NewDashboardActivity.class));
                this.activity.finish();
                break;
            case R.id.logout:
                this.activity.showLogoutDialog();
                break;
            case R.id.sort:
                showSortDialog();
                break;
            default:
                // Returning false leaves items this callback does not know to other handlers.
                return false;
        }
        return true;
    }

    @Override
    public void onMenuModeChange(MenuBuilder menu) {
    }
}
