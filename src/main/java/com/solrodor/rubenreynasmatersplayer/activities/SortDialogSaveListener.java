/*
 * Saves the sort order picked in the series sort dialog, then closes the dialog and reloads the
 * series list. It turns the checked radio button's label into the sort code that showSortDialog
 * reads back to pre-check a button.
 */
package com.solrodor.rubenreynasmatersplayer.activities;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.solrodor.rubenreynasmatersplayer.database.AppPreferences;

class SortDialogSaveListener  implements View.OnClickListener
{
    final SeriesSortMenuCallback    callack;
    final RadioGroup radioGroup;
    final View dialogView;

    SortDialogSaveListener(final SeriesSortMenuCallback callack,final RadioGroup radioGroup,final View dialogView)
    {
        this.callack=callack;
        this.radioGroup = radioGroup;
        this.dialogView=dialogView;
    }

    @Override
    public void onClick(View view) {

        // Looks the checked button up by id inside the dialog view to read its label.
        int selectedId = radioGroup.getCheckedRadioButtonId();
        RadioButton radioButton = (RadioButton) dialogView.findViewById(selectedId);
        // Matches the label against string resources. For example, a button whose text equals
        // sort_ztoa stores "3", sort_atoz stores "2", sort_top_added stores "1", and any other
        // label, such as Default, stores "0".
        AppPreferences.setFavSort(radioButton.getText().toString().equals(callack.activity.getResources().getString(R.string.sort_top_added)) ? "1" : radioButton.getText().toString().equals(callack.activity.getResources().getString(R.string.sort_atoz)) ? "2" : (radioButton.getText().toString().equals(callack.activity.getResources().getString(R.string.sort_ztoa)) ? "3" : "0"), callack.activity.context);
        if (callack.activity.dialog != null && callack.activity.dialog.isShowing()) {
            callack.activity.dialog.dismiss();
        }
        // The new code is stored before loadData is called and before the dialog closes.
        callack.activity.loadData();

    }
}
