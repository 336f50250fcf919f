/*
 * Handles the popup menu of SeriesCatFragment. The sort item opens a full-screen PopupWindow of
 * sort choices, preselected from AppPreferences.getSeriesCatSort; the logout item starts
 * LoginActivity and finishes the current activity. The popup's buttons get
 * SeriesSortCancelListener and SeriesSortSaveListener, which reach the fragment through this
 * callback; the save listener stores the code and reloads categories. Any other item id returns
 * false, so the menu treats it as unhandled.
 */
package com.solrodor.rubenreynasmatersplayer.fragments;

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
import com.solrodor.rubenreynasmatersplayer.activities.LoginActivity;
import com.solrodor.rubenreynasmatersplayer.database.AppPreferences;

class SeriesCatMenuCallback implements MenuBuilder.Callback {

    /**
     * Fragment whose activity, context, resources and startActivity are used here and, through
     * menuCallback.fragment, by both sort listeners.
     */
    final SeriesCatFragment fragment;

    SeriesCatMenuCallback(SeriesCatFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Builds, shows and wires the sort popup; the fragment must be attached, since getActivity()
     * and fragment.context are both read.
     */
    private void showSortDialog() {
        LinearLayout container = (LinearLayout) fragment.getActivity()
                .findViewById(R.id.ll_sorting_layout);
        LayoutInflater inflater = (LayoutInflater) fragment.context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        assert inflater != null;
        View sortLayout = inflater.inflate(R.layout.sort_alert_box, container);
        final PopupWindow popupWindow = new PopupWindow(fragment.context);
        popupWindow.setContentView(sortLayout);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.showAtLocation(sortLayout, Gravity.CENTER, 0, 0);
        final RadioGroup sortGroup = (RadioGroup) sortLayout.findViewById(R.id.rg_radiogroup);
        Button save = (Button) sortLayout.findViewById(R.id.btn_save);
        Button cancel = (Button) sortLayout.findViewById(R.id.btn_cancel);
        RadioButton defaultSort = (RadioButton) sortLayout.findViewById(R.id.rb_Default);
        RadioButton topAdded = (RadioButton) sortLayout.findViewById(R.id.rb_top_added);
        // The top-added choice is hidden, leaving default, A to Z and Z to A visible.
        topAdded.setVisibility(View.GONE);
        RadioButton aToZ = (RadioButton) sortLayout.findViewById(R.id.rb_atoz);
        RadioButton zToA = (RadioButton) sortLayout.findViewById(R.id.rb_ztoa);
        // Stored code to button: "1" gives 0 (top added), "2" gives 1 (A to Z), "3" gives 2 (Z to
        // A); any other string, such as "0", leaves -1 and checks the default button. Example: a
        // stored "2" sets switchNum to 1, so aToZ starts checked.
        int switchNum = -1;
        switch (AppPreferences.getSeriesCatSort(fragment.context)) {
            case "1":
                switchNum = 0;
                break;
            case "2":
                switchNum = 1;
                break;
            case "3":
                switchNum = 2;
                break;
        }
        switch (switchNum) {
            case 0:
                topAdded.setChecked(true);
                break;
            case 1:
                aToZ.setChecked(true);
                break;
            case 2:
                zToA.setChecked(true);
                break;
            default:
                defaultSort.setChecked(true);
                break;
        }
        cancel.setOnClickListener(new SeriesSortCancelListener(this, popupWindow));
        // The save listener gets the group and layout to read the checked button's label, and the
        // popup so it can close it.
        save.setOnClickListener(new SeriesSortSaveListener(this, sortGroup, sortLayout, popupWindow));
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case R.id.sort:
                showSortDialog();
                return true;
            case R.id.logout:
                Intent i = new Intent(fragment.context, LoginActivity.class);
                // addFlags keeps any flags already on the intent; NEW_TASK with CLEAR_TASK clears
                // the task before LoginActivity starts, and finish() then ends the fragment's
                // activity explicitly.
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                fragment.startActivity(i);
                fragment.getActivity().finish();
                return true;
            default:
                return false;
        }
    }

    @Override
    public void onMenuModeChange(MenuBuilder menu) {

    }
}
