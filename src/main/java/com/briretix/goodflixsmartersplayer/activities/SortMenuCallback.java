/*
 * Handles the favourites screen's menu and builds its sort dialog. Home sets Constants.maxItems to
 * 5, opens NewDashboardActivity and finishes this activity. Logout is passed to the activity, and
 * sort opens a dialog whose radio buttons reflect the stored sort code. The dialog object is kept
 * in the activity's dialog field so that SortDialogSaveListener and SortDialogCancelListener can
 * dismiss it.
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
import com.briretix.goodflixsmartersplayer.api.Constants;
import com.briretix.goodflixsmartersplayer.database.AppSettingsStore;

class SortMenuCallback implements MenuBuilder.Callback {
  final FavMoviesubCatActivity activity;

  SortMenuCallback(FavMoviesubCatActivity activity) {
    this.activity = activity;
  }

  /**
   * Inflates sort_alert_box and checks the radio button for the stored code, then wires save and
   * cancel. The dialog is created and stored in activity.dialog before show, so both listeners can
   * find it.
   */
  private void showSortDialog() {
    AlertDialog.Builder builder = new AlertDialog.Builder(activity.context, R.style.CustomAlertDialogbox);
    final View view = LayoutInflater.from(activity).inflate(R.layout.sort_alert_box, null);
    final RadioGroup layout = (RadioGroup) view.findViewById(R.id.rg_radiogroup);
    final Button save = (Button) view.findViewById(R.id.btn_save);
    final Button cancel = (Button) view.findViewById(R.id.btn_cancel);
    RadioButton defaultButton = (RadioButton) view.findViewById(R.id.rb_Default);
    RadioButton topAddedButton = (RadioButton) view.findViewById(R.id.rb_top_added);
    // The top-added option is hidden here, so a stored code of "1" checks Default instead.
    topAddedButton.setVisibility(View.GONE);
    RadioButton atozButton = (RadioButton) view.findViewById(R.id.rb_atoz);
    RadioButton ztoaButton = (RadioButton) view.findViewById(R.id.rb_ztoa);
    save.setOnFocusChangeListener(new FavMoviesubCatActivity.FocusHighlighter(save, save, activity.context));
    cancel.setOnFocusChangeListener(new FavMoviesubCatActivity.FocusHighlighter(cancel, cancel, activity.context));
    // Exactly one button is checked when the dialog opens. "2" checks A-Z and "3" checks Z-A; any
    // other stored value, unknown codes included, falls to Default.
    switch (AppSettingsStore.getFavSort(activity.context)) {
      case "1":
        defaultButton.setChecked(true);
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
    cancel.setOnClickListener(new SortDialogCancelListener(this));
    save.setOnClickListener(new SortDialogSaveListener(this, layout, view));
    builder.setView(view);
    activity.dialog = builder.create();
    WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
    layoutParams.copyFrom(activity.dialog.getWindow().getAttributes());
    // -1 is MATCH_PARENT and -2 is WRAP_CONTENT, so the dialog fills the screen width and its
    // height fits the content.
    layoutParams.width = -1;
    layoutParams.height = -2;
    activity.dialog.show();
    // The copied attributes are applied after show(), once the dialog window has been shown.
    activity.dialog.getWindow().setAttributes(layoutParams);
    // The dialog is not cancelable, so Back and outside touches do not close it; only the save or
    // cancel button does.
    activity.dialog.setCancelable(false);
  }

  /**
   * Returns true for home, logout and sort, which are handled here, and false for any other item
   * so that it stays unhandled.
   */
  @Override
  public boolean onMenuItemSelected(MenuBuilder builder, MenuItem item) {
    switch (item.getItemId()) {
      case android.support.design.R.id.home:
        Constants.maxItems = 5;
        activity.startActivity(new Intent(activity, NewDashboardActivity.class));
        activity.finish();
        break;
      case R.id.logout:
        activity.showLogoutDialog();
        break;
      case R.id.sort:
        showSortDialog();
        break;
      default:
        return false;
    }
    return true;
  }

  @Override
  public void onMenuModeChange(MenuBuilder builder) {
  }
}
