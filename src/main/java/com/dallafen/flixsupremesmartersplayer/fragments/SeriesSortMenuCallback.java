/*
 * Handles the series category screen's overflow menu. Logout starts LoginActivity in a fresh task
 * and finishes the host activity. Sort shows a full-window popup of radio buttons, checks the one
 * matching the stored series sort code, and wires cancel and save listeners to it. The save
 * listener writes the code back and reloads the categories, so this callback and
 * SeriesSortSaveClickListener share the codes "0" to "3". Other menu items return false and are
 * left unconsumed.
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

class SeriesSortMenuCallback implements MenuBuilder.Callback {
    final SeriesCatFragment fragment;

    SeriesSortMenuCallback(SeriesCatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        switch (item.getItemId()) {
            case R.id.logout:
                Intent intent = new Intent(this.fragment.context, LoginActivity.class);
                // addFlags keeps any flags already on the intent. NEW_TASK with CLEAR_TASK
                // replaces the current task with LoginActivity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                this.fragment.startActivity(intent);
                // getActivity() is dereferenced here, so the fragment must still be attached.
                this.fragment.getActivity().finish();
                return true;
            case R.id.sort:
                LinearLayout layout = (LinearLayout) this.fragment.getActivity().findViewById(R.id.ll_sorting_layout);
                LayoutInflater layoutInflater = (LayoutInflater) SeriesSortMenuCallback.this.fragment.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                assert layoutInflater != null;
                // With a non-null root, inflate attaches the sort layout to ll_sorting_layout and
                // returns that container, which the lookups below search.
                View customView = layoutInflater.inflate(R.layout.sort_alert_box, layout);
                PopupWindow popupWindow = new PopupWindow(this.fragment.context);
                popupWindow.setContentView(customView);
                // -1 is ViewGroup.LayoutParams.MATCH_PARENT, so the popup fills the window in both
                // directions.
                popupWindow.setWidth(-1);
                popupWindow.setHeight(-1);
                popupWindow.showAtLocation(customView, Gravity.CENTER, 0, 0);
                RadioGroup radioGroup = (RadioGroup) customView.findViewById(R.id.rg_radiogroup);
                Button btnSave = (Button) customView.findViewById(R.id.btn_save);
                Button btnCancel = (Button) customView.findViewById(R.id.btn_cancel);
                RadioButton radioButtonDefault = (RadioButton) customView.findViewById(R.id.rb_Default);
                RadioButton radioButtonTopAdded = (RadioButton) customView.findViewById(R.id.rb_top_added);
                // Hiding the button does not stop it from being checked in code, as the "1" case
                // below does.
                radioButtonTopAdded.setVisibility(View.GONE);
                RadioButton radioButtonAZ = (RadioButton) customView.findViewById(R.id.rb_atoz);
                RadioButton radioButtonZA = (RadioButton) customView.findViewById(R.id.rb_ztoa);
                // A stored "1" checks the hidden top-added button, so none of the visible options
                // appears selected. "2" checks A–Z, "3" checks Z–A, and "0" or unknown text falls
                // to Default.
                switch (AppPreferences.getSeriesCatSort(this.fragment.context)) {
                    default:
                        radioButtonDefault.setChecked(true);
                        break;
                    case "1":
                        radioButtonTopAdded.setChecked(true);
                        break;
                    case "2":
                        radioButtonAZ.setChecked(true);
                        break;
                    case "3":
                        radioButtonZA.setChecked(true);
                        break;
                }
                btnCancel.setOnClickListener(new SeriesSortCancelClickListener(this, popupWindow));
                // Both listeners share the popup so either one can close it. The save listener
                // also gets the group and customView to find the checked button.
                btnSave.setOnClickListener(new SeriesSortSaveClickListener(this, radioGroup, customView, popupWindow));
                return true;
            default:
                // Items other than logout and sort are not consumed.
                return false;
        }
    }

    @Override
    public void onMenuModeChange(MenuBuilder menu) {
    }
}
