/*
 * Stops the activity's swipe-to-refresh spinner when its dialog button is pressed, so the pull
 * gesture does not stay in the refreshing state.
 */
package com.solrodor.rubenreynasmatersplayer.activities;

import android.content.DialogInterface;

class RefreshDismissListener  implements DialogInterface.OnClickListener
{
    final FavMoviesubCatActivity activity;

    RefreshDismissListener(final FavMoviesubCatActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        // The spinner is only switched off when it is currently refreshing.
        if(activity.swipeRefreshLayout.isRefreshing())
        {
            activity.swipeRefreshLayout.setRefreshing(false);
        }
    }

}
