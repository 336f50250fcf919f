/*
 * Handles the overflow menu of the series category screen: the logout item starts LoginActivity in
 * a cleared task and finishes the host, and the sort item opens a full-screen popup of sort
 * choices. The popup preselects a radio button from the series sort code read through AppPrefs,
 * then hands its window to a cancel listener and a save listener. The save listener reaches the
 * fragment through this callback's seriesCatFragment field, using it to store the choice and start
 * a category reload.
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

class SeriesCatSortMenuCallback implements MenuBuilder.Callback {
     final SeriesCatFragment seriesCatFragment;
    /**
     * Fixed to true below, so the null check in showSortDialog never throws and inflate is always
     * reached.
     */
    private static final boolean assertionsDisabled;

    static {
        assertionsDisabled = true;
    }

    SeriesCatSortMenuCallback(SeriesCatFragment fragment) {
        this.seriesCatFragment = fragment;
    }

    /**
     * Returns true only for logout and sort; other ids return false and are left to other
     * handlers.
     */
    @Override
    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        switch (item.getItemId()) {
            case R.id.logout:
                // addFlags keeps any existing intent flags; NEW_TASK with CLEAR_TASK makes
                // LoginActivity the root of a fresh task.
                this.seriesCatFragment.startActivity(new Intent(this.seriesCatFragment.context, LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                // getActivity() is used without a null check, so the fragment must still be
                // attached when logout is chosen.
                this.seriesCatFragment.getActivity().finish();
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
     * Builds a new popup window and new listeners on every call; nothing from an earlier popup is
     * reused.
     */
    private void showSortDialog() {
        int selectedSortIndex;
        // With a non-null root, inflate attaches the layout to this container and returns the
        // container; with a null root it returns the inflated layout itself.
        LinearLayout viewGroup = (LinearLayout)this.seriesCatFragment.getActivity().findViewById(R.id.ll_sorting_layout);
        LayoutInflater layoutInflater = (LayoutInflater)this.seriesCatFragment.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (!assertionsDisabled && layoutInflater == null) {
            throw new AssertionError();
        }
        View popupView = layoutInflater.inflate(R.layout.sort_alert_box, viewGroup);
        // The window fills the screen and is centered with zero offsets, taking its window token
        // from popupView.
        PopupWindow popupWindow = new PopupWindow(this.seriesCatFragment.context);
        popupWindow.setContentView(popupView);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.showAtLocation(popupView, Gravity.CENTER, 0, 0);
        // sort_alert_box must define every id looked up here, since each result is used without a
        // null check.
        RadioGroup radioGroup = (RadioGroup) popupView.findViewById(R.id.rg_radiogroup);
        Button saveButton = (Button)popupView.findViewById(R.id.btn_save);
        Button cancelButton = (Button)popupView.findViewById(R.id.btn_cancel);
        RadioButton defaultRadio = (RadioButton)popupView.findViewById(R.id.rb_Default);
        RadioButton topAddedRadio = (RadioButton)popupView.findViewById(R.id.rb_top_added);
        // Hiding only changes visibility; the button can still be checked from code, as the index
        // 0 case below does.
        topAddedRadio.setVisibility(View.GONE);
        RadioButton atozRadio = (RadioButton)popupView.findViewById(R.id.rb_atoz);
        RadioButton ztoaRadio = (RadioButton)popupView.findViewById(R.id.rb_ztoa);
        // Codes map to indexes: "1" gives 0, "2" gives 1, "3" gives 2, and anything else,
        // including "0", gives -1.
        switch (AppPrefs.getSeriesCatSort(this.seriesCatFragment.context)) {
            case "1":
                selectedSortIndex=0;
                break;
            case "2":
                selectedSortIndex=1;
                break;
            case "3":
                selectedSortIndex=2;
                break;
            default:
                selectedSortIndex=-1;
                break;
        }

        // Index 0 checks the hidden top added button, 1 checks A to Z, 2 checks Z to A, and -1
        // falls back to Default. For example, a stored "2" gives index 1 and checks atozRadio, so
        // one button is always checked for the save listener.
        switch (selectedSortIndex) {
            case 0:
                topAddedRadio.setChecked(true);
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
        // Both listeners share the same popupWindow; only save writes the preference and reloads.
        cancelButton.setOnClickListener(new SeriesCatSortCancelListener(this, popupWindow));
        saveButton.setOnClickListener(new SeriesCatSortSaveListener(this, radioGroup, popupView, popupWindow));
    }
}
