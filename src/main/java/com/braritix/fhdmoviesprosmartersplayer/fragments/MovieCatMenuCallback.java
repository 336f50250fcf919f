/*
 * Options menu callback for the movie category screen. Selecting sort builds a full-screen popup
 * from sort_alert_box, pre-checks the option matching the stored movie category sort, and hands
 * save and cancel to separate listeners. Selecting logout starts LoginActivity in a fresh task and
 * finishes the current activity.
 */
package com.braritix.fhdmoviesprosmartersplayer.fragments;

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
import com.braritix.fhdmoviesprosmartersplayer.activities.LoginActivity;
import com.braritix.fhdmoviesprosmartersplayer.database.AppPreferences;

/**
 * This is the callback class for handling options menu selected event.
 */
class MovieCatMenuCallback implements MenuBuilder.Callback {

    final MovieCatFragment fragment;
    /**
     * Set true in the static block, so the inflater null check below never throws.
     */
    private static final boolean assertionsOff;

    static {
        assertionsOff = true;
    }

    MovieCatMenuCallback(MovieCatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        int id = item.getItemId();
        // Returning true marks the item as handled; unknown ids return false so other menu
        // handlers can still process them.
        switch (id) {
            case R.id.sort:
                showSortDialog();
                return true;
            case R.id.logout:
                Intent intent = new Intent(fragment.context, LoginActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                fragment.startActivity(intent);
                fragment.getActivity().finish();
                return true;
            default:
                break;
        }
        return false;
    }

    @Override
    public void onMenuModeChange(MenuBuilder menu) {
    }

    /**
     * This method displays the sort options in a PopUp window.
     */
    private void showSortDialog() {
        LinearLayout viewGroup = fragment.getActivity().findViewById(R.id.ll_sorting_layout);
        LayoutInflater layoutInflater = ((LayoutInflater) fragment.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        if (!assertionsOff && layoutInflater == null) {
            throw new AssertionError();
        }
        // With a non-null root, inflate attaches the layout to ll_sorting_layout and returns that
        // root, so later lookups search inside it.
        View view = layoutInflater.inflate(R.layout.sort_alert_box, viewGroup);
        PopupWindow popupWindow = new PopupWindow(fragment.context);
        popupWindow.setContentView(view);
        // MATCH_PARENT in both directions with center gravity makes the popup cover the screen.
        popupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);

        final RadioGroup radioGroup = view.findViewById(R.id.rg_radiogroup);
        final Button btnSort_save = view.findViewById(R.id.btn_save);
        Button btnSort_cancel = view.findViewById(R.id.btn_cancel);
        RadioButton totalItems = view.findViewById(R.id.rb_Default);
        RadioButton topAdded = view.findViewById(R.id.rb_top_added);
        // Top added is hidden on this screen, even though a stored "1" still checks it.
        topAdded.setVisibility(View.GONE);
        RadioButton rbFromAZ = view.findViewById(R.id.rb_atoz);
        RadioButton rbFromZA = view.findViewById(R.id.rb_ztoa);

        // Stored sort codes map to radio buttons: "1" is top added, "2" is A to Z, "3" is Z to A,
        // and anything else is the default. Example: "3" gives value 2 and checks rbFromZA.
        String sort = AppPreferences.getMovieCatSort(fragment.context);
        int value;
        switch (sort) {
            case "1":
                value = 0;
                break;
            case "2":
                value = 1;
                break;
            case "3":
                value = 2;
                break;
            default:
                value = -1;
                break;
        }
        switch (value) {
            case 0:
                topAdded.setChecked(true);
                break;
            case 1:
                rbFromAZ.setChecked(true);
                break;
            case 2:
                rbFromZA.setChecked(true);
                break;
            default:
                totalItems.setChecked(true);
                break;
        }
        // The cancel and save listeners receive this callback and the popup; save also gets the
        // radio group and content view to read the choice.
        btnSort_cancel.setOnClickListener(new SortDismissListener(this,popupWindow));
        btnSort_save.setOnClickListener(new SortSaveListener(this,radioGroup,view,popupWindow));
    }
}
