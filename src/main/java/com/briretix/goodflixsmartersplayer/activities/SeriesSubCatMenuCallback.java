/*
 * Handles the menu actions of the favourite-series screen: returning to the dashboard, logging
 * out, and choosing a sort order. The sort choice goes through a dialog built here and stored in
 * the activity's dialog field. SortDialogDismissListener and SortDialogSaveListener2 reach that
 * field through their owner to close the dialog. Saving writes the sort code through
 * AppSettingsStore and reloads the list.
 */
package com.briretix.goodflixsmartersplayer.activities;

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
import com.briretix.goodflixsmartersplayer.database.AppSettingsStore;
import com.briretix.goodflixsmartersplayer.api.Constants;

class SeriesSubCatMenuCallback implements MenuBuilder.Callback {
    final FavSeriesSubCatActivity activity;

    SeriesSubCatMenuCallback(FavSeriesSubCatActivity activity) {
        this.activity = activity;
    }

    /**
     * Returns true for the three handled item ids and false for any other, so the menu treats
     * other items as unhandled.
     */
    public boolean onMenuItemSelected(MenuBuilder menuBuilder, MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            // Going home sets Constants.maxItems to 5, opens the dashboard and finishes this
            // activity, so it is removed from the back stack.
            case android.support.design.R.id.home:
                Constants.maxItems = 5;
                this.activity.startActivity(new Intent(this.activity, NewDashboardActivity.class));
                this.activity.finish();
                return true;
            case R.id.logout:
                this.activity.showLogoutDialog();
                return true;
            case R.id.sort:
                showSortDialog();
                return true;
            default:
                return false;
        }
    }

    public void onMenuModeChange(MenuBuilder menuBuilder) {
    }

    /**
     * Builds the dialog from sort_alert_box, preselects the button that matches the stored sort
     * code, wires Save and Cancel, and shows it full width.
     */
    private void showSortDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.activity.context, R.style.CustomAlertDialogbox).setCancelable(true);
        View inflate = LayoutInflater.from(this.activity).inflate(R.layout.sort_alert_box, null);
        RadioGroup radioGroup = (RadioGroup) inflate.findViewById(R.id.rg_radiogroup);
        Button button = (Button) inflate.findViewById(R.id.btn_save);
        Button button2 = (Button) inflate.findViewById(R.id.btn_cancel);
        RadioButton radioButton = (RadioButton) inflate.findViewById(R.id.rb_Default);
        RadioButton radioButton2 = (RadioButton) inflate.findViewById(R.id.rb_top_added);
        // With the top-added option hidden, the user can pick only Default, A-Z or Z-A.
        radioButton2.setVisibility(View.GONE);
        RadioButton radioButton3 = (RadioButton) inflate.findViewById(R.id.rb_atoz);
        RadioButton radioButton4 = (RadioButton) inflate.findViewById(R.id.rb_ztoa);
        button.setOnFocusChangeListener(new FavSeriesSubCatActivity.FocusAnimationListener(button, button, this.activity.context));
        button2.setOnFocusChangeListener(new FavSeriesSubCatActivity.FocusAnimationListener(button2, button2, this.activity.context));
        String favSort = AppSettingsStore.getFavSort(this.activity.context);
        // "2" checks A-Z and "3" checks Z-A; any other value, including "0", checks Default. Each
        // branch checks one button, so a button is always checked when Save is pressed.
        switch (favSort) {
            case "1":
                // Code "1" is the hidden "top added" option, so Default is checked instead.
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
        button2.setOnClickListener(new SortDialogDismissListener(this));
        button.setOnClickListener(new SortDialogSaveListener2(this, radioGroup, inflate));
        builder.setView(inflate);
        // Stored on the activity rather than in a local, because the Save and Cancel listeners
        // find the dialog through owner.activity.dialog.
        this.activity.dialog = builder.create();
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(this.activity.dialog.getWindow().getAttributes());
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the dialog spans the screen width and is
        // only as tall as its content.
        layoutParams.width = -1;
        layoutParams.height = -2;
        this.activity.dialog.show();
        this.activity.dialog.getWindow().setAttributes(layoutParams);
        // This call runs after the builder's setCancelable(true), so it wins: Back and outside
        // taps no longer close the dialog, and only Save or Cancel do.
        this.activity.dialog.setCancelable(false);
    }
}
