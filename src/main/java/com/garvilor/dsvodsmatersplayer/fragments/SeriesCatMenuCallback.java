/*
 * Handles the series category screen's menu. Logout starts the login screen in a new task and
 * finishes the current activity. Sort opens a full-screen popup preset from the saved series
 * category sort code. Its Cancel listener only closes the popup, while its Save listener stores a
 * new code, closes the popup and reloads the categories. Items other than logout and sort return
 * false.
 */
package com.garvilor.dsvodsmatersplayer.fragments;

import android.content.Context;
import android.content.Intent;
import android.support.v7.view.menu.MenuBuilder;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.garvilor.dsvodsmatersplayer.activities.LoginActivity;
import com.garvilor.dsvodsmatersplayer.database.AppPreferences;
import com.braritix.fhdmoviesprosmartersplayer.R;

class SeriesCatMenuCallback implements MenuBuilder.Callback {
    final SeriesCatFragment fragment;

    SeriesCatMenuCallback(SeriesCatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        // The result is true only for the logout and sort ids, and false for any other id.
        switch (item.getItemId()) {
            case R.id.logout:
                // The login screen starts in a fresh task, clearing the back stack.
                this.fragment.startActivity(new Intent(this.fragment.context, LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                // finish() is called after startActivity, so the login intent is sent before this
                // screen is closed.
                this.fragment.getActivity().finish();
                return true;
            case R.id.sort:
                showSortDialog();
                return true;
            default:
                return false;
        }
    }

    @Override
    public void onMenuModeChange(MenuBuilder menu) {
    }

    /**
     * Creates a new popup on every call and reads the series category sort code at that moment.
     * Both buttons get listeners that hold this popup.
     */
    private void showSortDialog() {
        // The activity's sorting layout becomes the parent passed to inflate for the popup
        // content.
        LinearLayout viewGroup = (LinearLayout) this.fragment.getActivity().findViewById(R.id.ll_sorting_layout);
        LayoutInflater layoutInflater = (LayoutInflater) this.fragment.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        assert layoutInflater != null;
        View popup = layoutInflater.inflate(R.layout.sort_alert_box, viewGroup);
        PopupWindow pw = new PopupWindow(this.fragment.context);
        pw.setContentView(popup);
        // -1 is MATCH_PARENT, so the popup covers the screen. It is shown centred before its views
        // are looked up and preset.
        pw.setWidth(-1);
        pw.setHeight(-1);
        pw.showAtLocation(popup, Gravity.CENTER, 0, 0);
        RadioGroup radioGroup = (RadioGroup) popup.findViewById(R.id.rg_radiogroup);
        Button btnSave = (Button) popup.findViewById(R.id.btn_save);
        Button btnCancel = (Button) popup.findViewById(R.id.btn_cancel);
        RadioButton rbDefault = (RadioButton) popup.findViewById(R.id.rb_Default);
        RadioButton rbTopAdded = (RadioButton) popup.findViewById(R.id.rb_top_added);
        // The top-added button is hidden, so only Default, A to Z and Z to A stay visible.
        rbTopAdded.setVisibility(View.GONE);
        RadioButton rbAtoz = (RadioButton) popup.findViewById(R.id.rb_atoz);
        RadioButton rbZtoa = (RadioButton) popup.findViewById(R.id.rb_ztoa);
        // Code "1" checks top added, "2" checks A to Z and "3" checks Z to A. Anything else, for
        // example "0", checks Default.
        switch (AppPreferences.getSeriesCatSort(this.fragment.context)) {
            case "1":
                rbTopAdded.setChecked(true);
                break;
            case "2":
                rbAtoz.setChecked(true);
                break;
            case "3":
                rbZtoa.setChecked(true);
                break;
            default:
                rbDefault.setChecked(true);
                break;
        }
        btnCancel.setOnClickListener(new SeriesSortCancelListener(this, pw));
        btnSave.setOnClickListener(new SeriesSortSaveListener(this, radioGroup, popup, pw));
    }
}
