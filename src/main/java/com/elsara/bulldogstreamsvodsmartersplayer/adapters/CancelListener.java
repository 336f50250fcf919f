/*
 * Dialog button handler that clears the shared Constants.movieLoaded flag and then dismisses the
 * dialog, doing the same whichever button index i is reported.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.adapters;

import android.content.DialogInterface;

import com.elsara.bulldogstreamsvodsmartersplayer.api.Constants;

class CancelListener implements DialogInterface.OnClickListener {
    final SubCategoryAdapter adapter;

    CancelListener(SubCategoryAdapter subCategoryAdapter) {
        this.adapter = subCategoryAdapter;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        Constants.movieLoaded = false;
        dialogInterface.dismiss();
    }
}
