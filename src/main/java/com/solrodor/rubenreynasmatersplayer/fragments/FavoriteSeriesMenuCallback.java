/*
 * Handles the menu of the favourite series screen. Logout restarts at LoginActivity, and sort
 * opens a full-screen popup with a radio button preselected from the stored favourites sort value.
 * Cancel and Save are wired to separate listener classes that receive the popup window, and Save
 * also gets the radio group and the popup view.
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

class FavoriteSeriesMenuCallback implements MenuBuilder.Callback {
    final FavoriteSeriesFragment fragment;

    FavoriteSeriesMenuCallback(FavoriteSeriesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onMenuModeChange(MenuBuilder menuBuilder) {
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menuBuilder, MenuItem item) {
        switch (item.getItemId()) {
            case R.id.logout:
                Intent intent = new Intent(this.fragment.context, LoginActivity.class);
                // CLEAR_TASK with NEW_TASK finishes the activities already in the task, so Back
                // from the login screen does not return here.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                this.fragment.startActivity(intent);
                return true;
            case R.id.sort:
                showSortDialog();
                return true;
            // Returning false for other ids reports the item as not handled here.
            default:
                return false;
        }
    }

    private void showSortDialog() {
        PopupWindow pw = new PopupWindow(this.fragment.context);
        LinearLayout sortingLayout = this.fragment.getActivity().findViewById(R.id.ll_sorting_layout);
        LayoutInflater inflater = (LayoutInflater) this.fragment.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        assert inflater != null;
        // With a non-null root, inflate attaches the layout to ll_sorting_layout and returns that
        // root, so the popup shows the root and the lookups below search within it.
        View popUpView = inflater.inflate(R.layout.sort_alert_box, sortingLayout);
        pw.setContentView(popUpView);
        // MATCH_PARENT for both sizes makes the popup cover the screen, shown centred with no
        // offset.
        pw.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        pw.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        pw.showAtLocation(popUpView, Gravity.CENTER, 0, 0);
        RadioGroup rg_grp = popUpView.findViewById(R.id.rg_radiogroup);
        Button btnSave = popUpView.findViewById(R.id.btn_save);
        Button btnCancel = popUpView.findViewById(R.id.btn_cancel);
        RadioButton rb_default = popUpView.findViewById(R.id.rb_Default);
        RadioButton rb_top_added = popUpView.findViewById(R.id.rb_top_added);
        // The top-added option is hidden, so a stored value of "1" checks Default
        // below.
        rb_top_added.setVisibility(View.GONE);
        RadioButton rb_atoz = popUpView.findViewById(R.id.rb_atoz);
        RadioButton rb_ztoa = popUpView.findViewById(R.id.rb_ztoa);
        String sorting = AppPreferences.getFavSort(this.fragment.context);
        // map the stored sort value to the radio button to check
        int radioCheck = -1;
        // The stored string maps to an index: "2" gives 1 (A to Z) and "3" gives 2 (Z to A), and
        // any value outside "1" to "3" leaves -1. For example, a stored "3" checks rb_ztoa.
        switch (sorting) {
            case "1":
                radioCheck = 0;
                break;
            case "2":
                radioCheck = 1;
                break;
            case "3":
                radioCheck = 2;
                break;
        }
        // Top added is hidden here, so a stored "1" checks Default instead.
        switch (radioCheck) {
            case 0:
                rb_default.setChecked(true);
                break;
            case 1:
                rb_atoz.setChecked(true);
                break;
            case 2:
                rb_ztoa.setChecked(true);
                break;
            // An unmatched index such as -1 falls back to Default, so some button is checked when
            // the popup opens.
            default:
                rb_default.setChecked(true);
                break;
        }
        btnCancel.setOnClickListener(new SortDialogDismissListener(this, pw));
        // Save gets the radio group to read the choice from, along with the view and the window.
        btnSave.setOnClickListener(new SortSaveClickListener(this, rg_grp, popUpView, pw));
    }
}
