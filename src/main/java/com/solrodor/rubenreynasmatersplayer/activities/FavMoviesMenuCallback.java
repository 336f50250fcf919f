/*
 * Handles the options menu of the favourite-movies screen. Home goes back to the dashboard, Logout
 * defers to the activity's logout dialog, and Sort opens a dialog pre-set to the stored favourite
 * sort order. The sort dialog is built here and stored in the activity's dialog field.
 * SortDialogDismissListener later closes it from the Cancel button. FavMoviesSortSaveListener gets
 * the radio group and dialog view to act on Save.
 */
package com.solrodor.rubenreynasmatersplayer.activities;

import android.app.AlertDialog;
import android.content.Intent;
import android.support.v7.view.menu.MenuBuilder;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.solrodor.rubenreynasmatersplayer.database.AppPreferences;
import com.solrodor.rubenreynasmatersplayer.utils.ApiConstants;

class FavMoviesMenuCallback implements MenuBuilder.Callback {

    final FavMoviesubCatActivity activity;

    FavMoviesMenuCallback(FavMoviesubCatActivity activity) {
        this.activity = activity;
    }

    /**
     * Menu mode changes need no handling here.
     */
    public void onMenuModeChange(MenuBuilder menuBuilder) {
    }

    /**
     * Returns true for the three handled item ids, so the menu treats the selection as consumed;
     * any other id returns false and is left to other handlers.
     */
    public boolean onMenuItemSelected(MenuBuilder menuBuilder, MenuItem item) {
        switch (item.getItemId()) {
            case R.id.home:
                // Resets the shared retry counter in ApiConstants to 5 before returning to the
                // dashboard.
                ApiConstants.retryCount = 5;
                Intent intent = new Intent(activity, NewDashboardActivity.class);
                activity.startActivity(intent);
                // Finishing this activity takes it off the back stack, so pressing Back on the
                // dashboard does not return to this screen.
                activity.finish();
                return true;
            case R.id.logout:
                activity.showLogoutDialog();
                return true;
            case R.id.sort:
                this.showSortDialog();
                return true;
            default:
                return false;
        }
    }

    private void showSortDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity.context, R.style.CustomAlertDialogbox);
        View dialogView = LayoutInflater.from(activity).inflate(R.layout.sort_alert_box, null);
        RadioGroup radioGroup = dialogView.findViewById(R.id.rg_radiogroup);
        Button saveButton = dialogView.findViewById(R.id.btn_save);
        Button cancelButton = dialogView.findViewById(R.id.btn_cancel);
        RadioButton defaultButton = dialogView.findViewById(R.id.rb_Default);
        RadioButton topAddedButton = dialogView.findViewById(R.id.rb_top_added);
        // "Top added" sorting is not offered for favourites
        topAddedButton.setVisibility(View.GONE);
        RadioButton atozButton = dialogView.findViewById(R.id.rb_atoz);
        RadioButton ztoaButton = dialogView.findViewById(R.id.rb_ztoa);
        saveButton.setOnFocusChangeListener(new FavMoviesubCatActivity.ButtonFocusListener(saveButton, saveButton, activity.context));
        cancelButton.setOnFocusChangeListener(new FavMoviesubCatActivity.ButtonFocusListener(cancelButton, cancelButton, activity.context));
        // The stored code picks the checked button: "1" top added, "2" A to Z, "3" Z to A, and any
        // other value Default.
        String sortOrder = AppPreferences.getFavSort(activity.context);
        switch (sortOrder) {
            case "1":
                topAddedButton.setChecked(true);
                break;
            case "2":
                atozButton.setChecked(true);
                break;
            case "3":
                ztoaButton.setChecked(true);
                break;
            default:
                defaultButton.setChecked(true);
                break;
        }

        // Cancel only dismisses the dialog, and Save is handed the radio group to read the chosen
        // option.
        cancelButton.setOnClickListener(new SortDialogDismissListener(this));
        saveButton.setOnClickListener(new FavMoviesSortSaveListener(this, radioGroup, dialogView));
        builder.setView(dialogView);
        // The dialog is kept on the activity so the button listeners can reach it and dismiss it.
        activity.dialog = builder.create();
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        // Copies the window's current attributes so that only the width and height differ from
        // them.
        params.copyFrom(activity.dialog.getWindow().getAttributes());
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        activity.dialog.show();
        // The attributes are applied after show(), so the dialog spans the full screen width and
        // wraps its content height.
        activity.dialog.getWindow().setAttributes(params);
        // Back presses and outside touches do not close the dialog, so the user has to close it
        // with its buttons.
        activity.dialog.setCancelable(false);
    }
}
