/*
 * Handles the toolbar menu of the FavMoviesubCatActivity screen. Home goes back to the dashboard,
 * logout asks the activity for its logout dialog, and sort opens a radio-button dialog. That
 * dialog preselects an option from the favourites sort order saved in PlayerSettings. Cancel is
 * wired to SortDialogDismissListener and Save to FavMovieSortSaveClickListener, and both receive
 * this callback. The dialog is stored in the activity's dialog field, which the cancel listener
 * reads, so only the most recently built dialog is tracked.
 */
package com.eldalia.enigma3vodsmartersplayer.activities;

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

import com.eldalia.enigma3vodsmartersplayer.api2.ApiConstants;
import com.eldalia.enigma3vodsmartersplayer.database.PlayerSettings;
import com.braritix.fhdmoviesprosmartersplayer.R;

class SortMenuCallback implements android.support.v7.view.menu.MenuBuilder.Callback {
    /**
     * Supplies the context, the dialog field and the navigation methods used by every action here.
     */
    final FavMoviesubCatActivity activity;

    SortMenuCallback(FavMoviesubCatActivity favMoviesubCatActivity) {
        super();
        activity = favMoviesubCatActivity;
    }

    /**
     * Inflates and shows a fresh dialog on every call, replacing whatever dialog reference the
     * activity held before.
     */
    private void showSortDialog() {
        RadioButton radioButton;
        RadioButton radioButton2;
        RadioButton radioButton3;
        RadioButton radioButton4;
        RadioGroup radioGroup;
        AlertDialog.Builder builder = new AlertDialog.Builder(activity.context, R.style.CustomAlertDialogbox);
        View view = LayoutInflater.from(activity).inflate(R.layout.sort_alert_box, null);
        RadioGroup radioGroup2 = (RadioGroup) view.findViewById(R.id.rg_radiogroup);
        Button button = (Button) view.findViewById(R.id.btn_save);
        Button button2 = (Button) view.findViewById(R.id.btn_cancel);
        RadioButton radioButton5 = (RadioButton) view.findViewById(R.id.rb_Default);
        RadioButton radioButton6 = (RadioButton) view.findViewById(R.id.rb_top_added);
        // The top-added option is hidden here (8 is View.GONE), so the stored value "1" checks the
        // default option instead.
        radioButton6.setVisibility(View.GONE);
        RadioButton radioButton7 = (RadioButton) view.findViewById(R.id.rb_atoz);
        RadioButton radioButton8 = (RadioButton) view.findViewById(R.id.rb_ztoa);
        button.setOnFocusChangeListener(new FavMoviesubCatActivity.ButtonFocusListener(button, button, activity.context));
        button2.setOnFocusChangeListener(new FavMoviesubCatActivity.ButtonFocusListener(button2, button2, activity.context));
        // The saved code picks the checked option. "2" checks rb_atoz and "3" checks rb_ztoa,
        // while "1" or any other value checks rb_Default.
        String sortOrder = PlayerSettings.getFavSort(activity.context);
        switch (sortOrder) {
            case "1":
                radioGroup = radioGroup2;
                radioButton4 = radioButton5;
                radioButton3 = radioButton7;
                radioButton2 = radioButton8;
                radioButton = radioButton6;
                radioButton4.setChecked(true);
                break;
            case "2":
                radioGroup = radioGroup2;
                radioButton4 = radioButton5;
                radioButton3 = radioButton7;
                radioButton2 = radioButton8;
                radioButton = radioButton6;
                radioButton3.setChecked(true);
                break;
            case "3":
                radioGroup = radioGroup2;
                radioButton4 = radioButton5;
                radioButton3 = radioButton7;
                radioButton2 = radioButton8;
                radioButton = radioButton6;
                radioButton2.setChecked(true);
                break;
            default:
                radioGroup = radioGroup2;
                radioButton4 = radioButton5;
                radioButton3 = radioButton7;
                radioButton2 = radioButton8;
                radioButton = radioButton6;
                radioButton4.setChecked(true);
        }
        button2.setOnClickListener(new SortDialogDismissListener(this));
        // Save gets the radio group and the inflated view along with this callback.
        button.setOnClickListener(new FavMovieSortSaveClickListener(this, radioGroup, view));
        builder.setView(view);
        activity.dialog = builder.create();
        // The new params start as a copy of the dialog window's current attributes, so only width
        // and height differ: -1 is MATCH_PARENT and -2 is WRAP_CONTENT.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(activity.dialog.getWindow().getAttributes());
        layoutParams.width = -1;
        layoutParams.height = -2;
        activity.dialog.show();
        // The attributes are applied only after show(), once the dialog window is in place.
        activity.dialog.getWindow().setAttributes(layoutParams);
        // Back presses and touches outside the dialog will not close it; the Cancel button
        // dismisses it.
        activity.dialog.setCancelable(false);
    }

    /**
     * Returns true for the home, logout and sort ids and false for any other item.
     */
    @Override
    public boolean onMenuItemSelected(MenuBuilder menuBuilder, MenuItem menuItem) {
        boolean handled;
        switch (menuItem.getItemId()) {
            case android.support.design.R.id.home:
                // The retry counter is reset before the dashboard starts, and finish() removes
                // this screen from the back stack.
                ApiConstants.retryCount = 5;
                activity.startActivity(new Intent(activity, NewDashboardActivity.class));
                activity.finish();
                handled = true;
                break;
            case R.id.logout:
                activity.showLogoutDialog();
                handled = true;
                break;
            case R.id.sort:
                showSortDialog();
                handled = true;
                break;
            default:
                handled = false;
        }
        return handled;
    }

    /**
     * Menu mode changes need no handling here.
     */
    @Override
    public void onMenuModeChange(MenuBuilder menuBuilder) {
        return;
    }
}
