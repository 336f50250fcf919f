/*
 * Menu handler for the favourite series screen that routes the home, logout and sort items and
 * builds the sort dialog. Home resets AppConstants.pageSize, opens NewDashboardActivity and
 * finishes this screen; logout defers to the activity's own dialog. The sort dialog pre-checks the
 * saved favourite-sort choice and is stored in activity.dialog, where DismissSortDialogListener
 * and SaveSortClickListener later find it to close it.
 */
package com.calvatec.flixpremieresmatersplayer.activities;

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
import com.calvatec.flixpremieresmatersplayer.database.SettingsPreferences;
import com.calvatec.flixpremieresmatersplayer.dialogs.AppConstants;

class FavSeriesSubCatMenuCallback implements MenuBuilder.Callback {
    final FavSeriesSubCatActivity activity;

    FavSeriesSubCatMenuCallback(FavSeriesSubCatActivity activity) {
        this.activity = activity;
    }

    /**
     * Returns true for the three items it handles so the menu treats them as consumed; any other
     * id returns false.
     */
    public boolean onMenuItemSelected(MenuBuilder menuBuilder, MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        if (itemId == android.support.design.R.id.home) {
            // Page size is set back to 5 before the dashboard opens, and finish() removes this
            // screen so Back does not return to it.
            AppConstants.pageSize = 5;
            activity.startActivity(new Intent(activity, NewDashboardActivity.class));
            activity.finish();
            return true;
        } else if (itemId == R.id.logout) {
            activity.showLogoutDialog();
            return true;
        } else if (itemId != R.id.sort) {
            return false;
        } else {
            showSortDialog();
            return true;
        }
    }

    public void onMenuModeChange(MenuBuilder menuBuilder) {
    }

    private void showSortDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity.context, R.style.CustomAlertDialogbox).setCancelable(true);
        View inflate = LayoutInflater.from(activity).inflate(R.layout.sort_alert_box, null);
        RadioGroup radioGroup = inflate.findViewById(R.id.rg_radiogroup);
        Button button = inflate.findViewById(R.id.btn_save);
        Button button2 = inflate.findViewById(R.id.btn_cancel);
        RadioButton radioButton = inflate.findViewById(R.id.rb_Default);
        RadioButton radioButton2 = inflate.findViewById(R.id.rb_top_added);
        // Series hide the "top added" option, so a stored "1" checks Default instead.
        radioButton2.setVisibility(View.GONE);
        RadioButton radioButton3 = inflate.findViewById(R.id.rb_atoz);
        RadioButton radioButton4 = inflate.findViewById(R.id.rb_ztoa);
        button.setOnFocusChangeListener(new FavSeriesSubCatActivity.FocusAnimator(button, button, activity.context));
        button2.setOnFocusChangeListener(new FavSeriesSubCatActivity.FocusAnimator(button2, button2, activity.context));
        // Stored codes map to buttons as follows: "2" checks A to Z, "3" checks Z to A, and any
        // other value, including "0" or an unknown one, checks Default.
        String favSort = SettingsPreferences.getFavSort(activity.context);
        switch (favSort) {
            case "1":
                radioButton.setChecked(true);
                break;
            case "2":
                radioButton3.setChecked(true);
                break;
            case "3":
                radioButton4.setChecked(true);
                break;
            default:
                radioButton.setChecked(true);
                break;
        }
        button2.setOnClickListener(new DismissSortDialogListener(this));
        button.setOnClickListener(new SaveSortClickListener(this, radioGroup, inflate));
        builder.setView(inflate);
        activity.dialog = builder.create();
        // Params start as a copy of the dialog window's current attributes; -1 is MATCH_PARENT for
        // the width and -2 is WRAP_CONTENT for the height.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(activity.dialog.getWindow().getAttributes());
        layoutParams.width = -1;
        layoutParams.height = -2;
        activity.dialog.show();
        activity.dialog.getWindow().setAttributes(layoutParams);
        // Back and outside taps no longer cancel, even though the builder allowed it, so the
        // dialog closes only through its Cancel or Save buttons.
        activity.dialog.setCancelable(false);
    }
}
