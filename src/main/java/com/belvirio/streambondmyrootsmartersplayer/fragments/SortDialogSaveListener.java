/*
 * Save button of the movie sort popup: stores the chosen sort code, closes the popup and reloads
 * the movie categories.
 */
package com.belvirio.streambondmyrootsmartersplayer.fragments;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.belvirio.streambondmyrootsmartersplayer.database.UserPreferences;

class SortDialogSaveListener implements View.OnClickListener {
    final MovieCatMenuCallback owner;

    final RadioGroup radioGroup;

    final View view;

    final PopupWindow popup;

    SortDialogSaveListener(MovieCatMenuCallback owner, RadioGroup radioGroup, View view, PopupWindow popup) {
        this.owner = owner;
        this.radioGroup = radioGroup;
        this.view = view;
        this.popup = popup;
    }

    public void onClick(View v) {
        int selectedId = this.radioGroup.getCheckedRadioButtonId();
        // The checked button is found in the popup view by its id; from there the code depends
        // only on the button's label text.
        RadioButton rb_selected = this.view.findViewById(selectedId);
        // Labels equal to sort_top_added, sort_atoz and sort_ztoa give "1", "2" and "3"; any other
        // label, such as Default, gives "0".
        UserPreferences.setMovieCatSort(rb_selected.getText().toString().equals(this.owner.fragment.getResources().getString(R.string.sort_top_added)) ? "1" : rb_selected.getText().toString().equals(this.owner.fragment.getResources().getString(R.string.sort_atoz)) ? "2" : rb_selected.getText().toString().equals(this.owner.fragment.getResources().getString(R.string.sort_ztoa)) ? "3" : "0", this.owner.fragment.context);
        this.popup.dismiss();
        // The preference is written before the reload starts, and a new LoadCategoriesTask is
        // created on each save.
        this.owner.fragment.new LoadCategoriesTask().execute(new Void[0]);
    }
}
