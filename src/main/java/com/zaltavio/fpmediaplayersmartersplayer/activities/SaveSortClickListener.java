/*
 * Save action of the series favourites sort dialog. It reads the checked radio button and turns
 * its label into a sort code stored with SettingsPrefs.setFavSort. It then closes the dialog and
 * reloads the list through the activity's loadData.
 */
package com.zaltavio.fpmediaplayersmartersplayer.activities;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.zaltavio.fpmediaplayersmartersplayer.database.SettingsPrefs;

class SaveSortClickListener implements View.OnClickListener {
    final SeriesSortMenuCallback menuCallback;
    final RadioGroup radioGroup;
    final View dialogView;

    SaveSortClickListener(
            SeriesSortMenuCallback sortMenuCallback, RadioGroup radioGroup, View view) {
        menuCallback = sortMenuCallback;
        this.radioGroup = radioGroup;
        dialogView = view;
    }

    @Override
    public void onClick(View view) {
        // One button must be checked, and SeriesSortMenuCallback preselects one from the stored
        // value. The code comes from matching the button's label against string resources. For
        // example, the sort_atoz label gives "2", sort_ztoa gives "3", sort_top_added gives "1",
        // and any other label, such as the default button's, gives "0".
        int radioButtonID = radioGroup.getCheckedRadioButtonId();
        RadioButton radioButton = (RadioButton) dialogView.findViewById(radioButtonID);
        String selectedOption = radioButton.getText().toString();
        String active;
        if (selectedOption.equals(menuCallback.activity.getResources().getString(R.string.sort_top_added))) {
            active = "1";
        } else if (selectedOption.equals(menuCallback.activity.getResources().getString(R.string.sort_atoz))) {
            active = "2";
        } else if (selectedOption.equals(menuCallback.activity.getResources().getString(R.string.sort_ztoa))) {
            active = "3";
        } else {
            active = "0";
        }
        // The code is saved before loadData is called, so the reload runs after the new value is
        // stored.
        SettingsPrefs.setFavSort(active, menuCallback.activity.context);
        if (menuCallback.activity.optionsDialog != null) {
            if (menuCallback.activity.optionsDialog.isShowing()) {
                menuCallback.activity.optionsDialog.dismiss();
            }
        }
        menuCallback.activity.loadData();
    }
}
