/*
 * Handles the movie category fragment's overflow menu. The sort item opens a full-screen popup of
 * radio buttons preselected from the stored movie category sort, and wires its buttons to
 * SortDialogCancelListener and SortDialogSaveListener, which reach the fragment through this
 * callback. The logout item returns to the login screen, and any other item id returns false.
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

class MovieCatMenuCallback implements MenuBuilder.Callback {
    /**
     * Set to true in the static block, so the null check on the inflater never throws.
     */
    private static final boolean assertionsOff;

    final MovieCatFragment fragment;

    MovieCatMenuCallback(MovieCatFragment fragment) {
        this.fragment = fragment;
    }

    static {
        assertionsOff = true;
    }

    @Override
    public void onMenuModeChange(MenuBuilder menu) {}

    @Override
    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        switch (item.getItemId()) {
            case R.id.sort:
                showSortDialog();
                return true;
            case R.id.logout:
                // NEW_TASK with CLEAR_TASK drops the existing back stack so the login screen is
                // the only activity left; the current activity is finished as well.
                fragment.startActivity(new Intent(fragment.context, LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                fragment.getActivity().finish();
                return true;
        }
        return false;
    }

    private void showSortDialog() {
        // Starts as "-1", which falls to the default branch below and checks rbDefault.
        String SORtING = "-1";
        LinearLayout mViewGroup = (LinearLayout) fragment.getActivity().findViewById(R.id.ll_sorting_layout);
        LayoutInflater layoutInflater = (LayoutInflater) fragment.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (!assertionsOff && layoutInflater == null) {
            throw new AssertionError();
        }
        // With a non-null root, inflate attaches the layout to it and returns that root, so the
        // lookups below search it.
        View setrecmd = layoutInflater.inflate(R.layout.sort_alert_box, mViewGroup);
        PopupWindow mPopupWindow = new PopupWindow(fragment.context);
        mPopupWindow.setContentView(setrecmd);
        // -1 is MATCH_PARENT, so the popup fills the window both ways.
        mPopupWindow.setWidth(-1);
        mPopupWindow.setHeight(-1);
        mPopupWindow.showAtLocation(setrecmd, Gravity.CENTER, 0, 0);
        RadioGroup mRadioGroup = (RadioGroup) setrecmd.findViewById(R.id.rg_radiogroup);
        Button BtnSave = (Button) setrecmd.findViewById(R.id.btn_save);
        Button BtnCancel = (Button) setrecmd.findViewById(R.id.btn_cancel);

        RadioButton rbDefault = (RadioButton) setrecmd.findViewById(R.id.rb_Default);
        RadioButton rbTopAdd = (RadioButton) setrecmd.findViewById(R.id.rb_top_added);
        // The top-added option is hidden, yet a stored value of "1" still checks it below.
        rbTopAdd.setVisibility(View.GONE);
        RadioButton rbAToZ = (RadioButton) setrecmd.findViewById(R.id.rb_atoz);
        RadioButton rbZToA = (RadioButton) setrecmd.findViewById(R.id.rb_ztoa);

        // Map the stored sort value to the radio button to preselect
        switch (AppPreferences.getMovieCatSort(fragment.context)) {
            // Stored values are one higher than these codes: "1" top added, "2" A to Z, "3" Z to
            // A; for example a stored "2" becomes "1" and checks rbAToZ.
            case "1":
                SORtING = "0";
                break;
            case "2":
                SORtING = "1";
                break;
            case "3":
                SORtING = "2";
                break;
        }

        switch (SORtING) {
            case "0":
                rbTopAdd.setChecked(true);
                break;
            case "1":
                rbAToZ.setChecked(true);
                break;
            case "2":
                rbZToA.setChecked(true);
                break;
            default:
                rbDefault.setChecked(true);
                break;
        }

        // Both listeners get the popup so they can dismiss it.
        BtnCancel.setOnClickListener(new SortDialogCancelListener(this, mPopupWindow));
        BtnSave.setOnClickListener(new SortDialogSaveListener(this, mRadioGroup, setrecmd, mPopupWindow));
    }
}
