/*
 * Save handler for the favorite-movies sort popup: it finds the checked radio button in the popup
 * content, maps its label to a sort code, stores that code with UserPreferences.setFavSort and
 * closes the popup. It does not reload the list itself.
 */
package com.belvirio.streambondmyrootsmartersplayer.fragments;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.belvirio.streambondmyrootsmartersplayer.database.UserPreferences;

class SortSaveListener implements View.OnClickListener {
    final FavoriteMovieMenuCallback host;
    final RadioGroup radioGroup;
    final View view;
    final PopupWindow popup;

    SortSaveListener(FavoriteMovieMenuCallback host, RadioGroup radioGroup, View view, PopupWindow popup) {
        this.host = host;
        this.radioGroup = radioGroup;
        this.view = view;
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        // If no button is checked, the id is -1, findViewById returns null and the getText call
        // below throws.
        int selectedId = radioGroup.getCheckedRadioButtonId();
        RadioButton radioButton = (RadioButton) view.findViewById(selectedId);
        // Labels are matched against string resources: top added gives "1", A to Z "2", Z to A
        // "3", and anything else, such as Default, "0". Choosing A to Z stores "2", which the menu
        // callback later maps back to the A to Z button.
        UserPreferences.setFavSort(
                radioButton.getText().toString().equals(host.fragment.getResources().getString(R.string.sort_top_added)) ? "1" :
                        radioButton.getText().toString().equals(host.fragment.getResources().getString(R.string.sort_atoz)) ? "2" :
                                radioButton.getText().toString().equals(host.fragment.getResources().getString(R.string.sort_ztoa)) ? "3" :
                                        "0", host.fragment.context);
        popup.dismiss();
    }
}
