/*
 * Handles the favorites screen's overflow menu. Choosing logout starts LoginActivity as the only
 * activity of a fresh task. Choosing sort shows a full-window popup of radio buttons, checks the
 * one matching the stored sort code, and wires a cancel listener and a save listener to it. The
 * save listener reads the checked button back and stores a new code, so this callback and
 * FavoriteSortSaveClickListener must agree on the codes "0" to "3". Any other item returns false
 * and is left unconsumed.
 */
package com.dallafen.flixsupremesmartersplayer.fragments;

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
import com.dallafen.flixsupremesmartersplayer.activities.LoginActivity;
import com.dallafen.flixsupremesmartersplayer.database.AppPreferences;

class FavoriteSortMenuCallback implements MenuBuilder.Callback {
    final FavoriteMovieFragment fragment;

    FavoriteSortMenuCallback(FavoriteMovieFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        switch (item.getItemId()) {
            case R.id.logout:
                Intent intent = new Intent(this.fragment.context, LoginActivity.class);
                // setFlags replaces any flags already on the intent. NEW_TASK combined with
                // CLEAR_TASK finishes every activity in the current task before LoginActivity
                // starts, so Back cannot return to this screen.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                this.fragment.startActivity(intent);
                return true;
            case R.id.sort:
                LinearLayout layout = (LinearLayout) this.fragment.getActivity().findViewById(R.id.ll_sorting_layout);
                LayoutInflater layoutInflater = (LayoutInflater) FavoriteSortMenuCallback.this.fragment.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                // Android normally runs with assertions disabled, so a null inflater would surface
                // as a NullPointerException on the next line rather than here.
                assert layoutInflater != null;
                // When inflate is given a non-null root, it attaches the sort layout to that
                // container and returns the container. The lookups below then search it for the
                // sort controls.
                View customView = layoutInflater.inflate(R.layout.sort_alert_box, layout);
                PopupWindow popupWindow = new PopupWindow(this.fragment.context);
                popupWindow.setContentView(customView);
                // -1 is ViewGroup.LayoutParams.MATCH_PARENT, so the popup spans the full width and
                // height of the window.
                popupWindow.setWidth(-1);
                popupWindow.setHeight(-1);
                popupWindow.showAtLocation(customView, Gravity.CENTER, 0, 0);
                RadioGroup radioGroup = (RadioGroup) customView.findViewById(R.id.rg_radiogroup);
                Button btnSave = (Button) customView.findViewById(R.id.btn_save);
                Button btnCancel = (Button) customView.findViewById(R.id.btn_cancel);
                RadioButton radioButtonDefault = (RadioButton) customView.findViewById(R.id.rb_Default);
                RadioButton radioButtonTopAdded = (RadioButton) customView.findViewById(R.id.rb_top_added);
                // The top-added option is hidden here as well, so a stored "1" checks Default.
                radioButtonTopAdded.setVisibility(View.GONE);
                RadioButton radioButtonAZ = (RadioButton) customView.findViewById(R.id.rb_atoz);
                RadioButton radioButtonZA = (RadioButton) customView.findViewById(R.id.rb_ztoa);
                // The preset is read from getFavSort, and the save listener writes through
                // setFavSort.
                switch (AppPreferences.getFavSort(this.fragment.context)) {
                    default:
                        radioButtonDefault.setChecked(true);
                        break;
                    case "1":
                        radioButtonDefault.setChecked(true);
                        break;
                    case "2":
                        radioButtonAZ.setChecked(true);
                        break;
                    case "3":
                        radioButtonZA.setChecked(true);
                        break;
                }
                // Both listeners receive the same popup, so either button closes it. The save
                // listener also gets the group and customView so it can locate the checked button.
                btnCancel.setOnClickListener(new FavoriteSortCancelClickListener(this, popupWindow));
                btnSave.setOnClickListener(new FavoriteSortSaveClickListener(this, radioGroup, customView, popupWindow));
                return true;
            // Items other than logout and sort are not consumed, which leaves them to the menu
            // framework.
            default:
                return false;
        }
    }

    @Override
    public void onMenuModeChange(MenuBuilder menu) {
    }
}
