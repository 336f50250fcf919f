/*
 * Save handler for the sort dialog: it turns the checked radio button into a sort code, persists
 * it, closes the dialog and reloads the list.
 */
package com.briretix.goodflixsmartersplayer.activities;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.briretix.goodflixsmartersplayer.database.AppSettingsStore;

class SortDialogSaveListener2 implements View.OnClickListener {
    final SeriesSubCatMenuCallback owner;
    final RadioGroup group;
    final View view;

    SortDialogSaveListener2(SeriesSubCatMenuCallback owner, RadioGroup group, View view) {
        this.owner = owner;
        this.group = group;
        this.view = view;
    }

    public void onClick(View view) {
        // The checked button is looked up in the dialog's inflated view, which was passed in at
        // construction, not in the clicked view. Its label text is then compared with the string
        // resources to choose the code. For example, the A-Z label stores "2", and Default, which
        // matches none of the labels, stores "0". The labels must therefore stay distinct from one
        // another.
        RadioButton radioButton = (RadioButton) this.view.findViewById(this.group.getCheckedRadioButtonId());
        // Sort codes: "1" top added, "2" A-Z, "3" Z-A, "0" default
        AppSettingsStore.setFavSort(radioButton.getText().toString().equals(this.owner.activity.getResources().getString(R.string.sort_top_added)) ? "1" : radioButton.getText().toString().equals(this.owner.activity.getResources().getString(R.string.sort_atoz)) ? "2" : radioButton.getText().toString().equals(this.owner.activity.getResources().getString(R.string.sort_ztoa)) ? "3" : "0", this.owner.activity.context);
        if (this.owner.activity.dialog != null && this.owner.activity.dialog.isShowing()) {
            this.owner.activity.dialog.dismiss();
        }
        // Reloads after the code is saved, so the new order is used when the list is rebuilt.
        this.owner.activity.startLoading();
    }
}
