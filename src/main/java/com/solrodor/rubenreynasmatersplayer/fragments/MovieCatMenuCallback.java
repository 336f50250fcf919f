/*
 * Menu callback for the movie category screen. The logout item starts the login activity in a new,
 * cleared task and finishes the host activity. The sort item builds a full-screen popup from the
 * sort layout, checks the radio button that matches the stored sort code and attaches save and
 * cancel listeners. Any other item returns false, leaving it unhandled here.
 */
package com.solrodor.rubenreynasmatersplayer.fragments;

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

/**
 * Handles menu actions for selecting sort order or logging out of the movie category screen.
 */
class MovieCatMenuCallback implements MenuBuilder.Callback {
    /**
     * Because this constant is true, the assertion check in showSortDialog never throws.
     */
    private static final boolean assertionsOff = true;
    final MovieCatFragment movieCatFragment;

    MovieCatMenuCallback(MovieCatFragment movieCatFragment) {
        this.movieCatFragment = movieCatFragment;
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        // Returning true marks the item as handled; false lets the menu treat it as not consumed.
        switch (item.getItemId()) {
            case R.id.logout:
                Intent loginIntent = new Intent(this.movieCatFragment.context, LoginActivity.class);
                loginIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                this.movieCatFragment.startActivity(loginIntent);
                // The host activity is finished after login is started, so getActivity() must not
                // be null at this point.
                this.movieCatFragment.getActivity().finish();
                return true;
            case R.id.sort:
                showSortDialog();
                return true;
            default:
                return false;
        }
    }

    /**
     * Inflates the sort layout, shows it in a PopupWindow, then looks up the radio group, buttons
     * and radio buttons inside the inflated view, not in the activity.
     */
    private void showSortDialog() {
        // The parent is found in the host activity. Inflating with a non-null root attaches the
        // new views to that root and returns the root itself, so layout is this LinearLayout
        // whenever it is found.
        LinearLayout viewGroup = (LinearLayout) this.movieCatFragment.getActivity().findViewById(R.id.ll_sorting_layout);
        // "layout_inflater" is the system service name for LayoutInflater.
        LayoutInflater inflater = (LayoutInflater) this.movieCatFragment.context.getSystemService("layout_inflater");
        if (!assertionsOff && inflater == null) {
            throw new AssertionError();
        }
        View layout = inflater.inflate(R.layout.sort_alert_box, viewGroup);
        PopupWindow sortPopup = new PopupWindow(this.movieCatFragment.context);
        sortPopup.setContentView(layout);
        // The popup covers the screen from its center.
        sortPopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        sortPopup.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        sortPopup.showAtLocation(layout, Gravity.CENTER, 0, 0);
        RadioGroup radiSort = (RadioGroup) layout.findViewById(R.id.rg_radiogroup);
        Button btnSave = (Button) layout.findViewById(R.id.btn_save);
        Button btnCancel = (Button) layout.findViewById(R.id.btn_cancel);
        RadioButton rb_Default = (RadioButton) layout.findViewById(R.id.rb_Default);
        RadioButton rb_top_added = (RadioButton) layout.findViewById(R.id.rb_top_added);
        // GONE means "top added" cannot be picked here, yet a stored "1"
        // still checks it while it stays hidden.
        rb_top_added.setVisibility(View.GONE);
        RadioButton rb_atoz = (RadioButton) layout.findViewById(R.id.rb_atoz);
        RadioButton rb_ztoa = (RadioButton) layout.findViewById(R.id.rb_ztoa);
        // Starts at "0", the default, and changes only for the codes "1", "2" and "3". For
        // example, a stored "5" leaves "0", so the default radio button is checked.
        String sortOrder = "0";
        switch (AppPreferences.getMovieCatSort(this.movieCatFragment.context)) {
            case "1":
                sortOrder = "1";
                break;
            case "2":
                sortOrder = "2";
                break;
            case "3":
                sortOrder = "3";
                break;
            default:
                break;
        }
        switch (sortOrder) {
            case "1":
                rb_top_added.setChecked(true);
                break;
            case "2":
                rb_atoz.setChecked(true);
                break;
            case "3":
                rb_ztoa.setChecked(true);
                break;
            default:
                rb_Default.setChecked(true);
                break;
        }
        // The save listener gets the group, layout and popup so it can read the checked button and
        // close the popup. Cancel only needs the popup.
        btnSave.setOnClickListener(new MovieCategorySortSaveListener(this, radiSort, layout, sortPopup));
        btnCancel.setOnClickListener(new SortCancelClickListener(this, sortPopup));
    }

    @Override
    public void onMenuModeChange(MenuBuilder menu) {
    }
}
