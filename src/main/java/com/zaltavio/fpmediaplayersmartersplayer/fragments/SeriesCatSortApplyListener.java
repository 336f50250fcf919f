/*
 * Apply handler for the series-category sort popup. It turns the checked radio button's label into
 * a sort code, stores it with SettingsPrefs.setSeriesCatSort, closes the popup and starts a new
 * SeriesLoadTask on the fragment. Unlike the favourite sort handlers, it writes a separate
 * preference and triggers a reload.
 */
package com.zaltavio.fpmediaplayersmartersplayer.fragments;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.zaltavio.fpmediaplayersmartersplayer.database.SettingsPrefs;

class SeriesCatSortApplyListener implements View.OnClickListener {
    final SeriesMenuCallback host;
    final RadioGroup sortGroup;
    final View dialogView;
    final PopupWindow popup;

    SeriesCatSortApplyListener(SeriesMenuCallback host, RadioGroup sortGroup,
                               View dialogView, PopupWindow popup) {
        this.host = host;
        this.sortGroup = sortGroup;
        this.dialogView = dialogView;
        this.popup = popup;
    }

    @Override
    public void onClick(View view) {
        int radioButtonID = sortGroup.getCheckedRadioButtonId();
        RadioButton selectedRadioButton = (RadioButton) dialogView.findViewById(radioButtonID);
        // The chained ternary maps the top-added label to "1", A-to-Z to "2", Z-to-A to "3" and
        // anything else to "0". For example, a checked Z-to-A button fails the first two tests and
        // yields "3". With no button checked, the lookup returns null and getText throws.
        String sortValue = selectedRadioButton.getText().toString().equals(host.fragment.getResources().getString(R.string.sort_top_added)) ? "1"
                : selectedRadioButton.getText().toString().equals(host.fragment.getResources().getString(R.string.sort_atoz)) ? "2" : selectedRadioButton.getText().toString()
                .equals(host.fragment.getResources().getString(R.string.sort_ztoa)) ? "3" : "0";
        SettingsPrefs.setSeriesCatSort(sortValue, host.fragment.context);
        popup.dismiss();
        // The task is created after the write and the dismissal, so the new code is already saved
        // when it starts. host.fragment.new builds the inner task bound to that fragment.
        host.fragment.new SeriesLoadTask().execute();
    }
}
