/*
 * Handles the favorites toolbar menu. The sort item opens a popup of radio buttons preselected
 * from the stored favorites sort, and the logout item calls AppUtils.logout with the fragment's
 * context. The popup's save and cancel buttons get listeners that receive this callback, and they
 * reach the fragment through its fragment field. Any other item returns false, which leaves it
 * unhandled by this callback.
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

class FavoriteMovieMenuCallback implements MenuBuilder.Callback {
    final FavoriteMovieFragment fragment;

    FavoriteMovieMenuCallback(FavoriteMovieFragment favoriteMovieFragment) {
        this.fragment = favoriteMovieFragment;
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menuBuilder, MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        if (itemId == R.id.sort) {
            this.showSortDialog();
            return true;
        } else if (itemId == R.id.logout) {
            AppUtils.logout(this.fragment.context);
            return true;
        }
        return false;
    }

    @Override
    public void onMenuModeChange(MenuBuilder menuBuilder) {
    }

    /**
     * Builds a full-screen sort popup and preselects the stored sort, which is read from the
     * favorites sort setting.
     */
    private void showSortDialog() {
        LinearLayout linearLayout = this.fragment.getActivity().findViewById(R.id.ll_sorting_layout);
        // The inflater comes from the fragment's context, so the fragment must be attached when
        // sort is chosen. The activity must also contain the ll_sorting_layout view that the popup
        // content is inflated into.
        LayoutInflater layoutInflater = (LayoutInflater)this.fragment.context.getSystemService("layout_inflater");
        assert (layoutInflater != null);
        View popupView = layoutInflater.inflate(R.layout.sort_alert_box, linearLayout);
        PopupWindow popupWindow = new PopupWindow((Context)this.fragment.context);
        popupWindow.setContentView(popupView);
        // A width and height of -1 size the popup to match its parent, which gives the full-screen
        // popup.
        popupWindow.setWidth(- 1);
        popupWindow.setHeight(- 1);
        popupWindow.showAtLocation(popupView, 17, 0, 0);
        RadioGroup radioGroup = popupView.findViewById(R.id.rg_radiogroup);
        Button btnSSave = popupView.findViewById(R.id.btn_save);
        Button btnCCancel = popupView.findViewById(R.id.btn_cancel);
        RadioButton radioDefault = popupView.findViewById(R.id.rb_Default);
        RadioButton radioTopAdded = popupView.findViewById(R.id.rb_top_added);
        // Top added is hidden, so this popup offers only Default, A to Z and Z to A.
        radioTopAdded.setVisibility(View.GONE);
        RadioButton radioAtoZ = popupView.findViewById(R.id.rb_atoz);
        RadioButton radioZtoA = popupView.findViewById(R.id.rb_ztoa);
        // This reads the favorites sort, which save writes, so the preselection matches the last
        // save.
        String currentAscSort = SettingsPreferences.getFavSort(this.fragment.context);
        // Example: a stored "3" checks Z to A. The value "0", which save writes for Default,
        // matches no case and falls to the default branch.
        switch (currentAscSort) {
            case "1": {
                // Top added is hidden here, so Default is checked instead.
                radioDefault.setChecked(true);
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
        // Both listeners get the popup so either button can dismiss it. Save also gets the radio
        // group and the popup view so it can find the checked button.
        btnCCancel.setOnClickListener(new FavoriteMovieSortCancelListener(this, popupWindow));
        btnSSave.setOnClickListener(new FavoriteMovieSortSaveListener(this, radioGroup, popupView, popupWindow));

    }
}
