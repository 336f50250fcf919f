/*
 * Handles the series categories popup menu: the sort item opens a full-screen popup of radio
 * buttons preset from the stored series sort code, and the logout item starts LoginActivity on a
 * cleared task and finishes the current activity. Cancel and Save in the popup get
 * SeriesCatSortCancelListener and SeriesCatSortSaveListener with the same PopupWindow; Save also
 * gets the RadioGroup and inflated layout and, after storing, reloads the fragment's categories.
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

class SeriesCatMenuCallback implements MenuBuilder.Callback {
    final SeriesCatFragment fragment;

    SeriesCatMenuCallback(SeriesCatFragment target) {
        fragment = target;
    }

    /**
     * Each call inflates a fresh sort layout and creates a fresh PopupWindow; getActivity() must
     * be non-null, so the fragment has to be attached.
     */
    private void showSortDialog() {

        LinearLayout viewGroup = fragment.getActivity().findViewById(R.id.ll_sorting_layout);
        LayoutInflater layoutInflater = (LayoutInflater) fragment.context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // The assert only fires when Java assertions are enabled, which Android does not do by
        // default, so a null inflater would fail on the next line instead.
        assert layoutInflater != null;

        // A non-null root makes inflate attach the layout to the container and return the
        // container, so the lookups below search the whole container.
        View inflatedLayout = layoutInflater.inflate(R.layout.sort_alert_box, viewGroup);
        final PopupWindow popUpWindow = new PopupWindow(fragment.context);
        popUpWindow.setContentView(inflatedLayout);
        popUpWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        popUpWindow.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        // The popup fills the window in both directions and is centred with zero offsets; the
        // buttons are found and preset after it is already shown.
        popUpWindow.showAtLocation(inflatedLayout, Gravity.CENTER, 0, 0);
        RadioGroup radioGroup = inflatedLayout.findViewById(R.id.rg_radiogroup);
        Button buttonSave = inflatedLayout.findViewById(R.id.btn_save);
        Button buttonCancel = inflatedLayout.findViewById(R.id.btn_cancel);
        RadioButton rbDefault = inflatedLayout.findViewById(R.id.rb_Default);
        RadioButton rbTopAdded = inflatedLayout.findViewById(R.id.rb_top_added);
        // The top added option is hidden, yet it stays in the group and the switch below can still
        // check it.
        rbTopAdded.setVisibility(View.GONE);
        RadioButton rbAToZ = inflatedLayout.findViewById(R.id.rb_atoz);
        RadioButton rbZToA = inflatedLayout.findViewById(R.id.rb_ztoa);
        // Setting button to previous values
        String value = AppSettingsStore.getSeriesCatSort(fragment.context);
        // "2" checks A to Z, "3" checks Z to A, and any other value checks Default; unlike the
        // favourites menu, a stored "1" checks the hidden top added button, so no visible option
        // appears selected.
        switch (value) {
            case "1":
                rbTopAdded.setChecked(true);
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
        buttonCancel.setOnClickListener(new SeriesCatSortCancelListener(this, popUpWindow));
        // Assigning click listener to the Save button
        buttonSave.setOnClickListener(new SeriesCatSortSaveListener(this, radioGroup, inflatedLayout, popUpWindow));
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        // Only sort and logout are handled; any other id returns false to report it unhandled.
        switch (item.getItemId()) {
            case R.id.sort:
                showSortDialog();
                return true;
            case R.id.logout:
                Intent intent = new Intent(fragment.context, LoginActivity.class);
                // NEW_TASK with CLEAR_TASK makes LoginActivity the root of a fresh task and clears
                // the task's existing activities, so Back cannot return here.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                fragment.startActivity(intent);
                // getActivity() is read after startActivity, so the fragment must still be
                // attached at that point or finish() is never reached.
                fragment.getActivity().finish();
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
