/*
 * Handles the favourite movies screen's menu. Logout opens the login screen in a fresh task. Sort
 * opens a full-screen popup whose radio buttons are preset from the saved favourite sort code. The
 * popup's Cancel and Save buttons get their own listeners, which share the same PopupWindow, so
 * either one closes it; Save also stores a new code. Any other item returns false, which leaves it
 * to other handlers.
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

class FavoriteMovieMenuCallback implements MenuBuilder.Callback {
    final FavoriteMovieFragment fragment;

    FavoriteMovieMenuCallback(FavoriteMovieFragment favoriteMovieFragment) {
        this.fragment = favoriteMovieFragment;
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        // The result is true only for the logout and sort ids.
        switch (item.getItemId()) {
            case R.id.logout:
                Intent intent =new Intent(this.fragment.context, LoginActivity.class);
                // setFlags replaces any flags already on the intent. NEW_TASK with CLEAR_TASK
                // clears the existing task, so Back does not lead back to this screen.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                this.fragment.startActivity(intent);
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
     * Builds and shows a new popup each time it is called. The current sort code is read here, and
     * the buttons are wired to listeners that hold this popup.
     */
    private void showSortDialog() {
        // The activity's sorting layout is passed to inflate as the parent of the popup content.
        LinearLayout viewGroup = (LinearLayout) this.fragment.getActivity().findViewById(R.id.ll_sorting_layout);
        LayoutInflater layoutInflater = (LayoutInflater) this.fragment.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        assert layoutInflater != null;
        View popup = layoutInflater.inflate(R.layout.sort_alert_box, viewGroup);
        PopupWindow pw = new PopupWindow(this.fragment.context);
        pw.setContentView(popup);
        // -1 is MATCH_PARENT for both sides, so the popup fills the screen. It is shown centred at
        // offset 0,0 before its buttons are looked up.
        pw.setWidth(-1);
        pw.setHeight(-1);
        pw.showAtLocation(popup, Gravity.CENTER, 0, 0);
        RadioGroup radioGroup = (RadioGroup) popup.findViewById(R.id.rg_radiogroup);
        Button btnSave = (Button) popup.findViewById(R.id.btn_save);
        Button btnCancel = (Button) popup.findViewById(R.id.btn_cancel);
        RadioButton rbDefault = (RadioButton) popup.findViewById(R.id.rb_Default);
        RadioButton rbTopAdded = (RadioButton) popup.findViewById(R.id.rb_top_added);
        // The top-added option is hidden, leaving Default, A to Z and Z to A visible.
        rbTopAdded.setVisibility(View.GONE);
        RadioButton rbAtoz = (RadioButton) popup.findViewById(R.id.rb_atoz);
        RadioButton rbZtoa = (RadioButton) popup.findViewById(R.id.rb_ztoa);
        // Stored codes map as "1" top added, "2" A to Z and "3" Z to A. Any other value, for
        // example "0", checks Default.
        switch (AppPreferences.getFavSort(this.fragment.context)) {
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
        btnCancel.setOnClickListener(new FavoriteMovieSortCancelListener(this, pw));
        btnSave.setOnClickListener(new FavoriteMovieSortSaveListener(this, radioGroup, popup, pw));
    }
}
