/*
 * Handles the favourite movies popup menu: the sort item opens a full-screen popup of radio
 * buttons preset from the stored favourite sort code, and the logout item starts LoginActivity on
 * a cleared task. The popup's Cancel and Save buttons get FavoriteMovieSortCancelListener and
 * FavoriteMovieSortSaveListener, both given the same PopupWindow so either can close it; Save also
 * receives the RadioGroup and inflated layout built here. Returning true from the menu callback
 * reports the item as handled.
 */
package com.briretix.goodflixsmartersplayer.fragments;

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
import com.briretix.goodflixsmartersplayer.activities.LoginActivity;
import com.briretix.goodflixsmartersplayer.database.AppSettingsStore;

class FavoriteMovieMenuCallback implements MenuBuilder.Callback {
    final FavoriteMovieFragment fragment;

    FavoriteMovieMenuCallback(FavoriteMovieFragment target) {
        fragment = target;
    }

    /**
     * Builds, shows, presets and wires the sort popup; each call inflates a fresh layout and
     * creates a fresh PopupWindow, and nothing here keeps or reuses an earlier one.
     */
    private void showSortDialog() {

        // getActivity() must be non-null here, so this only works while the fragment is attached
        // to its activity.
        LinearLayout viewGroup = fragment.getActivity().findViewById(R.id.ll_sorting_layout);
        LayoutInflater layoutInflater = (LayoutInflater) fragment.context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // The assert only fires when Java assertions are enabled, which Android does not do by
        // default, so a null inflater would instead fail on the next line.
        assert layoutInflater != null;

        // With a non-null root, inflate attaches the sort layout to that container and returns the
        // root rather than the sort layout, so the findViewById calls below search the whole
        // container; with a null root the sort layout itself would be returned.
        View inflatedLayout = layoutInflater.inflate(R.layout.sort_alert_box, viewGroup);
        final PopupWindow popUpWindow = new PopupWindow(fragment.context);
        popUpWindow.setContentView(inflatedLayout);
        // Width and height both fill the window and the popup is centred with zero offsets, so it
        // covers the screen.
        popUpWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        popUpWindow.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        // The view passed to showAtLocation serves only to supply a window token; the buttons are
        // found and preset after the popup is already showing, all within this same call.
        popUpWindow.showAtLocation(inflatedLayout, Gravity.CENTER, 0, 0);
        RadioGroup radioGroup = inflatedLayout.findViewById(R.id.rg_radiogroup);
        Button buttonSave = inflatedLayout.findViewById(R.id.btn_save);
        Button buttonCancel = inflatedLayout.findViewById(R.id.btn_cancel);
        RadioButton rbDefault = inflatedLayout.findViewById(R.id.rb_Default);
        RadioButton rbTopAdded = inflatedLayout.findViewById(R.id.rb_top_added);
        // Top added is hidden here too, so a stored "1" checks Default instead.
        rbTopAdded.setVisibility(View.GONE);
        RadioButton rbAToZ = inflatedLayout.findViewById(R.id.rb_atoz);
        RadioButton rbZToA = inflatedLayout.findViewById(R.id.rb_ztoa);
        // Setting button to previous values
        String value = AppSettingsStore.getFavSort(fragment.context);
        // The code mapping is "2" A to Z, "3" Z to A; anything else, including the hidden top added
        // "1", selects Default.
        switch (value) {
            case "1":
                rbDefault.setChecked(true);
                break;
            case "2":
                rbAToZ.setChecked(true);
                break;
            case "3":
                rbZToA.setChecked(true);
                break;
            default:
                rbDefault.setChecked(true);
                break;
        }
        // Assigning click listener to the cancel button
        buttonCancel.setOnClickListener(new FavoriteMovieSortCancelListener(this, popUpWindow));
        // Assigning click listener to the Save button
        buttonSave.setOnClickListener(new FavoriteMovieSortSaveListener(this, radioGroup, inflatedLayout, popUpWindow));
    }

    /**
     * Dispatches on the menu item id; only sort and logout are handled, and any other id returns
     * false to report it unhandled.
     */
    @Override
    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        switch (item.getItemId()) {
            case R.id.sort:
                showSortDialog();
                return true;
            case R.id.logout:
                Intent intent = new Intent(fragment.context, LoginActivity.class);
                // NEW_TASK with CLEAR_TASK makes LoginActivity the root of a fresh task and
                // finishes the task's existing activities, so Back does not come here; CLEAR_TOP
                // is set too, and unlike the series menu this does not call finish() itself.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                fragment.startActivity(intent);
                return true;
        }
        return false;
    }

    /**
     * Required by MenuBuilder.Callback; mode changes of the menu need no handling here.
     */
    @Override
    public void onMenuModeChange(MenuBuilder menu) {

    }
}
