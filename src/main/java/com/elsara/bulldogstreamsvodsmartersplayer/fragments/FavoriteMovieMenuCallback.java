/*
 * Handles the favorite-movie screen's menu: the sort item opens a full-window popup for choosing
 * the favorites sort order, and the logout item restarts at the login screen. The popup is
 * inflated from sort_alert_box, its radio buttons are preset from the order saved in AppPrefs, and
 * its save and cancel buttons get listener objects that hold this callback and the popup so they
 * can store the choice and close it.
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

class FavoriteMovieMenuCallback implements MenuBuilder.Callback {
    final FavoriteMovieFragment fragment;
    FavoriteMovieMenuCallback(FavoriteMovieFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        switch(item.getItemId()){
            case R.id.sort:
                showSortDialog();
                return true;
            case R.id.logout:
                Intent goLogin = new Intent(fragment.context, LoginActivity.class);
                // Clearing the task together with NEW_TASK leaves the login screen as the only
                // activity, so Back cannot return to the favorites screen.
                goLogin.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                fragment.startActivity(goLogin);
                return true;
        }
        // Returning false reports any other item as not handled here.
        return false;
    }

    @Override
    public void onMenuModeChange(MenuBuilder menu) {

    }

    private void showSortDialog(){
        View popupView;
        LinearLayout viewGroup1;
        LayoutInflater layoutInflater1;
        viewGroup1 = (LinearLayout) fragment.getActivity().findViewById(R.id.ll_sorting_layout);
        layoutInflater1 = (LayoutInflater) fragment.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The assert runs only when Java assertions are enabled; otherwise a null inflater fails
        // at the inflate call below.
        assert layoutInflater1 != null;
        // The layout takes its layout params from ll_sorting_layout but is not attached to it, so
        // the returned view is the new layout's root.
        popupView = layoutInflater1.inflate(R.layout.sort_alert_box, viewGroup1, false);
        PopupWindow pw = new PopupWindow(fragment.context);
        pw.setContentView(popupView);
        pw.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        pw.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // The popup is anchored to the activity's decor view and centered, and with MATCH_PARENT
        // width and height it covers the whole window.
        pw.showAtLocation(fragment.getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);

        // These ids must exist in sort_alert_box; a missing one gives null and the calls on it
        // below fail.
        RadioGroup radioGroup = (RadioGroup) popupView.findViewById(R.id.rg_radiogroup);
        Button save = (Button) popupView.findViewById(R.id.btn_save);
        Button cancel = (Button) popupView.findViewById(R.id.btn_cancel);
        RadioButton byDefaultButtom = (RadioButton) popupView.findViewById(R.id.rb_Default);
        RadioButton byTopButtom = (RadioButton) popupView.findViewById(R.id.rb_top_added);
        // The "top added" choice stays hidden, so a stored value of "1" checks the default choice
        // below.
        byTopButtom.setVisibility(View.GONE);
        RadioButton atozButtom = (RadioButton) popupView.findViewById(R.id.rb_atoz);
        RadioButton ztoaButtom = (RadioButton) popupView.findViewById(R.id.rb_ztoa);

        // Stored sort order: "1" top added, "2" A to Z, "3" Z to A, anything else default
        switch (AppPrefs.getFavSort(fragment.context)){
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


        // Both listeners get the same popup so either button can close it; save also gets the
        // group and popup view to look up the checked button.
        cancel.setOnClickListener(new SortDialogCancelListener(this, pw));
        save.setOnClickListener(new SortDialogSaveListener(this, radioGroup, popupView, pw));
    }

}
