/*
 * Handles the favorite-series screen's menu: sort opens a popup preset from the saved favorites
 * sort order, and logout restarts at the login screen with a cleared task. The popup's cancel
 * button gets a listener that closes it, and its save button gets a listener holding this
 * callback, the radio group, the popup view and the popup. The series screen reads the same
 * AppPrefs favorites sort value as the movie screen.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.fragments;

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

import com.elsara.bulldogstreamsvodsmartersplayer.activities.LoginActivity;
import com.elsara.bulldogstreamsvodsmartersplayer.database.AppPrefs;
import com.braritix.fhdmoviesprosmartersplayer.R;

class FavoriteSeriesMenuCallback implements MenuBuilder.Callback {
    final FavoriteSeriesFragment fragment;

    FavoriteSeriesMenuCallback(FavoriteSeriesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        switch (item.getItemId()) {
            case R.id.sort:
                showSortDialog();
                return true;
            case R.id.logout:
                Intent goLogin = new Intent(fragment.context, LoginActivity.class);
                // With NEW_TASK and CLEAR_TASK the login activity starts in a fresh task, so no
                // earlier screen remains on the back stack.
                goLogin.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                fragment.startActivity(goLogin);
                return true;
        }
        // Any other menu item is reported as not handled.
        return false;
    }

    @Override
    public void onMenuModeChange(MenuBuilder menu) {

    }

    private void showSortDialog() {
        View popupView;
        LinearLayout viewGroup1;
        LayoutInflater layoutInflater1;
        // The popup's layout is added into this activity container by the inflate call below.
        viewGroup1 = (LinearLayout) fragment.getActivity().findViewById(R.id.ll_sorting_layout);
        layoutInflater1 = (LayoutInflater) fragment.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        assert layoutInflater1 != null;
        // With a root given and no attach flag, inflate attaches the sort layout to
        // ll_sorting_layout and returns that container, so popupView and the lookups below refer
        // to the container.
        popupView = layoutInflater1.inflate(R.layout.sort_alert_box, viewGroup1);
        PopupWindow pw = new PopupWindow(fragment.context);
        pw.setContentView(popupView);
        pw.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        pw.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // The popup is anchored to popupView itself and centered; MATCH_PARENT width and height
        // make it fill the window.
        pw.showAtLocation(popupView, Gravity.CENTER, 0, 0);

        RadioGroup radioGroup = (RadioGroup) popupView.findViewById(R.id.rg_radiogroup);
        Button save = (Button) popupView.findViewById(R.id.btn_save);
        Button cancel = (Button) popupView.findViewById(R.id.btn_cancel);

        RadioButton byDefaultButtom = (RadioButton) popupView.findViewById(R.id.rb_Default);
        RadioButton byTopButtom = (RadioButton) popupView.findViewById(R.id.rb_top_added);
        // The "top added" choice is hidden, so a stored "1" checks the default choice.
        byTopButtom.setVisibility(View.GONE);
        RadioButton atozButtom = (RadioButton) popupView.findViewById(R.id.rb_atoz);
        RadioButton ztoaButtom = (RadioButton) popupView.findViewById(R.id.rb_ztoa);

        // Stored sort order: "1" top added, "2" A to Z, "3" Z to A, anything else default
        switch (AppPrefs.getFavSort(fragment.context)) {
            case "1":
                byDefaultButtom.setChecked(true);
                break;
            case "2":
                atozButtom.setChecked(true);
                break;
            case "3":
                ztoaButtom.setChecked(true);
                break;
            default:
                byDefaultButtom.setChecked(true);
                break;
        }


        cancel.setOnClickListener(new FavoriteSeriesSortCancelListener(this, pw));
        // Save and cancel share the popup so either can dismiss it.
        save.setOnClickListener(new SortOptionClickListener(this, radioGroup, popupView, pw));
    }

}
