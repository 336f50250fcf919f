/*
 * Handles the movie category overflow menu. Sort opens a full-screen popup of radio buttons preset
 * from the saved movie category sort; logout starts the login screen in a new, cleared task and
 * finishes the host activity. The popup's cancel and save buttons get their own listeners, each
 * given this callback and the popup window.
 */
package com.dallafen.flixsupremesmartersplayer.fragments;

import android.content.Context;
import android.content.Intent;
import android.support.v7.view.menu.MenuBuilder;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.dallafen.flixsupremesmartersplayer.activities.LoginActivity;
import com.dallafen.flixsupremesmartersplayer.database.AppPreferences;

final class MovieCatMenuCallback implements MenuBuilder.Callback {

    final MovieCatFragment fragment;

    MovieCatMenuCallback(MovieCatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        switch (item.getItemId()) {
            case R.id.sort:
                showSortDialog();
                return true;
            case R.id.logout:
                Intent intent = new Intent(fragment.context, LoginActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                fragment.startActivity(intent);
                // Returning true marks the item as handled; any other id returns false to report
                // it unhandled.
                fragment.getActivity().finish();
                return true;
        }
        return false;
    }

    @Override
    public void onMenuModeChange(MenuBuilder menu) {}

    private void showSortDialog() {
        LinearLayout viewGroup = fragment.getActivity().findViewById(R.id.ll_sorting_layout);
        LayoutInflater layoutInflater = (LayoutInflater) fragment.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        assert layoutInflater != null;
        // With a non-null root, inflate attaches the layout to that root and returns the root;
        // with a null root it returns the inflated layout. The button lookups below search
        // whichever view comes back.
        View popupView = layoutInflater.inflate(R.layout.sort_alert_box, viewGroup);
        PopupWindow popupWindow = new PopupWindow(fragment.context);
        popupWindow.setContentView(popupView);
        popupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow.showAtLocation(popupView, Gravity.CENTER, 0, 0);
        RadioGroup radioGroup = popupView.findViewById(R.id.rg_radiogroup);
        Button btnSave = popupView.findViewById(R.id.btn_save);
        Button btnCancel = popupView.findViewById(R.id.btn_cancel);
        RadioButton rDefault = popupView.findViewById(R.id.rb_Default);
        RadioButton rTopAdded = popupView.findViewById(R.id.rb_top_added);
        // The top-added option is hidden in this dialog.
        rTopAdded.setVisibility(View.GONE);
        RadioButton rAtoZ = popupView.findViewById(R.id.rb_atoz);
        RadioButton rZtoA = popupView.findViewById(R.id.rb_ztoa);
        String sortCat = AppPreferences.getMovieCatSort(fragment.context);

        // Stored values "1", "2" and "3" become indexes 0, 1 and 2, and anything else, such as
        // "0", becomes -1. Example: a saved "3" turns into "2", and the next switch checks Z-to-A.
        // The string switch needs a non-null preference.
        switch (sortCat) {
            case "1":
                sortCat = String.valueOf(0);
                break;
            case "2":
                sortCat = String.valueOf(1);
                break;
            case "3":
                sortCat = String.valueOf(2);
                break;
            default:
                sortCat = "-1";
                break;
        }

        // Index -1 checks the default button; index 0 checks the hidden top-added button.
        switch (Integer.parseInt(sortCat)) {
            case 0:
                rTopAdded.setChecked(true);
                break;
            case 1:
                rAtoZ.setChecked(true);
                break;
            case 2:
                rZtoA.setChecked(true);
                break;
            default:
                rDefault.setChecked(true);
                break;
        }
        // Cancel only dismisses the popup window.
        btnCancel.setOnClickListener(new SortCancelListener(this, popupWindow));
        btnSave.setOnClickListener(new MovieSortSaveClickListener(this, radioGroup, popupView, popupWindow));
    }
}
