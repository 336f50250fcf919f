/*
 * Signs the user out through PlaylistHelper.logout, using the owning favourite-movies activity's
 * context, when the dialog button wired to this listener is pressed.
 */
package com.solrodor.rubenreynasmatersplayer.activities;

import android.content.Context;
import android.content.DialogInterface;

import com.solrodor.rubenreynasmatersplayer.utils.PlaylistHelper;

class ClearDataListener  implements DialogInterface.OnClickListener
{
    final FavMoviesubCatActivity activity;

    ClearDataListener(final FavMoviesubCatActivity activity)
    {
        this.activity = activity;
    }
    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        PlaylistHelper.logout(activity.context);
    }

}
