/*
 * Save handler for the favourites sort dialog: it turns the checked radio button into a stored
 * sort code, closes the dialog and reloads the favourites.
 */
package com.garvilor.dsvodsmatersplayer.activities;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.garvilor.dsvodsmatersplayer.store.SeriesListStore;
import com.garvilor.dsvodsmatersplayer.database.AppPreferences;
import com.braritix.fhdmoviesprosmartersplayer.R;

class SortSaveClickListener implements View.OnClickListener {
    final FavSortMenuCallback sortMenu;
    final RadioGroup radioGroup;
    final View dialogView;

    SortSaveClickListener(FavSortMenuCallback FavSortMenuCallback, RadioGroup _radioGroup, View _dialogView) {
        sortMenu = FavSortMenuCallback;
        radioGroup = _radioGroup;
        dialogView = _dialogView;
    }

    @Override
    public void onClick(View v) {
        int selectedId = radioGroup.getCheckedRadioButtonId();
        RadioButton radioButton = dialogView.findViewById(selectedId);
        // The code comes from comparing the checked button's label with the sort strings: top
        // added gives "1", A to Z gives "2", Z to A gives "3", and any other label, such as
        // Default, gives "0".
        AppPreferences.setFavSort(radioButton.getText().toString().equals(sortMenu.activity.getResources().getString(R.string.sort_top_added)) ? "1" : radioButton.getText().toString().equals(sortMenu.activity.getResources().getString(R.string.sort_atoz)) ?
                "2" : radioButton.getText().toString().equals(sortMenu.activity.getResources().getString(R.string.sort_ztoa)) ? "3" : "0", sortMenu.activity.context);
        if (sortMenu.activity.dialog != null && sortMenu.activity.dialog.isShowing()) {
            sortMenu.activity.dialog.dismiss();
        }
        // The shared list cache is emptied before the reload, as the clear-favourites handler also
        // does, so the favourites are loaded again under the new sort.
        SeriesListStore.getInstance().setItems(null);
        sortMenu.activity.loadFavouritesAsync();
    }
}
