/*
 * Menu callback for the toolbar of FavSeriesSubCatActivity. onMenuItemSelected matches the item id
 * against home, logout and sort, returning true when it handled one. The sort item builds a dialog
 * from sort_alert_box, preselects the radio button for the saved favourite sort, and wires Save
 * and Cancel listeners that reach back through this object's activity field. The dialog is kept in
 * activity.dialog so those listeners can dismiss it.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.activities;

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

import com.elsara.bulldogstreamsvodsmartersplayer.database.AppPrefs;
import com.elsara.bulldogstreamsvodsmartersplayer.api.Constants;
import com.braritix.fhdmoviesprosmartersplayer.R;

// Handles the toolbar menu of FavSeriesSubCatActivity: home, logout and sort.
class FavSeriesSortMenuCallback implements MenuBuilder.Callback {
    final FavSeriesSubCatActivity activity;

    FavSeriesSortMenuCallback(FavSeriesSubCatActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        int itemId = item.getItemId();
        // Home resets Constants.maxRetries to 5, opens NewDashboardActivity and finishes this
        // activity so it is removed from the back stack.
        if (itemId == android.support.design.R.id.home) {
            Constants.maxRetries = 5;
            activity.startActivity(new Intent(activity, NewDashboardActivity.class));
            activity.finish();
            return true;
        }
        if (itemId == R.id.logout) {
            activity.showLogoutDialog();
            return true;
        }
        if (itemId == R.id.sort) {
            showSortDialog();
            return true;
        }
        // Unmatched ids return false so the item is left for other handlers.
        return false;
    }

    @Override
    public void onMenuModeChange(MenuBuilder menu) { }

    /**
     * Builds and shows the sort dialog; for example a saved "3" checks Z-A, while "0" or any other
     * unknown value falls to Default.
     */
    private void showSortDialog() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(
                activity.context, R.style.CustomAlertDialogbox).setCancelable(true);
        LayoutInflater inflater = LayoutInflater.from(activity);
        View dialogView = inflater.inflate(R.layout.sort_alert_box, null);
        RadioGroup radioGroup = (RadioGroup) dialogView.findViewById(R.id.rg_radiogroup);
        Button btnSave = (Button) dialogView.findViewById(R.id.btn_save);
        Button btnCancel = (Button) dialogView.findViewById(R.id.btn_cancel);
        RadioButton rbDefault = (RadioButton) dialogView.findViewById(R.id.rb_Default);
        RadioButton rbTopAdded = (RadioButton) dialogView.findViewById(R.id.rb_top_added);
        // The top-added option is hidden for series, so a saved "1" checks the default below.
        rbTopAdded.setVisibility(View.GONE);
        RadioButton rbAtoZ = (RadioButton) dialogView.findViewById(R.id.rb_atoz);
        RadioButton rbZtoA = (RadioButton) dialogView.findViewById(R.id.rb_ztoa);

        // Each button gets a FavSeriesSubCatActivity.ButtonFocusListener, with the button itself
        // passed as both view arguments.
        btnSave.setOnFocusChangeListener(new FavSeriesSubCatActivity.ButtonFocusListener(btnSave, btnSave, activity.context));
        btnCancel.setOnFocusChangeListener(new FavSeriesSubCatActivity.ButtonFocusListener(btnCancel, btnCancel, activity.context));
        switch (AppPrefs.getFavSort(activity.context)) {
            case "1": rbDefault.setChecked(true); break;
            case "2": rbAtoZ.setChecked(true); break;
            case "3": rbZtoA.setChecked(true); break;
            default:  rbDefault.setChecked(true); break;
        }
        // Both listeners hold this callback so they can reach activity.dialog, which is assigned
        // only further down but exists by the time a button can be clicked.
        btnCancel.setOnClickListener(new SortCancelClickListener(this));
        btnSave.setOnClickListener(new FavSeriesSortSaveListener(this, radioGroup, dialogView));

        alertDialog.setView(dialogView);
        activity.dialog = alertDialog.create();
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        // copyFrom starts from the window's current attributes so only width and height change.
        layoutParams.copyFrom(activity.dialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // The attributes are applied after show(), giving a full-width window whose height wraps
        // its content.
        activity.dialog.show();
        activity.dialog.getWindow().setAttributes(layoutParams);
        // This overrides the builder's setCancelable(true), so Back or an outside touch will not
        // close it; only Save or Cancel does.
        activity.dialog.setCancelable(false);
    }
}
