/*
 * Save button handler for the movie sort popup: it turns the checked radio button's label into a
 * sort key, stores it through AppPrefs, closes the popup and starts the fragment's
 * LoadCategoriesTask.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.fragments;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.elsara.bulldogstreamsvodsmartersplayer.database.AppPrefs;
import com.braritix.fhdmoviesprosmartersplayer.R;

class SortPopupSaveListener implements View.OnClickListener {

    final MovieCatMenuCallback menuCallback;
    final RadioGroup radioGroup;
    final View popupView;
    final PopupWindow mPopupWindow;

    SortPopupSaveListener(MovieCatMenuCallback menuCallback, RadioGroup radioGroup, View popupView, PopupWindow mPopupWindow) {
        this.menuCallback = menuCallback;
        this.radioGroup = radioGroup;
        this.popupView = popupView;
        this.mPopupWindow = mPopupWindow;
    }

    @Override
    public void onClick(View v) {
        int selectedId = radioGroup.getCheckedRadioButtonId();
        // The checked id is resolved inside popupView, so the checked button must belong to the
        // inflated sort layout.
        RadioButton selectedRB = popupView.findViewById(selectedId);
        // Map the checked option's label to its stored sort key
        String sortKey = selectedRB.getText().toString().equals(menuCallback.fragment.getResources().getString(R.string.sort_top_added)) ? "1" :
                selectedRB.getText().toString().equals(menuCallback.fragment.getResources().getString(R.string.sort_atoz)) ? "2" :
                        selectedRB.getText().toString().equals(menuCallback.fragment.getResources().getString(R.string.sort_ztoa)) ? "3" : "0";

        // Example: a checked button whose text equals R.string.sort_ztoa yields "3"; text matching
        // none of the three strings yields "0". Matching uses displayed text, so labels must equal
        // these resources exactly.
        AppPrefs.setMovieCatSort(sortKey, menuCallback.fragment.context);
        mPopupWindow.dismiss();
        // The reload begins only after the key is stored and the popup dismissed.
        menuCallback.fragment.new LoadCategoriesTask().execute();

    }
}
