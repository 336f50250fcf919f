/*
 * Handles the overflow menu of the favorite movies screen: the logout item restarts at
 * LoginActivity in a cleared task, and the sort item opens a full-screen popup of sort choices.
 * The popup preselects a radio button from the favorite sort code stored through AppPrefs, then
 * hands its window to a cancel listener and a save listener. The save listener reaches the
 * fragment through this callback's favoriteMovieFragment field, which links the menu, the popup
 * and the preference.
 */
package com.telrirex.miraitivismartersplayer.fragments;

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
import com.telrirex.miraitivismartersplayer.activities.LoginActivity;
import com.telrirex.miraitivismartersplayer.database.AppPrefs;

class FavoriteMovieSortMenuCallback implements MenuBuilder.Callback {
    final FavoriteMovieFragment favoriteMovieFragment;
    /**
     * Fixed to true below, so the null check in showSortDialog never throws and the inflate call
     * is always reached.
     */
    private static final boolean assertionsDisabled;

    static {
        assertionsDisabled = true;
    }

    FavoriteMovieSortMenuCallback(FavoriteMovieFragment fragment) {
        this.favoriteMovieFragment = fragment;
    }

    /**
     * Returns true only for the two handled ids; any other menu item returns false so it is left
     * to other handlers.
     */
    @Override
    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        switch (item.getItemId()) {
            case R.id.logout:
                Intent intentMr = new Intent(this.favoriteMovieFragment.context, LoginActivity.class);
                // setFlags replaces any earlier flags; NEW_TASK with CLEAR_TASK starts
                // LoginActivity as the root of a fresh task and removes the current activities
                // from it.
                intentMr.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                this.favoriteMovieFragment.startActivity(intentMr);
                    return true;
            case R.id.sort:
                showSortDialog();
                return true;
            default:
                return false;
        }
    }

    /**
     * Menu mode changes need no handling here.
     */
    @Override
    public void onMenuModeChange(MenuBuilder menu) {
    }

    /**
     * Builds the popup afresh on every call, with a new window and new listeners; nothing is
     * reused between sort selections.
     */
    private void showSortDialog() {
        int selectedSortIndex;
        // With a non-null root, inflate attaches the layout to this container and returns the
        // container itself; with a null root it returns the inflated layout.
        LinearLayout viewGroup = (LinearLayout) favoriteMovieFragment.getActivity().findViewById(R.id.ll_sorting_layout);
        LayoutInflater layoutInflater = (LayoutInflater) this.favoriteMovieFragment.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (!assertionsDisabled && layoutInflater == null) {
            throw new AssertionError();
        }
        View popupView = layoutInflater.inflate(R.layout.sort_alert_box, viewGroup);
        // The window fills the screen in both directions and is centered with zero offsets, taking
        // its window token from popupView.
        PopupWindow popupWindow = new PopupWindow(this.favoriteMovieFragment.context);
        popupWindow.setContentView(popupView);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.showAtLocation(popupView, Gravity.CENTER, 0, 0);
        // sort_alert_box must define every id looked up from here on, because each result is used
        // without a null check.
        RadioGroup radioGroup = (RadioGroup) popupView.findViewById(R.id.rg_radiogroup);
        Button saveButton = (Button) popupView.findViewById(R.id.btn_save);
        Button cancelButton = (Button) popupView.findViewById(R.id.btn_cancel);
        RadioButton defaultRadio = (RadioButton) popupView.findViewById(R.id.rb_Default);
        RadioButton topAddedRadio = (RadioButton) popupView.findViewById(R.id.rb_top_added);
        // Top added is hidden here, so a stored "1" checks Default instead.
        topAddedRadio.setVisibility(View.GONE);
        RadioButton atozRadio = (RadioButton) popupView.findViewById(R.id.rb_atoz);
        RadioButton ztoaRadio = (RadioButton) popupView.findViewById(R.id.rb_ztoa);
        // Stored codes map to indexes: "1" gives 0, "2" gives 1, "3" gives 2, and anything else,
        // such as "0" or an empty value, gives -1. For example, a stored "3" gives index 2 and
        // checks ztoaRadio.
        switch (AppPrefs.getFavSort(favoriteMovieFragment.context)) {
            case "1":
                selectedSortIndex = 0;
                break;
            case "2":
                selectedSortIndex = 1;
                break;
            case "3":
                selectedSortIndex = 2;
                break;
            default:
                selectedSortIndex = -1;
                break;
        }
        // Both index 0 and the fallback check defaultRadio, so one button is always checked when
        // the popup opens, which the save listener relies on.
        switch (selectedSortIndex) {
            case 0:
                defaultRadio.setChecked(true);
                break;
            case 1:
                atozRadio.setChecked(true);
                break;
            case 2:
                ztoaRadio.setChecked(true);
                break;
            default:
                defaultRadio.setChecked(true);
                break;
        }
        // Both listeners share the same popupWindow, so either button closes it; only save writes
        // the preference.
        cancelButton.setOnClickListener(new FavoriteMovieSortCancelListener(this, popupWindow));
        saveButton.setOnClickListener(new FavoriteMovieSortSaveListener(this, radioGroup, popupView, popupWindow));
    }

}
