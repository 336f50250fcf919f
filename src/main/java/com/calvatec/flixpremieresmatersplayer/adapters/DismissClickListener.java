/*
 * Dialog button handler that sets the shared AppConstants.dataLoaded flag to false and then
 * dismisses the dialog, whichever button was pressed.
 */
package com.calvatec.flixpremieresmatersplayer.adapters;

import android.content.DialogInterface;

import com.calvatec.flixpremieresmatersplayer.dialogs.AppConstants;

class DismissClickListener implements DialogInterface.OnClickListener {
    final PlaylistSubCategoryAdapter owner;

    DismissClickListener(PlaylistSubCategoryAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        AppConstants.dataLoaded = false;
        dialog.dismiss();
    }
}
