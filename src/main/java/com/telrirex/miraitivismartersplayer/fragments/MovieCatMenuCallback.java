/*
 * Handles the movie category screen's overflow menu. Logout restarts at LoginActivity in a fresh
 * task and finishes the current activity. Sort opens a full-screen popup of sort choices, with the
 * checked radio button taken from the stored movie category sort code. The popup's Save and Cancel
 * buttons get SortDialogSaveListener and SortDialogCancelListener, which hold this callback to
 * reach the fragment.
 */
package com.telrirex.miraitivismartersplayer.fragments;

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

class MovieCatMenuCallback implements MenuBuilder.Callback {

    final MovieCatFragment fragment;

    MovieCatMenuCallback(MovieCatFragment movieCatFragment) {
        this.fragment = movieCatFragment;
    }

    private void showSortDialog() {
        LinearLayout llSortingLayout = fragment.getActivity().findViewById(R.id.ll_sorting_layout);
        LayoutInflater layoutInflater = (LayoutInflater) fragment.context.getSystemService("layout_inflater");
        assert layoutInflater != null;
        View customView = layoutInflater.inflate(R.layout.sort_alert_box, llSortingLayout);
        PopupWindow mpopup = new PopupWindow(fragment.context);
        mpopup.setContentView(customView);
        // FILL_PARENT for both dimensions makes the popup cover the window, and it is centred with
        // zero offsets.
        mpopup.setWidth(ViewGroup.LayoutParams.FILL_PARENT);
        mpopup.setHeight(ViewGroup.LayoutParams.FILL_PARENT);
        mpopup.showAtLocation(customView, Gravity.CENTER, 0, 0);

        RadioGroup radioGroup = customView.findViewById(R.id.rg_radiogroup);
        Button btnSave = customView.findViewById(R.id.btn_save);
        Button btnCancel = customView.findViewById(R.id.btn_cancel);
        RadioButton rbDefault = customView.findViewById(R.id.rb_Default);
        RadioButton rbTopadded = customView.findViewById(R.id.rb_top_added);
        rbTopadded.setVisibility(View.GONE);
        RadioButton rbAtoz = customView.findViewById(R.id.rb_atoz);
        RadioButton rbZtoa = customView.findViewById(R.id.rb_ztoa);

        // Stored codes map to button positions: "1" becomes 0 (top added), "2" becomes 1 (A to Z)
        // and "3" becomes 2 (Z to A). Any other code, such as "0", leaves -1, so the default
        // button is checked.
        int sortIndex = -1;
        switch (AppPrefs.getMovieCatSort(fragment.context)) {
            case "1":
                sortIndex = 0;
                break;
            case "2":
                sortIndex = 1;
                break;
            case "3":
                sortIndex = 2;
                break;
        }

        switch (sortIndex) {
            case 0:
                rbTopadded.setChecked(true);
                break;
            case 1:
                rbAtoz.setChecked(true);
                break;
            case 2:
                rbZtoa.setChecked(true);
                break;
            default:
                rbDefault.setChecked(true);
        }

        // Both listeners get the popup so they can dismiss it; Save also gets the group and
        // content view so it can find the checked button.
        btnCancel.setOnClickListener(new SortDialogCancelListener(this, mpopup));
        btnSave.setOnClickListener(new SortDialogSaveListener(this, radioGroup, customView, mpopup));
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menuBuilder, MenuItem item) {
        // Only logout and sort are consumed; any other item returns false so other handlers may
        // process it.
        switch (item.getItemId()) {
            case R.id.logout:
                Intent intent = new Intent(fragment.context, LoginActivity.class);
                // NEW_TASK with CLEAR_TASK empties the existing back stack, so Back from the login
                // screen cannot return here.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                fragment.startActivity(intent);
                fragment.getActivity().finish();
                return true;
            case R.id.sort:
                showSortDialog();
                return true;
        }
        return false;
    }

    @Override
    public void onMenuModeChange(MenuBuilder menuBuilder) {

    }
}
