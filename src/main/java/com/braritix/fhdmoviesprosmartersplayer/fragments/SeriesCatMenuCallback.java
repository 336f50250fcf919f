/*
 * Handles the series categories options menu. Logout starts LoginActivity in a cleared task, and
 * sort opens a full-window popup of sort choices. The popup pre-checks a radio button from the
 * stored series category sort code. It then wires Cancel to SeriesSortCancelListener and Save to
 * SeriesSortSaveListener. Save stores the new code and runs a new CategoryLoadTask on the
 * fragment. Any other menu id returns false.
 */
package com.braritix.fhdmoviesprosmartersplayer.fragments;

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
import com.braritix.fhdmoviesprosmartersplayer.activities.LoginActivity;
import com.braritix.fhdmoviesprosmartersplayer.database.AppPreferences;

class SeriesCatMenuCallback implements MenuBuilder.Callback {
    private static final boolean assertionsDisabled = true;
    /**
     * The owning fragment; its context, activity and resources are read on each menu action rather
     * than cached.
     */
    final SeriesCatFragment fragment;

    SeriesCatMenuCallback(SeriesCatFragment seriesCatFragment) {
        this.fragment = seriesCatFragment;
    }

    @Override
    public void onMenuModeChange(MenuBuilder menuBuilder) {
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menuBuilder, MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.logout:
                // Starts login and finishes the hosting activity, so Back does not return to this
                // screen. NEW_TASK with CLEAR_TASK makes login replace the existing activities.
                this.fragment.startActivity(new Intent(this.fragment.context, LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK));
                this.fragment.getActivity().finish();
                return true;
            case R.id.sort:
                showSortDialog();
                return true;
            default:
                // A false return leaves the item unconsumed so other handlers can take it.
                return false;
        }
    }

    private void showSortDialog() {
        LinearLayout linearLayout = this.fragment.getActivity().findViewById(R.id.ll_sorting_layout);
        LayoutInflater layoutInflater = (LayoutInflater) this.fragment.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (!assertionsDisabled) {
            if (layoutInflater == null) {
                throw new AssertionError();
            }
        }
        View inflate = layoutInflater.inflate(R.layout.sort_alert_box, linearLayout);
        PopupWindow popupWindow = new PopupWindow(this.fragment.context);
        popupWindow.setContentView(inflate);
        // -1 equals LayoutParams.MATCH_PARENT, so the popup covers the whole window and is shown
        // centered with zero offset.
        popupWindow.setWidth(-1);
        popupWindow.setHeight(-1);
        popupWindow.showAtLocation(inflate, Gravity.CENTER, 0, 0);
        RadioGroup radioGroup = inflate.findViewById(R.id.rg_radiogroup);
        Button button = inflate.findViewById(R.id.btn_save);
        Button button2 = inflate.findViewById(R.id.btn_cancel);
        RadioButton radioButton = inflate.findViewById(R.id.rb_Default);
        RadioButton radioButton2 = inflate.findViewById(R.id.rb_top_added);
        // Top added is hidden, so the visible choices are Default, A to Z and Z to A.
        radioButton2.setVisibility(View.GONE);
        RadioButton radioButton3 = inflate.findViewById(R.id.rb_atoz);
        RadioButton radioButton4 = inflate.findViewById(R.id.rb_ztoa);
        // A null code would make the string switch below throw NullPointerException, so
        // getSeriesCatSort must return a non-null value.
        String seriesCatSort = AppPreferences.getSeriesCatSort(this.fragment.context);
        // -1 is the fallback index, meaning no known code matched.
        int selected = -1;
        switch (seriesCatSort) {
            case "1":
                selected = 0;
                break;
            case "2":
                selected = 1;
                break;
            case "3":
                selected = 2;
                break;
            default:
                break;
        }
        // Index 0 checks the top-added button, 1 checks A to Z and 2 checks Z to A. For example,
        // stored "2" gives index 1 and checks A to Z, while "0" or any unknown code checks
        // Default.
        switch (selected) {
            case 0:
                radioButton2.setChecked(true);
                break;
            case 1:
                radioButton3.setChecked(true);
                break;
            case 2:
                radioButton4.setChecked(true);
                break;
            default:
                radioButton.setChecked(true);
                break;
        }
        // Every branch above checks one button, so SeriesSortSaveListener finds a checked id when
        // Save is pressed.
        button2.setOnClickListener(new SeriesSortCancelListener(this, popupWindow));
        button.setOnClickListener(new SeriesSortSaveListener(this, radioGroup, inflate, popupWindow));
    }

}
