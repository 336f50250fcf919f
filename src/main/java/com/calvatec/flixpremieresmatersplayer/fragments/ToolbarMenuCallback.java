/*
 * Handles the movie category toolbar menu. The sort item opens a full-screen sort popup, and the
 * logout item logs out and finishes the activity. The popup preselects a radio button from the
 * stored movie category sort code. It then hands its buttons to cancel and save listeners that
 * share the popup.
 */
package com.calvatec.flixpremieresmatersplayer.fragments;

import android.content.Context;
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

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.calvatec.flixpremieresmatersplayer.database.SettingsPreferences;
import com.calvatec.flixpremieresmatersplayer.dialogs.AppUtils;

class ToolbarMenuCallback implements MenuBuilder.Callback {
    final MovieCatFragment movieCatFragment;

    ToolbarMenuCallback(MovieCatFragment movieCatFragment) {
        this.movieCatFragment = movieCatFragment;
    }

    /**
     * Builds and shows the popup on each call. Nothing is kept between calls, so each menu tap
     * creates a new popup and new listeners.
     */
    private void showSortDialog() {
        final LinearLayout linearLayout = (LinearLayout) movieCatFragment.getActivity().findViewById(R.id.ll_sorting_layout);
        LayoutInflater inflater;
        inflater = (LayoutInflater) movieCatFragment.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        assert inflater != null;
        // With a non-null root, inflate attaches the layout to that root and returns the root. So
        // container is ll_sorting_layout, and the lookups below search it.
        View container = inflater.inflate(R.layout.sort_alert_box, linearLayout);
        PopupWindow sortingPopup = new PopupWindow(movieCatFragment.context);
        sortingPopup.setContentView(container);
        sortingPopup.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        sortingPopup.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        sortingPopup.showAtLocation(container,
                Gravity.CENTER, 0, 0);
        final RadioGroup radioGroup = (RadioGroup) container.findViewById(R.id.rg_radiogroup);
        final Button btn_save, btn_cancel;
        RadioButton rb_default, rb_added_recent, rb_atoz, rb_ztoa;
        btn_save = container.findViewById(R.id.btn_save);
        btn_cancel = container.findViewById(R.id.btn_cancel);
        rb_default = container.findViewById(R.id.rb_Default);
        rb_added_recent = container.findViewById(R.id.rb_top_added);
        rb_added_recent.setVisibility(View.GONE);
        rb_atoz = container.findViewById(R.id.rb_atoz);
        rb_ztoa = container.findViewById(R.id.rb_ztoa);

        // The stored code becomes a button index in two steps: "1" gives 0, "2" gives 1, "3" gives
        // 2, and "0" or any other string gives -1, which checks the default button. For example,
        // "3" checks rb_ztoa.
        String movieSort = SettingsPreferences.getMovieCatSort(movieCatFragment.context);
        final int i;
        switch (movieSort) {
            case "1":
                i = 0;
                break;
            case "2":
                i = 1;
                break;
            case "3":
                i = 2;
                break;
            default://also if "0"
                i = -1;
                break;
        }
        switch (i) {
            case 0:
                rb_added_recent.setChecked(true);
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

        // Both listeners get the same popup, so either button can close it. Save also gets the
        // radio group and container so it can read the choice.
        btn_cancel.setOnClickListener(new PopupDismissListener(this, sortingPopup));
        btn_save.setOnClickListener(new MovieSortSaveListener(this,radioGroup, container, sortingPopup));
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        switch (item.getItemId()) {
            case R.id.sort:
                showSortDialog();
                return true;

            case R.id.logout: {
                // AppUtils.logout clears the login flag and the caches and opens the login screen
                // in place of the existing activities in the task.
                AppUtils.logout(movieCatFragment.context);
                movieCatFragment.getActivity().finish();
                return true;
            }
        }
        // Returning false tells the menu that any other item id was not handled here.
        return false;
    }

    @Override
    public void onMenuModeChange(MenuBuilder menu) {
    }
}
