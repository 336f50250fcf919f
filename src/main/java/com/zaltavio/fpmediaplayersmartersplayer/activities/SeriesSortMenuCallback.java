/*
 * Menu callback for the series favourites screen. It handles logout, home and sort items. The sort
 * item builds a radio-button dialog preselected from the stored favourites sort code and stores
 * the dialog in activity.optionsDialog. The dialog's cancel and save buttons get
 * CancelSortClickListener and SaveSortClickListener, and both read that same field to close it.
 */
package com.zaltavio.fpmediaplayersmartersplayer.activities;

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
import com.zaltavio.fpmediaplayersmartersplayer.database.SettingsPrefs;
import com.zaltavio.fpmediaplayersmartersplayer.api.Constants;

class SeriesSortMenuCallback implements MenuBuilder.Callback {
    final FavSeriesSubCatActivity activity;

    SeriesSortMenuCallback(FavSeriesSubCatActivity activity) {
        this.activity = activity;
    }

    /**
     * Builds and shows the sort dialog. The top-added radio button is hidden, and both buttons get
     * FocusScaleListener for focus feedback.
     */
    private void showSortDialog() {
        AlertDialog.Builder confirmBuilder = new AlertDialog.Builder(
                activity.context, R.style.CustomAlertDialogbox).setCancelable(true);
        final View dialogView = LayoutInflater.from(activity).inflate(
                R.layout.sort_alert_box, null);
        final RadioGroup radioGroup = (RadioGroup) dialogView.findViewById(R.id.rg_radiogroup);
        Button btnSave = (Button) dialogView.findViewById(R.id.btn_save);
        Button btnCancel = (Button) dialogView.findViewById(R.id.btn_cancel);
        final RadioButton rbDefault = (RadioButton) dialogView.findViewById(R.id.rb_Default);
        final RadioButton rbTopAdded = (RadioButton) dialogView.findViewById(R.id.rb_top_added);
        rbTopAdded.setVisibility(View.GONE);
        final RadioButton rbAToZ = (RadioButton) dialogView.findViewById(R.id.rb_atoz);
        final RadioButton rbZToA = (RadioButton) dialogView.findViewById(R.id.rb_ztoa);
        btnSave.setOnFocusChangeListener(
                new FavSeriesSubCatActivity.FocusScaleListener(btnSave, btnSave, activity.context));
        btnCancel.setOnFocusChangeListener(
                new FavSeriesSubCatActivity.FocusScaleListener(btnCancel, btnCancel, activity.context));
        // The stored code maps back to a button. "1" checks top added, "2" checks A to Z, "3"
        // checks Z to A, and anything else checks the default button. This way exactly one button
        // starts checked, which SaveSortClickListener relies on.
        String active = SettingsPrefs.getFavSort(activity.context);
        switch (active) {
            case "1":
                rbTopAdded.setChecked(true);

                break;
            case "2":
                rbAToZ.setChecked(true);

                break;
            case "3":
                rbZToA.setChecked(true);

                break;
            default:
                rbDefault.setChecked(true);
                break;
        }
        btnCancel.setOnClickListener(new CancelSortClickListener(this));
        btnSave.setOnClickListener(new SaveSortClickListener(this, radioGroup, dialogView));
        confirmBuilder.setView(dialogView);
        // Stored on the activity so the cancel and save listeners can dismiss this instance.
        activity.optionsDialog = confirmBuilder.create();
        // lp starts as a copy of the dialog window's own attributes, so only width and height
        // change. These are set to full width and content height.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(activity.optionsDialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        activity.optionsDialog.show();
        // The attributes are applied after show(). setCancelable(false) overrides the builder's
        // true, so back or an outside tap does not close the dialog and only the two buttons do.
        activity.optionsDialog.getWindow().setAttributes(lp);
        activity.optionsDialog.setCancelable(false);
    }

    /**
     * Returns true for the three handled items. Any other item returns false and is left for other
     * handlers.
     */
    @Override
    public boolean onMenuItemSelected(MenuBuilder menuBuilder, MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.logout:
                activity.showLogoutDialog();
                return true;
            case android.support.design.R.id.home:
                // Constants.pageSize is set to 5 before the dashboard opens. finish() then removes
                // this screen from the back stack.
                Constants.pageSize = 5;
                Intent i = new Intent(activity, NewDashboardActivity.class);
                activity.startActivity(i);
                activity.finish();
                return true;
            case R.id.sort:
                showSortDialog();
                return true;
        }
        return false;
    }

    @Override
    public void onMenuModeChange(MenuBuilder menuBuilder) {

    }
}
