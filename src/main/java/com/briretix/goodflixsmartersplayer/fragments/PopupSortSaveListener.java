/*
 * Saves the sort choice from the favorites sort popup: the checked radio button's label is
 * compared with the three sort strings, and the matching code is stored with
 * AppSettingsStore.setFavSort before the popup is dismissed. Nothing is reloaded here.
 */
package com.briretix.goodflixsmartersplayer.fragments;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.briretix.goodflixsmartersplayer.database.AppSettingsStore;

class PopupSortSaveListener implements android.view.View.OnClickListener {
    final FavoriteMovieMenuCallback owner;
    final RadioGroup sortGroup;
    final View dialogView;
    final PopupWindow sortWindow;

    PopupSortSaveListener(FavoriteMovieMenuCallback owner, RadioGroup sortGroup, View dialogView, PopupWindow sortWindow)
    {
        this.owner       = owner;
        this.sortGroup   = sortGroup;
        this.dialogView  = dialogView;
        this.sortWindow  = sortWindow;
    }

    @Override
    public void onClick(View view) {
        int selectedId      = sortGroup.getCheckedRadioButtonId();
        RadioButton checked = dialogView.findViewById(selectedId);
        String label        = checked.getText().toString();
        // Buttons are matched by their text, not their id, so a label matching none of the three
        // strings stores "0". Example: choosing the A to Z button stores "2".
        String sortValue    = "0";
        if (label.equals(owner.fragment.getResources().getString(R.string.sort_top_added))) {
            sortValue = "1";
        } else if (label.equals(owner.fragment.getResources().getString(R.string.sort_atoz))) {
            sortValue = "2";
        } else if (label.equals(owner.fragment.getResources().getString(R.string.sort_ztoa))) {
            sortValue = "3";
        }
        AppSettingsStore.setFavSort(sortValue, owner.fragment.context);
        sortWindow.dismiss();
    }
}
