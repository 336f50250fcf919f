/*
 * Saves the favourite-movies sort chosen by the checked label, then closes the activity's dialog
 * if it is showing, clears StreamStore's items and calls loadMovies. Everything it touches is
 * reached through the activity held by the FavMoviesMenuCallback.
 */
package com.solrodor.rubenreynasmatersplayer.activities;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.solrodor.rubenreynasmatersplayer.database.AppPreferences;
import com.solrodor.rubenreynasmatersplayer.cache.StreamStore;

/**
 * Save handler for the favourite-movies sort dialog. It stores the choice, closes the dialog and
 * reloads the list.
 */
class FavMoviesSortSaveListener implements View.OnClickListener
{
    /**
     * Only its activity field is used, for resources, context, the dialog and loadMovies.
     */
    final FavMoviesMenuCallback  callBack;
    final RadioGroup  radioGroup;
    /**
     * The checked button is looked up inside this view, so it must contain the group's buttons.
     */
    final View dialogView;

    FavMoviesSortSaveListener(final FavMoviesMenuCallback callBack,final RadioGroup radioGroup,final View dailogView)
    {
        this.callBack = callBack;
        this.radioGroup=radioGroup;
        this.dialogView=dailogView;
    }

    @Override
    public void onClick(View view) {

        int selectedId = radioGroup.getCheckedRadioButtonId();
        // If no radio button is checked, selectedId is -1, findViewById returns null and getText
        // throws.
        RadioButton radioButton = (RadioButton) dialogView.findViewById(selectedId);
        // The choice is matched by its displayed label, not by view id. Top added gives "1", A to
        // Z gives "2", Z to A gives "3", and anything else gives "0".
        AppPreferences.setFavSort(radioButton.getText().toString().equals(callBack.activity.getResources().getString(R.string.sort_top_added)) ? "1":radioButton.getText().toString().equals(callBack.activity.getResources().getString(R.string.sort_atoz)) ? "2" : (radioButton.getText().toString().equals(callBack.activity.getResources().getString(R.string.sort_ztoa )) ? "3" : "0")  ,callBack.activity.context);

        // The dialog may be null or already closed; in either case dismiss is skipped.
        if (callBack.activity.dialog!=null && callBack.activity.dialog.isShowing())
        {
            callBack.activity.dialog.dismiss();
        }

        // The cached stream items are cleared before reloading, so loadMovies does not reuse the
        // old order.
        StreamStore.getInstance().setItems(null);

        // Runs after the preference is saved and the store is cleared, so the reload reads the new
        // sort code.
        callBack.activity.loadMovies();

    }
}
