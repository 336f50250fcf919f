/*
 * Save button handler for the movie category sort popup: it turns the checked radio button into a
 * stored sort code, dismisses the popup and reloads the categories.
 */
package com.garvilor.dsvodsmatersplayer.fragments;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.garvilor.dsvodsmatersplayer.database.AppPreferences;
import com.braritix.fhdmoviesprosmartersplayer.R;

class SortDialogSaveListener implements View.OnClickListener {
    final MovieCatMenuCallback menuCallback;
    final RadioGroup radioGroup;
    final View sortView;
    final PopupWindow popupWindow;

    SortDialogSaveListener(MovieCatMenuCallback menuCallback, RadioGroup radioGroup, View sortView, PopupWindow popupWindow) {
        this.menuCallback = menuCallback;
        this.radioGroup = radioGroup;
        this.sortView = sortView;
        this.popupWindow = popupWindow;
    }

    @Override
    public void onClick(View view) {
        int selectedId = radioGroup.getCheckedRadioButtonId();
        // The button is found in the popup's view by the group's checked id; its text, not its id,
        // decides the code.
        RadioButton rbSort = (RadioButton) sortView.findViewById(selectedId);

        // Text matches map top added to "1", A to Z to "2", Z to A to "3", and anything else, the
        // default button included, to "0"; MovieCatMenuCallback reads these back, so a saved "3"
        // later preselects rbZToA.
        AppPreferences.setMovieCatSort(
                rbSort.getText().toString().equals(menuCallback.fragment.getResources().getString(R.string.sort_top_added)) ? "1" :
                        (rbSort.getText().toString().equals(menuCallback.fragment.getResources().getString(R.string.sort_atoz)) ? "2" :
                                (rbSort.getText().toString().equals(menuCallback.fragment.getResources().getString(R.string.sort_ztoa)) ? "3" : "0")),
                menuCallback.fragment.context
        );

        popupWindow.dismiss();

        // Reload categories with the new sort order
        menuCallback.fragment.new LoadCategoriesTask().execute(new Void[0]);
    }
}
