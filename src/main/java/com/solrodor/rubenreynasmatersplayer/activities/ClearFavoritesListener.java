/*
 * Resets favourite movies when its dialog button is pressed. It clears the shared CategoryCache,
 * empties the activity's movie list and then asks the activity to load movies again.
 */
package com.solrodor.rubenreynasmatersplayer.activities;

import android.content.DialogInterface;

import com.solrodor.rubenreynasmatersplayer.cache.CategoryCache;

class ClearFavoritesListener  implements DialogInterface.OnClickListener
{


    final FavMoviesubCatActivity activity;

    ClearFavoritesListener(final FavMoviesubCatActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        // The cache and the list are both emptied before loadMovies runs, so no old entries are
        // still held when the reload starts.
        CategoryCache.getInstance().setCategories(null);
        activity.movies.clear();
        activity.loadMovies();
    }

}
