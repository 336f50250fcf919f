/*
 * Click handler for one featured item in the home pager. It reads the item at its fixed position
 * in the adapter's list and, by stream type, opens either the movie detail screen or the series
 * detail screen. The movie path first copies the item's id, container extension, image and name
 * into fields on the adapter's fragment. Both paths leave one extra key and value pending, so the
 * final putExtra and startActivity are shared; any other stream type returns without starting
 * anything.
 */
package com.zaltavio.fpmediaplayersmartersplayer.fragments;

import android.content.Intent;
import android.view.View;

import com.zaltavio.fpmediaplayersmartersplayer.activities.MovieDetailActivity;
import com.zaltavio.fpmediaplayersmartersplayer.activities.NewSeriesDetailActivity;
import com.zaltavio.fpmediaplayersmartersplayer.api.Constants;

import java.util.ArrayList;

class ItemClickListener implements View.OnClickListener {
    final HomeFragment.FeaturedPagerAdapter adapter;
    /**
     * Index into adapter.items, fixed when the listener is created, so it must still point at the
     * same item when the click arrives.
     */
    final int position;
    final String name;

    ItemClickListener(HomeFragment.FeaturedPagerAdapter adapter, int position, String name) {
        this.adapter = adapter;
        this.position = position;
        this.name = name;
    }

    @Override
    public void onClick(View v) {
        Intent i;
        String extraKey;
        String extraValue;

        // Stream type picks the branch; a null or empty value matches neither type and ends in the
        // early return.
        String streamType = adapter.items.get(position).getStreamType();
        // The comparison with Constants.typeMovie ignores case.
        if (streamType != null && !streamType.isEmpty() && streamType.equalsIgnoreCase(Constants.typeMovie)) {
            adapter.fragment.pageIndex = adapter.items.get(position).getMovieSeriesId();
            adapter.fragment.defaultFormat = adapter.items.get(position).getContainerExtension();
            adapter.fragment.lastSubtitle = adapter.items.get(position).getMovieSeriesImage();
            adapter.fragment.lastCategory = adapter.items.get(position).getName();

            // The backdrop path is the value held back for the "ImageUrl" extra added after the
            // branch.
            extraValue = adapter.items.get(position).getBackdropPath();
            adapter.fragment.defaultFormat = adapter.items.get(position).getContainerExtension();
            new ArrayList<>();

            i = new Intent(adapter.context, MovieDetailActivity.class);
            i.setAction("backdrop");
            // streamId and ContainerExtension are read back from the fragment fields written just
            // above, while the name comes from this listener's own field.
            i.putExtra("streamId", adapter.fragment.pageIndex);
            i.putExtra("MovieName", name);
            i.putExtra("stream_type", streamType);
            i.putExtra("ContainerExtension", adapter.fragment.defaultFormat);
            extraKey = "ImageUrl";
        } else {
            // Series items pass each detail as its own extra, keyed by the names the series screen
            // reads.
            if (streamType != null && !streamType.isEmpty() && streamType.equalsIgnoreCase(Constants.typeSeries)) {
                int seriesId = adapter.items.get(position).getMovieSeriesId();
                String seriesname = adapter.items.get(position).getName();
                i = new Intent(adapter.context, NewSeriesDetailActivity.class);
                i.putExtra("series_id", seriesId);
                i.putExtra("seriesname", seriesname);
                i.putExtra("plot", adapter.items.get(position).getPlot());
                i.putExtra("genre", adapter.items.get(position).getGenre());
                i.putExtra("cover", adapter.items.get(position).getMovieSeriesImage());
                i.putExtra("cast", adapter.items.get(position).getCast());
                i.putExtra("director", adapter.items.get(position).getDirector());
                i.putExtra("rating", adapter.items.get(position).getRating());
                i.putExtra("release_date", adapter.items.get(position).getReleaseDate());
                i.putExtra("back_drop", adapter.items.get(position).getBackdropPath());
                // The trailer is this branch's held-back extra, added by the shared code below.
                extraKey = "youtube_trailer";
                extraValue = adapter.items.get(position).getYoutubeTrailer();
            } else
                return;

        }
        // Both paths that reach here have set extraKey and extraValue, because the unmatched case
        // has already returned.
        i.putExtra(extraKey, extraValue);
        adapter.context.startActivity(i);
    }
}
