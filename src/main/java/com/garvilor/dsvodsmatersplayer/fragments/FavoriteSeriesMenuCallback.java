/*
 * Handles the favourite series screen's overflow menu. It opens a sort dialog or logs out to the
 * login screen.
 */
package com.garvilor.dsvodsmatersplayer.fragments;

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

import com.garvilor.dsvodsmatersplayer.activities.LoginActivity;
import com.garvilor.dsvodsmatersplayer.database.AppPreferences;
import com.braritix.fhdmoviesprosmartersplayer.R;

class FavoriteSeriesMenuCallback implements MenuBuilder.Callback {

    final FavoriteSeriesFragment fragment;

    FavoriteSeriesMenuCallback(FavoriteSeriesFragment fragment) {
        this.fragment = fragment;
    }


    private void showSortDialog() {

        // The dialog's content is inflated into a layout looked up on the fragment's activity. It
        // is then shown in a full-screen popup centred on screen.
        LinearLayout layout = (LinearLayout) fragment.getActivity().findViewById(R.id.ll_sorting_layout);
        final LayoutInflater inflater = (LayoutInflater) fragment.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        assert inflater != null;
        View popupView = inflater.inflate(R.layout.sort_alert_box, layout);
        final PopupWindow pw = new PopupWindow(fragment.context);
        pw.setContentView(popupView);
        pw.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        pw.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        pw.showAtLocation(popupView, Gravity.CENTER, 0, 0);

        RadioGroup rg_radioGroup = (RadioGroup) popupView.findViewById(R.id.rg_radiogroup);
        Button btn_save = (Button) popupView.findViewById(R.id.btn_save);
        Button btn_cancel = (Button) popupView.findViewById(R.id.btn_cancel);
        RadioButton rb_default = (RadioButton) popupView.findViewById(R.id.rb_Default);
        RadioButton rb_topadded = (RadioButton) popupView.findViewById(R.id.rb_top_added);
        // Sorting by date added is hidden for this screen, so only the Default, A to Z and Z to A
        // choices can be picked.
        rb_topadded.setVisibility(View.GONE);
        RadioButton rb_atoz = (RadioButton) popupView.findViewById(R.id.rb_atoz);
        RadioButton rb_ztoa = (RadioButton) popupView.findViewById(R.id.rb_ztoa);


        // The saved value is mapped to an index: "1" gives 0, "2" gives 1, "3" gives 2, and any
        // other value gives -1. For example, "3" becomes 2, which checks the Z to A button.
        String sort_type = AppPreferences.getFavSort(fragment.context);
        int selected = -1;
        switch (sort_type) {
            case "1":
                selected = 0;
                break;
            case "2":
                selected = 1;
                break;
            case "3":
                selected = 2;
                break;
        }

        // Index 0 (top added, hidden here) checks Default, 1 checks A to Z, 2 checks Z to A, and
        // anything else checks Default, so a visible button is always checked.
        switch (selected) {
            case 0:
                rb_default.setChecked(true);
                break;
            case 1:
                rb_atoz.setChecked(true);
                break;
            case 2:
                rb_ztoa.setChecked(true);
                break;
            default:
                rb_default.setChecked(true);

        }

        // Cancel only dismisses the popup. Saving is handled by a separate listener given the
        // radio group, the dialog view and the popup, so it can read the choice and close the
        // dialog.
        btn_cancel.setOnClickListener(new DismissClickListener(this, pw));

        btn_save.setOnClickListener(new SortSaveClickListener(this, rg_radioGroup, popupView, pw));

    }


    @Override
    public boolean onMenuItemSelected(final MenuBuilder menu, MenuItem item) {
        final int id = item.getItemId();
        if (id == R.id.sort) {
            showSortDialog();
            return true;
        } else if (id == R.id.logout) {
            // These flags clear the existing task and start the login screen in a new one, so the
            // back button cannot return to the favourites screen after logout.
            Intent new_intent = new Intent(fragment.context, LoginActivity.class);
            new_intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            fragment.startActivity(new_intent);
            return true;
        }
        return false;
    }

    @Override
    public void onMenuModeChange(MenuBuilder menu) {

    }
}
