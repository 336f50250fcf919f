/*
 * Handles the options menu of the favourite series screen. Sort shows a full-screen popup of radio
 * buttons, with the stored favourites sort value preselected, and gives the save and cancel
 * buttons their own listeners. Logout opens the login screen in a fresh task. Both handled items
 * return true and any other item returns false.
 */
package com.eldalia.enigma3vodsmartersplayer.fragments;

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

import com.eldalia.enigma3vodsmartersplayer.activities.LoginActivity;
import com.eldalia.enigma3vodsmartersplayer.database.PlayerSettings;
import com.braritix.fhdmoviesprosmartersplayer.R;

class FavoriteSeriesMenuCallback implements MenuBuilder.Callback {

    final FavoriteSeriesFragment fragment;

    FavoriteSeriesMenuCallback(FavoriteSeriesFragment fragment) {
        this.fragment = fragment;
    }

    private void showSortDialog() {
        LinearLayout v = fragment.getActivity().findViewById(R.id.ll_sorting_layout);
        LayoutInflater layoutInflater = (LayoutInflater) fragment.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        assert layoutInflater != null;
        // With a non-null root, inflate attaches the layout to ll_sorting_layout and returns that
        // root, so customView is the container and the lookups below search inside it.
        View customView = layoutInflater.inflate(R.layout.sort_alert_box, v);
        PopupWindow mPopupWindow = new PopupWindow(fragment.context);
        mPopupWindow.setContentView(customView);
        // MATCH_PARENT for both sizes makes the popup cover the window, centred with no offset.
        mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.showAtLocation(customView, Gravity.CENTER, 0, 0);
        RadioGroup radioGroup = customView.findViewById(R.id.rg_radiogroup);
        Button btnSave = customView.findViewById(R.id.btn_save);
        Button btnCancel = customView.findViewById(R.id.btn_cancel);
        RadioButton rbDefault = customView.findViewById(R.id.rb_Default);
        RadioButton topAdded = customView.findViewById(R.id.rb_top_added);
        // The top-added option is hidden here, so a stored value of "1" checks the default button
        // instead and a visible button is always selected.
        topAdded.setVisibility(View.GONE);
        RadioButton atoz = customView.findViewById(R.id.rb_atoz);
        RadioButton ztoa = customView.findViewById(R.id.rb_ztoa);
        // The stored value is compared as a string: "2" checks A to Z, "3" checks Z to A, and "1"
        // or anything else checks the default. A null value would throw, since a switch on a
        // String requires a non-null value.
        switch (PlayerSettings.getFavSort(fragment.context)) {
            case "1":
                rbDefault.setChecked(true);
                break;
            case "2":
                atoz.setChecked(true);
                break;
            case "3":
                ztoa.setChecked(true);
                break;
            default:
                rbDefault.setChecked(true);
                break;

        }
        btnCancel.setOnClickListener(new SortDialogDismissListener(this, mPopupWindow));
        // Save and cancel get separate listeners, and only save is given the radio group.
        btnSave.setOnClickListener(new SortOptionClickListener(this, radioGroup, customView, mPopupWindow));
    }

    @Override
    public void onMenuModeChange(MenuBuilder menuBuilder) {
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menuBuilder, MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.sort:
                showSortDialog();
                return true;
            case R.id.logout:
                Intent intent = new Intent(fragment.context, LoginActivity.class);
                // CLEAR_TASK together with NEW_TASK empties the current task, so pressing back on
                // the login screen does not return here.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                fragment.startActivity(intent);
                return true;
        }
        return false;
    }
}
