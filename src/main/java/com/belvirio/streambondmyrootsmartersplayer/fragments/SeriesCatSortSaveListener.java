/*
 * Save handler for the series-category sort popup: it reads the checked radio button, turns its
 * label into a sort code, stores that code with UserPreferences.setSeriesCatSort, closes the popup
 * and starts a new LoadCategoriesTask on the fragment.
 */
package com.belvirio.streambondmyrootsmartersplayer.fragments;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.belvirio.streambondmyrootsmartersplayer.database.UserPreferences;

class SeriesCatSortSaveListener implements View.OnClickListener {
    final SeriesCatMenuCallback owner;
    final RadioGroup radioGroup;
    final View view;
    final PopupWindow popup;

    SeriesCatSortSaveListener(SeriesCatMenuCallback owner, RadioGroup radioGroup, View view, PopupWindow popup) {
        this.owner = owner;
        this.radioGroup = radioGroup;
        this.view = view;
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        // A button must be checked: with none, the id is -1, findViewById returns null and reading
        // its text throws.
        int selectedId = radioGroup.getCheckedRadioButtonId();
        RadioButton radioButton = (RadioButton) view.findViewById(selectedId);
        // The code comes from matching the label against string resources: top added gives "1", A
        // to Z "2", Z to A "3", and any other label, such as Default, gives "0"; for example,
        // checking Z to A stores "3".
        UserPreferences.setSeriesCatSort(
                radioButton.getText().toString().equals(owner.fragment.getResources().getString(R.string.sort_top_added)) ? "1" :
                        radioButton.getText().toString().equals(owner.fragment.getResources().getString(R.string.sort_atoz)) ? "2" :
                                radioButton.getText().toString().equals(owner.fragment.getResources().getString(R.string.sort_ztoa)) ? "3" :
                                        "0", owner.fragment.context);
        popup.dismiss();
        // LoadCategoriesTask is an inner class, so it is created through the fragment instance,
        // and it starts only after the preference is saved and the popup is closed.
        owner.fragment.new LoadCategoriesTask().execute();

    }
}
