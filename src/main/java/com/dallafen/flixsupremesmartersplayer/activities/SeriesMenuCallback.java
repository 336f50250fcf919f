/*
 * Handles the favourite-series toolbar menu. Home returns to NewDashboardActivity, logout defers
 * to the activity's logout dialog, and sort opens a radio-button dialog. That dialog is kept in
 * the activity's dialog field so that DismissSortDialogClickListener and
 * SeriesSortSaveClickListener, which reach the activity through this callback, can close it. Items
 * the switch does not recognise return false.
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
import com.dallafen.flixsupremesmartersplayer.catalog.AppConstants;
import com.dallafen.flixsupremesmartersplayer.database.AppPreferences;

class SeriesMenuCallback implements MenuBuilder.Callback {
    final FavSeriesSubCatActivity activity;

    SeriesMenuCallback(FavSeriesSubCatActivity activity) {
        this.activity = activity;
    }

    /**
     * Builds, sizes and shows the sort dialog; the activity's dialog field is reassigned to the
     * new instance each time.
     */
    private void showSortDialog() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(
                activity.context, R.style.CustomAlertDialogbox)
                .setCancelable(true);
        View sortView = LayoutInflater.from(activity).inflate(R.layout.sort_alert_box, null);
        RadioGroup rg_radiogroup = sortView.findViewById(R.id.rg_radiogroup);
        Button btn_save = sortView.findViewById(R.id.btn_save);
        Button btn_cancel = sortView.findViewById(R.id.btn_cancel);
        RadioButton rb_Default = sortView.findViewById(R.id.rb_Default);
        RadioButton rb_topadded = sortView.findViewById(R.id.rb_top_added);
        // The top-added option is hidden here, leaving Default, A to Z and Z to A visible.
        rb_topadded.setVisibility(View.GONE);
        RadioButton rb_atoz = sortView.findViewById(R.id.rb_atoz);
        RadioButton rb_ztoa = sortView.findViewById(R.id.rb_ztoa);
        btn_save.setOnFocusChangeListener(new FavSeriesSubCatActivity.FocusHighlightListener(btn_save,btn_save,activity.context));
        btn_cancel.setOnFocusChangeListener(new FavSeriesSubCatActivity.FocusHighlightListener(btn_cancel,btn_cancel,activity.context));
        // The stored code picks the starting button: "1" top added, "2" A to Z, "3" Z to A,
        // anything else Default. Exactly one button is therefore checked when the dialog opens,
        // which the save listener relies on.
        String sortType = AppPreferences.getFavSort(activity.context);
        switch (sortType) {
            case "1":
                rb_topadded.setChecked(true);
                break;
            case "2":
                rb_atoz.setChecked(true);
                break;
            case "3":
                rb_ztoa.setChecked(true);
                break;
            default:
                rb_Default.setChecked(true);
                break;
        }
        btn_cancel.setOnClickListener(new DismissSortDialogClickListener(this));
        btn_save.setOnClickListener(new SeriesSortSaveClickListener(this,rg_radiogroup,sortView));
        dialogBuilder.setView(sortView);
        activity.dialog = dialogBuilder.create();
        // Copies the window's current attributes so that only the size changes: full width, with
        // the height fitted to the content.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(activity.dialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        activity.dialog.show();
        activity.dialog.getWindow().setAttributes(layoutParams);
        // Turning cancelable off after show overrides the builder's setting, so back presses and
        // outside touches no longer close the dialog and only the two buttons do.
        activity.dialog.setCancelable(false);
    }


    @Override public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        switch (item.getItemId()) {
            case android.support.design.R.id.home:
                // DEFAULT_LIMIT is reset to 5 before the dashboard starts, and this activity
                // finishes so it leaves the back stack.
                AppConstants.DEFAULT_LIMIT = 5;
                activity.startActivity(new Intent(activity, NewDashboardActivity.class));
                activity.finish();
                return true;
            case R.id.sort:
                showSortDialog();
                return true;
            case R.id.logout:
                activity.showLogoutDialog();
                return true;
            default:
                return false;
        }

    }

    @Override public void onMenuModeChange(MenuBuilder menu) {

    }
}
