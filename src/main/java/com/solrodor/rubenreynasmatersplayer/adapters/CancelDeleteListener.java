/*
 * Handles the negative button of the series category delete confirmation by closing the dialog, so
 * the category stays in the database.
 */
package com.solrodor.rubenreynasmatersplayer.adapters;

import android.content.DialogInterface;

class CancelDeleteListener implements DialogInterface.OnClickListener {
    final SeriesPlaylistCategoryAdapter owner;

    CancelDeleteListener(SeriesPlaylistCategoryAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
