/*
 * Click handler that shows the playlist popup for one backdrop pager item: it reads the item's id,
 * name, type, image, extension and descriptive fields at the fixed position and passes them all to
 * DialogHelper.showPlaylistPopup.
 */
package com.garvilor.dsvodsmatersplayer.fragments;

import android.view.View;

import com.garvilor.dsvodsmatersplayer.api.DialogHelper;
import com.garvilor.dsvodsmatersplayer.model.SeriesItem;

class ItemInfoClickListener implements View.OnClickListener {
    final HomeFragment.BackdropPagerAdapter adapter;
    final int position;

    ItemInfoClickListener(HomeFragment.BackdropPagerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        int streamId = adapter.items.get(position).getMovieSeriesId();
        // rating and releaseDate start empty but are overwritten below with the item's values
        // before the popup is shown.
        String rating = "", releaseDate="", ContainerExtension = adapter.items.get(position).getContainerExtension();
        String streamIconUrl = adapter.items.get(position).getMovieSeriesImage();
        String streamType = adapter.items.get(position).getStreamType();
        String name = adapter.items.get(position).getName();
        adapter.items.get(position).getMovieSeriesImage();

        String plot = adapter.items.get(position).getPlot();
        String cast = adapter.items.get(position).getCast();
        String director = adapter.items.get(position).getDirector();
        String genre = adapter.items.get(position).getGenre();
        releaseDate = adapter.items.get(position).getReleaseDate();
        rating = adapter.items.get(position).getRating();
        String backDropPath = adapter.items.get(position).getBackdropPath();
        String youTubeTrailer = adapter.items.get(position).getYoutubeTrailer();

        // The empty string sits between rating and releaseDate in the popup's argument order; it
        // is the only value here not read from the item or the context.
        DialogHelper.showPlaylistPopup(adapter.context, streamId, name, streamType, streamIconUrl, ContainerExtension, plot, genre, cast, director, rating, "", releaseDate, backDropPath, youTubeTrailer);
    }
}
