/*
 * Handles the favourite-movie overflow menu: logout starts LoginActivity on a cleared task, and
 * sort opens a full-screen popup of sort options. The popup preselects the radio button matching
 * the code from SettingsPrefs.getFavSort, and it hides the top-added option. The popup is then
 * handed to two button listeners. FavoriteMovieSortCancelListener just closes it, while
 * FavoriteMovieSortSaveListener writes the chosen code back through SettingsPrefs.setFavSort and
 * closes it.
 */
package com.zaltavio.fpmediaplayersmartersplayer.fragments;

import android.content.Context;
import android.content.Intent;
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
import com.zaltavio.fpmediaplayersmartersplayer.activities.LoginActivity;
import com.zaltavio.fpmediaplayersmartersplayer.database.SettingsPrefs;

class FavoriteMovieMenuCallback implements MenuBuilder.Callback {
    final FavoriteMovieFragment fragment;

    FavoriteMovieMenuCallback(FavoriteMovieFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Returns true for the two ids it acts on and false for any other id. False tells the menu
     * framework the selection was not consumed here.
     */
    @Override
    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        switch (item.getItemId()) {
            case R.id.logout:
                Intent intent = new Intent(fragment.context, LoginActivity.class);
                // NEW_TASK with CLEAR_TASK removes every activity in the task before LoginActivity
                // starts. Back from the login screen therefore cannot return here.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TOP);
                fragment.startActivity(intent);
                return true;
            case R.id.sort:
                showSortDialog();
                return true;
        }
        return false;
    }

    private void showSortDialog() {
        // If this container is found, the inflate call below attaches the sort layout to it and
        // returns the container. If it is null, inflate returns the new sort layout itself.
        LinearLayout viewGroup = fragment.getActivity().findViewById(R.id.ll_sorting_layout);
        LayoutInflater layoutInflater = (LayoutInflater) fragment.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        assert layoutInflater != null;
        View dialogueView = layoutInflater.inflate(R.layout.sort_alert_box, viewGroup);
        final PopupWindow popUp = new PopupWindow(fragment.context);
        popUp.setContentView(dialogueView);
        popUp.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        popUp.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        // MATCH_PARENT in both directions, with CENTER gravity and zero offsets, makes the popup
        // cover the whole window.
        popUp.showAtLocation(dialogueView, Gravity.CENTER, 0, 0);

        RadioGroup radioGroup = dialogueView.findViewById(R.id.rg_radiogroup);
        Button saveButton = dialogueView.findViewById(R.id.btn_save);
        Button cancelButton = dialogueView.findViewById(R.id.btn_cancel);

        RadioButton defaultRadioButton = dialogueView.findViewById(R.id.rb_Default);
        RadioButton topadded = dialogueView.findViewById(R.id.rb_top_added);
        // Top added is hidden for favourites, so a stored "1" checks Default instead.
        topadded.setVisibility(View.GONE);
        RadioButton atoz = dialogueView.findViewById(R.id.rb_atoz);
        RadioButton ztoa = dialogueView.findViewById(R.id.rb_ztoa);
        // If this returned null, the switch below would throw NullPointerException, because a Java
        // switch on a String first calls hashCode on it.
        String recent = SettingsPrefs.getFavSort(fragment.context);

        // Any value other than "2" or "3", such as "0", "1" or an unknown code, selects Default.
        switch (recent) {
            default:
                defaultRadioButton.setChecked(true);
                break;
            case "1":
                defaultRadioButton.setChecked(true);
                break;
            case "2":
                atoz.setChecked(true);
                break;
            case "3":
                ztoa.setChecked(true);
                break;
        }

        // Both listeners receive popUp so they can dismiss it after this method has returned. The
        // save listener also gets the group and view so it can read the checked option at click
        // time.
        cancelButton.setOnClickListener(new FavoriteMovieSortCancelListener(this, popUp));
        saveButton.setOnClickListener(new FavoriteMovieSortSaveListener(this, radioGroup, dialogueView, popUp));
    }

    @Override
    public void onMenuModeChange(MenuBuilder menu) {
        // no-op
    }
}
