/*
 * Handles the series category screen's popup menu. Logout starts LoginActivity in a new, cleared
 * task and finishes the host activity. Sort opens a full-screen sort box in a PopupWindow, whose
 * radio buttons start checked from the stored series category sort code. The box's Save and Cancel
 * buttons get SeriesSortSaveListener and SeriesSortCancelListener, which receive this callback and
 * the popup so they can reach the fragment and close the window. Other menu items return false.
 */
package com.dalrolio.topkatcinemasmatersplayer.fragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.v7.view.menu.MenuBuilder;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.dalrolio.topkatcinemasmatersplayer.activities.LoginActivity;
import com.dalrolio.topkatcinemasmatersplayer.database.AppSettings;

/**
 * SeriesCatMenuCallback.java
 * <p/>
 * Menu Callback class handling logout and sort items
 */
class SeriesCatMenuCallback implements MenuBuilder.Callback {

    /**
     * Package-visible because the sort listeners reach the fragment's context, resources and
     * SeriesCatLoadTask through it.
     */
    final SeriesCatFragment fragment;

    SeriesCatMenuCallback(SeriesCatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        switch (item.getItemId()) {
            case R.id.logout:
                // Logout opens the login screen in a fresh task, clearing the back stack.
                fragment.startActivity(new Intent(fragment.context, LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                // getActivity() is dereferenced here, so the fragment must still be attached when
                // the item is chosen.
                fragment.getActivity().finish();
                return true;
            case R.id.sort:
                showSortDialog();
                return true;
        }

        // Unmatched item ids are reported as not handled.
        return false;
    }

    /**
     * Required by MenuBuilder.Callback; nothing is done on menu mode changes.
     */
    @Override
    public void onMenuModeChange(MenuBuilder menu) {

    }

    /**
     * Builds the sort box, shows it, sets the initial checked option, then wires its buttons. All
     * of this runs in one UI-thread call, so no click is handled before the listeners exist.
     */
    private void showSortDialog() {
        // This layout supplies layout params for the inflated sort box.
        LinearLayout viewGroup = fragment.getActivity().findViewById(R.id.ll_sorting_layout);

        LayoutInflater layoutInflater = (LayoutInflater) fragment.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The assert is checked only when Java assertions are enabled. Otherwise a null inflater
        // fails on the inflate call.
        assert layoutInflater != null;
        // Not attached to the root, so inflate returns the sort box itself and ids are looked up under it.
        @SuppressLint("InflateParams") View dialogView = layoutInflater.inflate(R.layout.sort_alert_box, viewGroup, false);

        PopupWindow pwindo = new PopupWindow(fragment.context);
        pwindo.setContentView(dialogView);
        // MATCH_PARENT width and height make the popup fill the window.
        pwindo.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        pwindo.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Showing on the decor view with Gravity.CENTER and no offset centres the popup over the
        // whole activity window.
        pwindo.showAtLocation(fragment.getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);

        RadioGroup radioGroup = dialogView.findViewById(R.id.rg_radiogroup);

        Button save = dialogView.findViewById(R.id.btn_save);
        Button cancel = dialogView.findViewById(R.id.btn_cancel);

        RadioButton rb_default = dialogView.findViewById(R.id.rb_Default);
        RadioButton rb_top_added = dialogView.findViewById(R.id.rb_top_added);
        // The top-added option is hidden from view but remains a member of the RadioGroup.
        rb_top_added.setVisibility(View.GONE);
        RadioButton rb_atoz = dialogView.findViewById(R.id.rb_atoz);
        RadioButton rb_ztoa = dialogView.findViewById(R.id.rb_ztoa);

        // Sort codes: "1" top added, "2" A-Z, "3" Z-A, anything else default
        switch (AppSettings.getSeriesCatSort(fragment.context)) {
            case "1":
                rb_top_added.setChecked(true);
                break;
            case "2":
                rb_atoz.setChecked(true);
                break;
            case "3":
                rb_ztoa.setChecked(true);
                break;
            // Any unrecognised code checks Default, so one option is always checked when the box
            // appears.
            default:
                rb_default.setChecked(true);
        }

        // Both button listeners share the same popup, so either button can close it.
        cancel.setOnClickListener(new SeriesSortCancelListener(SeriesCatMenuCallback.this, pwindo));
        // dialogView is passed so the save listener can find the checked button by id within the
        // sort box.
        save.setOnClickListener(new SeriesSortSaveListener(SeriesCatMenuCallback.this, radioGroup, dialogView, pwindo));
    }
}
