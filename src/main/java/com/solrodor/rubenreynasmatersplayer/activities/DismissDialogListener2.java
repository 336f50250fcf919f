/*
 * Closes the dialog whose button was pressed, leaving all activity state untouched.
 */
package com.solrodor.rubenreynasmatersplayer.activities;

import android.content.DialogInterface;

class DismissDialogListener2  implements DialogInterface.OnClickListener
{

    final FavMoviesubCatActivity activity;

    /**
     * The activity reference is stored, but onClick only uses the dialog it is given.
     */
    DismissDialogListener2(final FavMoviesubCatActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        dialog.dismiss();
    }
}
