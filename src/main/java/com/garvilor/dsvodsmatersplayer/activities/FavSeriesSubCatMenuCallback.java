/*
 * Menu callback for the favourite-series screen that handles the logout, sort and home items and
 * builds the sort dialog. The dialog preselects a radio button from the stored favourite sort
 * code. Its save button goes to a listener that writes the new choice back and reloads the
 * activity, and its cancel button goes to one that only closes the dialog. The dialog is stored in
 * the activity's dialog field, which both listeners read in order to dismiss it.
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

import com.garvilor.dsvodsmatersplayer.database.AppPreferences;
import com.garvilor.dsvodsmatersplayer.api.Constants;
import com.braritix.fhdmoviesprosmartersplayer.R;

class FavSeriesSubCatMenuCallback implements MenuBuilder.Callback {
    final FavSeriesSubCatActivity activity;

    FavSeriesSubCatMenuCallback(FavSeriesSubCatActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menuBuilder, MenuItem menuItem) {
        // Returning true marks the item as handled; ids not listed return false so other menu
        // handling can still act on them.
        switch (menuItem.getItemId()) {
            case R.id.logout: {
                activity.confirmLogout();
                return true;
            }
            case R.id.sort: {
                showSortDialog();
                return true;
            }
            // Home resets Constants.retryLimit to 5, opens the dashboard and finishes this
            // activity, so Back does not return to this screen.
            case android.support.design.R.id.home:
                Constants.retryLimit = 5;
                activity.startActivity(new Intent(activity, NewDashboardActivity.class));
                activity.finish();
                return true;

            default:
                return false;
        }
    }

    @Override
    public void onMenuModeChange(MenuBuilder menuBuilder) {

    }

    private void showSortDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(
                activity.context, R.style.CustomAlertDialogbox)
                .setCancelable(true);
        View root = LayoutInflater.from(activity).inflate(R.layout.sort_alert_box, null);
        RadioGroup sortRadioGroup = root.findViewById(R.id.rg_radiogroup);
        Button saveButton = root.findViewById(R.id.btn_save);
        Button cancelButton = root.findViewById(R.id.btn_cancel);
        RadioButton defaultRadioButton = root.findViewById(R.id.rb_Default);
        RadioButton topAddedRadioButton = root.findViewById(R.id.rb_top_added);
        topAddedRadioButton.setVisibility(View.GONE);
        RadioButton sortAscRadioButton = root.findViewById(R.id.rb_atoz);
        RadioButton sortDescRadioButton = root.findViewById(R.id.rb_ztoa);

        saveButton.setOnFocusChangeListener(new FavSeriesSubCatActivity.FocusHighlightListener(saveButton, saveButton, activity.context));
        cancelButton.setOnFocusChangeListener(new FavSeriesSubCatActivity.FocusHighlightListener(cancelButton, cancelButton, activity.context));

        // Stored codes map "1" to top added, "2" to A to Z and "3" to Z to A; any other value,
        // such as "0", checks the default button.
        switch (AppPreferences.getFavSort(activity.context)) {
            case "1":
                topAddedRadioButton.setChecked(true);
                break;
            case "2":
                sortAscRadioButton.setChecked(true);
                break;
            case "3":
                sortDescRadioButton.setChecked(true);
                break;
            default:
                defaultRadioButton.setChecked(true);
        }
        cancelButton.setOnClickListener(new FavSeriesSubCatSortCancelListener(this));
        saveButton.setOnClickListener(new FavSeriesSubCatSortSaveListener(this, sortRadioGroup, root));
        builder.setView(root);
        // Kept on the activity so the save and cancel listeners can reach and dismiss it.
        activity.dialog = builder.create();
        // The window attributes are copied, widened to match the parent width with content height,
        // and applied after show() so they take effect on the displayed window.
        WindowManager.LayoutParams layoutParams = new android.view.WindowManager.LayoutParams();
        layoutParams.copyFrom(activity.dialog.getWindow().getAttributes());
        layoutParams.width = android.view.WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = android.view.WindowManager.LayoutParams.WRAP_CONTENT;
        activity.dialog.show();
        activity.dialog.getWindow().setAttributes(layoutParams);
        // With cancelable off, Back and outside taps no longer close the dialog; only the save and
        // cancel buttons do.
        activity.dialog.setCancelable(false);
    }
}
