/*
 * Negative button of SeriesAdapter.confirmDelete. It only closes the dialog and leaves the
 * category untouched.
 */
package com.braritix.fhdmoviesprosmartersplayer.adapters;

import android.content.DialogInterface;

class MovieKeyListener implements DialogInterface.OnClickListener {
    final SeriesAdapter adapter;

    MovieKeyListener(SeriesAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
