/*
 * Resets favourite series when its dialog button is pressed. It clears the shared CategoryCache,
 * empties the activity's series list and then calls the activity's loadData.
 */
package com.solrodor.rubenreynasmatersplayer.activities;

import android.content.DialogInterface;

import com.solrodor.rubenreynasmatersplayer.cache.CategoryCache;

class ClearSeriesListener  implements DialogInterface.OnClickListener
{
    final FavSeriesSubCatActivity activity;

    ClearSeriesListener(final FavSeriesSubCatActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        CategoryCache.getInstance().setCategories(null);

        activity.seriesList.clear();
        activity.loadData();
    }
}
