/*
 * Dialog button handler that resets the shared Constants.moviesLoaded flag to false, after the
 * copy and remove-from-playlist actions set it to true, and then closes the dialog.
 */
package com.briretix.goodflixsmartersplayer.adapters;

import android.content.DialogInterface;

import com.briretix.goodflixsmartersplayer.api.Constants;

class DismissDialogListener implements DialogInterface.OnClickListener {
    final SubCategoryAdapter owner;

    DismissDialogListener(SubCategoryAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Constants.moviesLoaded = false;
        dialog.dismiss();
    }
}
