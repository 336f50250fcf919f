/*
 * Handles the movie category popup menu: logout restarts at the login screen, and sort opens a
 * full-screen popup whose radio buttons reflect the stored movie sort key. The popup's Save and
 * Cancel buttons get SortPopupSaveListener and SortPopupCancelListener, which share this callback
 * and the popup; Save writes the new key through AppPrefs and reloads categories. Every path
 * reaches the activity through fragment.getActivity(), so the fragment must be attached when a
 * menu item fires.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.fragments;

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

import com.elsara.bulldogstreamsvodsmartersplayer.activities.LoginActivity;
import com.elsara.bulldogstreamsvodsmartersplayer.database.AppPrefs;
import com.braritix.fhdmoviesprosmartersplayer.R;

class MovieCatMenuCallback implements MenuBuilder.Callback {

    final MovieCatFragment fragment;

    MovieCatMenuCallback(MovieCatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        // Returns true for the two handled ids so the menu treats the selection as consumed; any
        // other id returns false.
        switch (item.getItemId()) {
            // Opens the login screen in a fresh task that clears the back stack and finishes the
            // host activity, so Back cannot return here.
            case R.id.logout:
                fragment.startActivity(new Intent(fragment.context, LoginActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                fragment.getActivity().finish();
                return true;
            case R.id.sort:
                showSortDialog();
                return true;
        }
        return false;
    }

    @Override
    public void onMenuModeChange(MenuBuilder menu) {

    }

    private void showSortDialog() {

        // With a non-null root, LayoutInflater.inflate(int, ViewGroup) attaches the sort layout to
        // that root and returns the root; with null it returns the new layout.
        LinearLayout viewGroup = fragment.getActivity().findViewById(R.id.ll_sorting_layout);

        LayoutInflater layoutInflater = (LayoutInflater)fragment.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        assert layoutInflater != null;

        View popupView = layoutInflater.inflate(R.layout.sort_alert_box, viewGroup);

        // Initialize a new instance of popup window
        PopupWindow mPopupWindow = new PopupWindow(fragment.context);


        // Set the content view
        mPopupWindow.setContentView(popupView);


        // Set the popup window to full screen size
        mPopupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(WindowManager.LayoutParams.MATCH_PARENT);


        // Finally, show the popup window on app
        mPopupWindow.showAtLocation(
                popupView,
                Gravity.CENTER,
                0,
                0
        );


        // Lookups happen after the popup is shown, which works because inflation already created
        // these views; all are found within popupView.
        RadioGroup radioGroup = popupView.findViewById(R.id.rg_radiogroup);
        Button btnSave = popupView.findViewById(R.id.btn_save);
        Button btnCancel = popupView.findViewById(R.id.btn_cancel);
        RadioButton rbDefault = popupView.findViewById(R.id.rb_Default);
        RadioButton rbTopAdded = popupView.findViewById(R.id.rb_top_added);
        // Top-added is hidden, yet a stored key of "1" still checks it below.
        rbTopAdded.setVisibility(View.GONE);
        RadioButton rbAtoz = popupView.findViewById(R.id.rb_atoz);
        RadioButton rbZtoa = popupView.findViewById(R.id.rb_ztoa);

        // Check the option matching the stored sort key
        switch (AppPrefs.getMovieCatSort(fragment.context)){
            case "1":
                rbTopAdded.setChecked(true);
                break;

            case "2":
                rbAtoz.setChecked(true);
                break;

            case "3":
                rbZtoa.setChecked(true);
                break;

            // Every key other than "1", "2" or "3" lands here, including the "0" the save listener
            // writes when no label matches, so Default is checked.
            default:
                rbDefault.setChecked(true);

        }

        // Both listeners receive the popup so they can dismiss it; Save also gets the radio group
        // and popup view to read which option is checked.
        btnCancel.setOnClickListener(new SortPopupCancelListener(this, mPopupWindow));
        btnSave.setOnClickListener(new SortPopupSaveListener(this, radioGroup, popupView, mPopupWindow));



    }
}
