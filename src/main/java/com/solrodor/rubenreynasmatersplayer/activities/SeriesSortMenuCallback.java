/*
 * Handles the options menu of FavSeriesSubCatActivity and builds its sort dialog.
 * onMenuItemSelected sends home to NewDashboardActivity, sort to showSortDialog and logout to the
 * activity's confirmation. showSortDialog inflates sort_alert_box and pre-checks the radio button
 * matching the stored favourite sort code. It stores the created dialog in activity.dialog, where
 * SortDialogSaveListener and SortDialogCancelListener find it to save the choice or close it.
 */
package com.solrodor.rubenreynasmatersplayer.activities;

import android.app.AlertDialog;
import android.content.Intent;
import android.support.v7.view.menu.MenuBuilder;
import android.view.MenuItem;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.solrodor.rubenreynasmatersplayer.database.AppPreferences;
import com.solrodor.rubenreynasmatersplayer.utils.ApiConstants;

class SeriesSortMenuCallback implements MenuBuilder.Callback {


    final FavSeriesSubCatActivity activity;

    SeriesSortMenuCallback(final FavSeriesSubCatActivity activity)
    {
        this.activity = activity;
    }

    @Override
        public boolean onMenuItemSelected(MenuBuilder menuBuilder, MenuItem menuItem) {
            // Returning true marks the item as handled, while false for any other id leaves it to
            // other handlers.
            switch (menuItem.getItemId()) {
                case android.support.design.R.id.home:
                    // Sets ApiConstants.retryCount to 5, then opens the dashboard; finish()
                    // removes this screen so going back does not return to it.
                    ApiConstants.retryCount = 5;
                    Intent dintent = new Intent(activity, NewDashboardActivity.class);
                    activity.startActivity(dintent);
                    activity.finish();
                    return true;
                case R.id.sort:
                    showSortDialog();
                    return true;
                case R.id.logout:
                    activity.showLogoutConfirm();
                    return true;
                default:
                    return false;
            }
        }

        @Override
        public void onMenuModeChange(MenuBuilder menu) {

        }

        private void showSortDialog()
        {
            android.app.AlertDialog.Builder dBuilder = new AlertDialog.Builder(activity.context, R.style.CustomAlertDialogbox).setCancelable(true);
            final android.view.LayoutInflater inflater = android.view.LayoutInflater.from(activity);
            final View dialogView = inflater.inflate(R.layout.sort_alert_box, null);


            final RadioGroup radioGroup = (RadioGroup) dialogView.findViewById(R.id.rg_radiogroup);
            android.widget.Button saveBtn = (android.widget.Button) dialogView.findViewById(R.id.btn_save);
            android.widget.Button cancelBtn = (android.widget.Button)dialogView.findViewById(R.id.btn_cancel);


            RadioButton defaultRB = (RadioButton) dialogView.findViewById(R.id.rb_Default);
            RadioButton topAddedRB = (RadioButton) dialogView.findViewById(R.id.rb_top_added);
            // The top-added option is hidden for series, so only default, A–Z and Z–A can be
            // picked.
            topAddedRB.setVisibility(View.GONE);
            RadioButton azRB = (RadioButton) dialogView.findViewById(R.id.rb_atoz);
            RadioButton zARB = (RadioButton) dialogView.findViewById(R.id.rb_ztoa);

            saveBtn.setOnFocusChangeListener(new FavSeriesSubCatActivity.FocusHighlightListener(saveBtn, saveBtn, activity.context));

            cancelBtn.setOnFocusChangeListener(new FavSeriesSubCatActivity.FocusHighlightListener(cancelBtn, cancelBtn,activity.context));


            // The stored code maps to the pre-checked button: "1" is top added, "2" is A–Z, "3" is
            // Z–A, and any other value, such as "0", checks Default.
            String selectedSort = AppPreferences.getFavSort(activity.context);

            switch (selectedSort) {
                case "1":
                    topAddedRB.setChecked(true);
                    break;
                case "2":
                    azRB.setChecked(true);
                    break;
                case "3":
                    zARB.setChecked(true);
                    break;
                default:
                    defaultRB.setChecked(true);
                    break;
            }

            // Both button listeners reach the dialog through activity.dialog, which is assigned
            // below before show(), so it is set before either button can be pressed.
            cancelBtn.setOnClickListener(new SortDialogCancelListener(this));
            saveBtn.setOnClickListener(new SortDialogSaveListener(this,radioGroup,dialogView));

            dBuilder.setView(dialogView);
            activity.dialog = dBuilder.create();
            // Copies the window's current attributes and widens them to MATCH_PARENT so the dialog
            // spans the screen width and wraps its height.
            final android.view.WindowManager.LayoutParams params = new android.view.WindowManager.LayoutParams();
            params.copyFrom(activity.dialog.getWindow().getAttributes());
            params.width = android.view.ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

            activity.dialog.show();

            // The attributes are applied after show(), so the full-width layout replaces the size
            // the window gets when shown.
            activity.dialog.getWindow().setAttributes(params);
            // This overrides the builder's setCancelable(true): back presses and outside taps no
            // longer dismiss the dialog, leaving Save and Cancel as the ways to close it.
            activity.dialog.setCancelable(false);
        }

}
