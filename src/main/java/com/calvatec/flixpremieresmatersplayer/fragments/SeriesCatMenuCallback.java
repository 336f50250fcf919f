/*
 * Handles the series category toolbar menu. The sort item opens a popup preselected from the
 * stored series sort, and logout returns true after finishing the host activity. The popup's save
 * and cancel listeners get this callback and reach the fragment through its fragment field. Save
 * stores the new sort and reloads categories. Any other item returns false and stays unhandled
 * here.
 */
package com.calvatec.flixpremieresmatersplayer.fragments;

import android.content.Context;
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
import com.calvatec.flixpremieresmatersplayer.database.SettingsPreferences;
import com.calvatec.flixpremieresmatersplayer.dialogs.AppUtils;

class SeriesCatMenuCallback implements MenuBuilder.Callback {
    final SeriesCatFragment fragment;

    SeriesCatMenuCallback(SeriesCatFragment seriesCatFragment) {
        this.fragment = seriesCatFragment;
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menuBuilder, MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        if (itemId == R.id.sort) {
            this.showSortDialog();
            return true;
        }
        // Logout clears the login flag and the caches, opens the login screen in place of the
        // existing activities in the task and finishes the current activity.
        if (itemId == R.id.logout) {
            AppUtils.logout(this.fragment.context);
            this.fragment.getActivity().finish();
            return true;
        }
        return false;
    }

    @Override
    public void onMenuModeChange(MenuBuilder menuBuilder) {
    }

    /**
     * Builds the sort popup, shows it, preselects the stored series sort and wires the save and
     * cancel buttons. popupWindow and popupWindow2 refer to the same instance. The fragment must
     * be attached and its activity must contain ll_sorting_layout.
     */
    private void showSortDialog() {
        PopupWindow popupWindow;
        LinearLayout linearLayout = this.fragment.getActivity().findViewById(R.id.ll_sorting_layout);
        LayoutInflater layoutInflater = (LayoutInflater)this.fragment.context.getSystemService("layout_inflater");
        assert (layoutInflater != null);
        View popupView = layoutInflater.inflate(R.layout.sort_alert_box, linearLayout);
        PopupWindow popupWindow2 = popupWindow = new PopupWindow((Context)this.fragment.context);
        popupWindow.setContentView(popupView);
        popupWindow2.setWidth(-1);
        // A width and height of -1 make the popup match its parent, filling the screen.
        popupWindow2.setHeight(-1);
        popupWindow2.showAtLocation(popupView, 17, 0, 0);
        RadioGroup radioGroup = popupView.findViewById(R.id.rg_radiogroup);
        Button btnSSave = popupView.findViewById(R.id.btn_save);
        Button btnCCancel = popupView.findViewById(R.id.btn_cancel);
        RadioButton radioDefault = popupView.findViewById(R.id.rb_Default);
        RadioButton radioTopAdded = popupView.findViewById(R.id.rb_top_added);
        // Top added is hidden, so the user can pick only Default, A to Z or Z to A.
        radioTopAdded.setVisibility(View.GONE);
        RadioButton radioAtoZ = popupView.findViewById(R.id.rb_atoz);
        RadioButton radioZtoA = popupView.findViewById(R.id.rb_ztoa);
        String currentAscSort = SettingsPreferences.getSeriesCatSort(this.fragment.context);
        // Example: a stored "2" checks A to Z. The value "0", which save writes for Default,
        // matches no case and checks Default. A stored "1" checks the hidden Top added button.
        switch (currentAscSort) {
            case "1": {
                radioTopAdded.setChecked(true);
                break;
            }
            case "2": {
                radioAtoZ.setChecked(true);
                break;
            }
            case "3": {
                radioZtoA.setChecked(true);
                break;
            }
            default:
                radioDefault.setChecked(true);
                break;
        }
        // Each button gets a listener bound to this same popup. Save also receives the group and
        // the popup view so it can resolve the checked button.
        btnCCancel.setOnClickListener(new SeriesCatSortCancelListener(this,popupWindow2));
        btnSSave.setOnClickListener(new SeriesCatSortSaveListener(this, radioGroup, popupView, popupWindow2));
    }

}
