/*
 * Handles the favourites screen's menu and builds its sort dialog. The dialog's radio buttons
 * start from the stored sort code. The dialog is kept in the activity's dialog field, where the
 * cancel and save listeners find it to close it. Save writes a new code and reloads the
 * favourites.
 */
package com.garvilor.dsvodsmatersplayer.activities;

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

import com.garvilor.dsvodsmatersplayer.api.Constants;
import com.garvilor.dsvodsmatersplayer.database.AppPreferences;
import com.braritix.fhdmoviesprosmartersplayer.R;

// Menu callback for the favourites screen: home navigation, logout and sorting
class FavSortMenuCallback implements MenuBuilder.Callback {

    final FavMoviesubCatActivity activity;

    FavSortMenuCallback(FavMoviesubCatActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        // Each handled item returns true; any other item falls through to return false.
        switch (item.getItemId()) {
            case android.support.design.R.id.home:
                // The shared retry limit is set back to 5 before going to the dashboard.
                Constants.retryLimit = 5;
                Intent intent = new Intent(activity, NewDashboardActivity.class);
                activity.startActivity(intent);
                // Finishing removes the favourites screen, so back does not return to it after
                // going home.
                activity.finish();
                return true;
            case R.id.sort:
                showSortDialog();
                return true;
            case R.id.logout:
                activity.showLogoutDialog();
                return true;
        }
        return false;
    }


    @Override
    public void onMenuModeChange(MenuBuilder menu) {

    }

    /**
     * Builds the sort dialog from the sort_alert_box layout, checks the radio button matching the
     * stored code, wires the save and cancel buttons, and shows the dialog across the full width.
     */
    private void showSortDialog() {

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity.context, R.style.CustomAlertDialogbox);
        View osdView = LayoutInflater.from(activity).inflate(R.layout.sort_alert_box, null);
        RadioGroup radioGroup = osdView.findViewById(R.id.rg_radiogroup);
        final Button saveBtn = osdView.findViewById(R.id.btn_save);
        final Button cancelBtn = osdView.findViewById(R.id.btn_cancel);
        RadioButton defaultBtn = osdView.findViewById(R.id.rb_Default);
        RadioButton topAdded = osdView.findViewById(R.id.rb_top_added);
        // The top-added option is hidden on this screen, leaving Default, A to Z and Z to A
        // visible.
        topAdded.setVisibility(View.GONE);
        RadioButton atoZBtn = osdView.findViewById(R.id.rb_atoz);
        RadioButton zToABtn = osdView.findViewById(R.id.rb_ztoa);
        // Both buttons get the activity's focus animation, so focus moves on them are shown.
        saveBtn.setOnFocusChangeListener(new FavMoviesubCatActivity.FocusAnimationListener(saveBtn, saveBtn, activity.context));
        cancelBtn.setOnFocusChangeListener(new FavMoviesubCatActivity.FocusAnimationListener(cancelBtn, cancelBtn, activity.context));


        // Stored codes "1", "2" and "3" each select their own button. Any other value, such as
        // "0", checks Default. These are the codes the save listener writes.
        switch (AppPreferences.getFavSort(activity.context)) {
            case "1":
                topAdded.setChecked(true);
                break;
            case "2":
                atoZBtn.setChecked(true);
                break;
            case "3":
                zToABtn.setChecked(true);
                break;
            default:
                defaultBtn.setChecked(true);
                break;
        }

        cancelBtn.setOnClickListener(new SortCancelClickListener(this));
        saveBtn.setOnClickListener(new SortSaveClickListener(this, radioGroup, osdView));

        dialogBuilder.setView(osdView);
        // Stored on the activity so SortCancelClickListener and SortSaveClickListener can dismiss
        // this dialog.
        activity.dialog = dialogBuilder.create();
        // Copies the window's current attributes so only width and height change: full width, and
        // height that wraps the content.
        WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
        wmlp.copyFrom(activity.dialog.getWindow().getAttributes());
        wmlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wmlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        activity.dialog.show();
        // The widened attributes go onto the window after show(), once the dialog window is live.
        activity.dialog.getWindow().setAttributes(wmlp);
        // The dialog can't be cancelled with back or an outside touch; it closes only through its
        // save or cancel button.
        activity.dialog.setCancelable(false);

    }
}
