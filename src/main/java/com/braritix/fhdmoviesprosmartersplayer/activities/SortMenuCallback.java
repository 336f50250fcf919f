/*
 * Handles the series favourites toolbar menu: home returns to the dashboard, logout opens the
 * activity's logout dialog, and sort builds a radio-button dialog of sort choices. The dialog is
 * stored in the activity's dialog field, which both button listeners read back through this
 * callback. Cancel closes it through SortDialogDismissListener2. Save, in SortSaveClickListener,
 * stores the chosen sort code and reloads the favourites. The stored preference is read here only
 * to preselect a button.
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

class SortMenuCallback implements MenuBuilder.Callback {
    final FavSeriesSubCatActivity activity;

    SortMenuCallback(FavSeriesSubCatActivity activity) {
        this.activity = activity;
    }

    /**
     * Builds a new dialog each time it is called and replaces the activity's dialog field with it,
     * so the listeners always act on the newest dialog.
     */
    private void showSortDialog() {
        final AlertDialog.Builder dialog_sort = new AlertDialog.Builder(activity.context,
                R.style.CustomAlertDialogbox)
                .setCancelable(true);
        View alertdiloagView = LayoutInflater.from(activity).inflate(R.layout.sort_alert_box, null);

        final RadioGroup rg_radiogroup = (RadioGroup) alertdiloagView.findViewById(R.id.rg_radiogroup);

        Button cancelButton = (Button) alertdiloagView.findViewById(R.id.btn_cancel);
        Button saveButton = (Button) alertdiloagView.findViewById(R.id.btn_save);

        RadioButton rb_Default = (RadioButton) alertdiloagView.findViewById(R.id.rb_Default);
        RadioButton rb_LastAdded = (RadioButton) alertdiloagView.findViewById(R.id.rb_top_added);
        // The top-added choice is hidden from the user, but the switch below can still check it.
        rb_LastAdded.setVisibility(View.GONE);
        RadioButton rb_AToZ = (RadioButton) alertdiloagView.findViewById(R.id.rb_atoz);
        RadioButton rb_ZtoA = (RadioButton) alertdiloagView.findViewById(R.id.rb_ztoa);

        // Both buttons get the activity's focus animation, which matters when they are navigated
        // by key focus.
        saveButton.setOnFocusChangeListener(new FavSeriesSubCatActivity.FocusAnimationListener(saveButton, saveButton, activity.context));
        cancelButton.setOnFocusChangeListener(new FavSeriesSubCatActivity.FocusAnimationListener(cancelButton, cancelButton, activity.context));

        // Getting Last Value
        String sharedSort = AppPreferences.getFavSort(activity.context);

        // Maps the stored code to a button: "1" checks the hidden top-added button, "2" checks A
        // to Z, "3" checks Z to A, and any other value checks Default. One button is therefore
        // always checked when the dialog opens, and Save relies on that.
        switch ((sharedSort)) {
            case "1":
                rb_LastAdded.setChecked(true);
                break;
            case "2":
                rb_AToZ.setChecked(true);
                break;
            case "3":
                rb_ZtoA.setChecked(true);
                break;
            default:
                rb_Default.setChecked(true);
                break;
        }

        cancelButton.setOnClickListener(new SortDialogDismissListener2(this));

        saveButton.setOnClickListener(new SortSaveClickListener(this, rg_radiogroup, alertdiloagView));

        dialog_sort.setView(alertdiloagView);
        activity.dialog = dialog_sort.create();

        // Copies the created window's attributes so that only the width and height change: full
        // width, and height fitted to the content.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(activity.dialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

        activity.dialog.show();
        activity.dialog.getWindow().setAttributes(layoutParams);
        // The builder set the dialog as cancelable, but this call overrides that after it is
        // shown, so the back key no longer closes it and only the two buttons do.
        activity.dialog.setCancelable(false);
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        // Checks the three ids in order: home, then logout, then sort. Any other id returns false,
        // leaving the item for other handlers to process.
        int itemId = item.getItemId();
        if (itemId != R.id.home) {
            if (itemId != R.id.logout) {
                if (itemId != R.id.sort) {
                    return false;
                }

                this.showSortDialog();
                return true;
            }

            activity.showLogoutDialog();
            return true;
        }

        // Home resets AppConstants.defaultLimit to 5, opens NewDashboardActivity and finishes this
        // activity, so going back does not return to it.
        AppConstants.defaultLimit = 5;
        Intent intent = new Intent(activity, NewDashboardActivity.class);
        activity.startActivity(intent);
        activity.finish();
        return true;
    }

    /**
     * Menu mode changes need no handling here.
     */
    @Override
    public void onMenuModeChange(MenuBuilder menu) {
    }
}
