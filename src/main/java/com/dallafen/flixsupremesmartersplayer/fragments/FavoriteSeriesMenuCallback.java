/*
 * Handles the favourite-series overflow menu: logout restarts LoginActivity in a fresh task, and
 * sort opens a popup that preselects the stored favourite sort. The popup's cancel and save
 * buttons get listeners that receive this callback and the same PopupWindow, so the popup's
 * lifetime is handled by those listeners. The fragment's context must be set before a sort is
 * requested, because the inflater and the sort preference are both reached through it.
 */
package com.dallafen.flixsupremesmartersplayer.fragments;

import android.content.Intent;
import android.support.v7.view.menu.MenuBuilder;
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

class FavoriteSeriesMenuCallback implements MenuBuilder.Callback {
    final FavoriteSeriesFragment fragment;

    FavoriteSeriesMenuCallback(FavoriteSeriesFragment fragment) {
        this.fragment = fragment;
    }


    /**
     * Builds the popup from sort_alert_box, shows it, then looks up the radio buttons in the
     * inflated view and checks the one matching the saved preference.
     */
    private void showSortDialog() {
        LinearLayout layout = (LinearLayout)this.fragment.getActivity().findViewById(R.id.ll_sorting_layout);
        LayoutInflater inflater = (LayoutInflater)this.fragment.context.getSystemService("layout_inflater");
        assert inflater != null;
        View view = inflater.inflate(R.layout.sort_alert_box,  layout);
        PopupWindow window = new PopupWindow(this.fragment.context);
        window.setContentView(view);
        window.setWidth(-1);
        window.setHeight(-1);
        window.showAtLocation(view, 17, 0, 0);
        RadioGroup group = (RadioGroup)view.findViewById(R.id.rg_radiogroup);
        Button saveButton = (Button)view.findViewById(R.id.btn_save);
        Button cancelButton = (Button)view.findViewById(R.id.btn_cancel);
        RadioButton defaultButton = (RadioButton)view.findViewById(R.id.rb_Default);
        RadioButton topAddedButton = (RadioButton)view.findViewById(R.id.rb_top_added);
        // The top-added option is hidden, so a stored "1" checks Default below.
        topAddedButton.setVisibility(View.GONE);
        RadioButton atozButton = (RadioButton)view.findViewById(R.id.rb_atoz);
        RadioButton ztoaButton = (RadioButton)view.findViewById(R.id.rb_ztoa);
        // Maps the stored sort string to a button: "2" to A-Z, "3" to Z-A, and "1" (top added,
        // hidden here) or anything else to default.
        int sortIndex = -1;
        // Switching on a String throws NullPointerException for null, so getFavSort must return a
        // non-null value here.
        switch(AppPreferences.getFavSort(this.fragment.context)) {
            case "1":
                sortIndex = 0;
                break;
            case "2":
                sortIndex = 1;
                break;
            case "3":
                sortIndex = 2;
                break;
            default:
                break;
        }

        // For example, a stored "3" gives sortIndex 2 and checks Z-A, while an unknown "7" leaves
        // sortIndex at -1 and falls to the default case.
        switch(sortIndex) {
            case 0:
                defaultButton.setChecked(true);
                break;
            case 1:
                atozButton.setChecked(true);
                break;
            case 2:
                ztoaButton.setChecked(true);
                break;
            default:
                defaultButton.setChecked(true);
        }

        // Cancel only dismisses the popup; save receives the radio group, the popup view and the
        // window so it can read the selected option.
        cancelButton.setOnClickListener(new SortDialogDismissListener(this, window));
        saveButton.setOnClickListener(new SortApplyListener(this, group, view,  window));
    }

    /**
     * Returns true for the two handled items so the menu treats them as consumed; any other item
     * id returns false.
     */
    @Override
    public boolean onMenuItemSelected(MenuBuilder builder, MenuItem item) {
        switch(item.getItemId()) {
            case R.id.logout:
                Intent intent = new Intent(this.fragment.context, LoginActivity.class);
                // NEW_TASK combined with CLEAR_TASK clears the existing task, so pressing back on
                // the login screen does not return to this fragment.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                this.fragment.startActivity(intent);
                return true;
            case R.id.sort:
                this.showSortDialog();
                return true;
            default:
                return false;
        }
    }

    /**
     * Nothing needs to react when the menu mode changes.
     */
    @Override
    public void onMenuModeChange(MenuBuilder builder) {
    }
}
