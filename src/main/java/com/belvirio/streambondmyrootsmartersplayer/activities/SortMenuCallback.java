/*
 * Handles the options menu of FavMoviesubCatActivity. Sort opens a dialog, logout defers to the
 * activity, and home resets Constants.pageSize to 5 before going back to NewDashboardActivity. The
 * sort dialog preselects the radio button that matches the stored favourites sort code. Its save
 * and cancel buttons are given separate listeners that both receive this callback. The created
 * dialog is kept in the activity's confirmDialog field.
 */
package com.belvirio.streambondmyrootsmartersplayer.activities;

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
import com.belvirio.streambondmyrootsmartersplayer.api.Constants;
import com.belvirio.streambondmyrootsmartersplayer.database.UserPreferences;

class SortMenuCallback implements MenuBuilder.Callback {
    final FavMoviesubCatActivity activity;
     SortMenuCallback(FavMoviesubCatActivity activity) {
        this.activity=activity;
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        // Returning true marks the item as handled. Any other id returns false so the menu system
        // can handle it elsewhere.
        switch (item.getItemId()) {
            case R.id.sort:
              showSortDialog();
                return true;

            case R.id.logout:
                activity.showLogoutDialog();
                return true;

            case android.support.design.R.id.home:
                // The page size is reset to 5 before the dashboard is started, and finish() then
                // closes this screen.
                Constants.pageSize = 5;
                Intent intent = new Intent(activity, NewDashboardActivity.class);
                activity.startActivity(intent);
                activity.finish();
                return true;

            default:
                return false;
        }
    }

    @Override
    public void onMenuModeChange(MenuBuilder menu) {

    }
    /**
     * Builds the sort dialog from the sort_alert_box layout, checks the option stored for
     * favourites, wires the buttons and shows the dialog at full width.
     */
    private void showSortDialog() {
        AlertDialog.Builder confirmDailogbox = new AlertDialog.Builder(activity.context, R.style.CustomAlertDialogbox);
        View tv = LayoutInflater.from(activity).inflate(R.layout.sort_alert_box, null);
        RadioGroup buttonGropp = tv.findViewById(R.id.rg_radiogroup);
        Button  btn_save = tv.findViewById(R.id.btn_save);
        Button  btn_cancel = tv.findViewById(R.id.btn_cancel);
        RadioButton  rb_default = tv.findViewById(R.id.rb_Default);
        RadioButton rb_top_added = tv.findViewById(R.id.rb_top_added);
        // The top-added option is hidden here, yet a stored code "1" still checks it below.
        rb_top_added.setVisibility(View.GONE);
        RadioButton  rb_atoz = tv.findViewById(R.id.rb_atoz);
        RadioButton  rb_ztoa = tv.findViewById(R.id.rb_ztoa);


        btn_save.setOnFocusChangeListener(new FavMoviesubCatActivity.ButtonFocusHandler(btn_save, btn_save, activity.context));
        btn_cancel.setOnFocusChangeListener(new FavMoviesubCatActivity.ButtonFocusHandler(btn_cancel, btn_cancel, activity.context));

        // Worked mapping: "2" checks A to Z, "3" checks Z to A, and any value other than "1", "2"
        // or "3" checks Default.
        switch (UserPreferences.getFavSort(activity.context)){
            case  "1":
                rb_top_added.setChecked(true);
                break;
            case  "2":
                rb_atoz.setChecked(true);
                break;
            case  "3":
                rb_ztoa.setChecked(true);
                break;
            default:
                rb_default.setChecked(true);
        }

        btn_cancel.setOnClickListener(new DismissDialogClickListener(this));

        // Save is handed the radio group and the inflated view so it can read the chosen option.
        btn_save.setOnClickListener(new SortOptionSaveListener(this,buttonGropp,tv));

        confirmDailogbox.setView(tv);
        activity. confirmDialog = confirmDailogbox.create();
        // Layout attributes are copied from the created dialog's window, widened to match the
        // parent with wrapped height, and applied only after show().
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(activity. confirmDialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

        activity. confirmDialog.show();
        activity. confirmDialog.getWindow().setAttributes(layoutParams);
        // Back presses and taps outside the dialog do not dismiss it.
        activity. confirmDialog.setCancelable(false);
    }

}
