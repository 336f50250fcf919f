/*
 * Opens a detail screen for the clicked home slider item, chosen by the item's stream type. A
 * movie item first copies its id, container extension, image and name into fields of the owning
 * fragment, then starts MovieDetailActivity with those values as extras; a series item starts
 * NewSeriesDetailActivity with its metadata. The type test ignores case, and a null, empty or
 * other type starts nothing.
 */
package com.briretix.goodflixsmartersplayer.fragments;

import android.content.Intent;
import android.view.View;

import com.briretix.goodflixsmartersplayer.activities.MovieDetailActivity;
import com.briretix.goodflixsmartersplayer.activities.NewSeriesDetailActivity;
import com.briretix.goodflixsmartersplayer.api.Constants;

import java.util.ArrayList;
import java.util.List;

class HomeItemClickListener implements android.view.View.OnClickListener {
    final HomeFragment.SliderAdapter adapter;
    final int         position;
    /**
     * Value given at construction; onClick declares a local of the same name, so this field is
     * reached only through this.streamType and is sent as the MovieName extra.
     */
    final String streamType;



    HomeItemClickListener(HomeFragment.SliderAdapter view, int pos, String name)
    {
        adapter           = view;
        position         = pos;
        streamType=name;
    }

    @Override
    public void onClick(View view) {
        String streamType = adapter.items.get(position).getStreamType();
        if (streamType != null && !streamType.isEmpty() && streamType.equalsIgnoreCase(Constants.movieTag)) {
            // These writes go to the fragment, so its fields hold the last movie opened; the
            // extras below read the id and extension back from there.
            adapter.fragment.selectedPage = adapter.items.get(position).getMovieSeriesId();
            adapter.fragment.videoFormat = adapter.items.get(position).getContainerExtension();
            adapter.fragment.sourceLabel = adapter.items.get(position).getMovieSeriesImage();
            adapter.fragment.sortField = adapter.items.get(position).getName();
            String bgImage = adapter.items.get(position).getBackdropPath();
            adapter.fragment.videoFormat = adapter.items.get(position).getContainerExtension();
            List<String> backdrop = new ArrayList<>();
            Intent intent = new Intent(adapter.context, MovieDetailActivity.class);
            // The action is set to the literal backdrop, while the item's backdrop path travels
            // separately in the ImageUrl extra.
            intent.setAction("backdrop");
            intent.putExtra("streamId", adapter.fragment.selectedPage);
            intent.putExtra("MovieName", this.streamType);
            intent.putExtra("stream_type", streamType);
            intent.putExtra("ContainerExtension",adapter.fragment.videoFormat);
            intent.putExtra("ImageUrl", bgImage);
            adapter.context.startActivity(intent);
            return;
        }
    // Series extras are read straight from the item, and none of its values are stored on the
    // fragment.
    if(streamType != null && !streamType.isEmpty() && streamType.equalsIgnoreCase(Constants.seriesTag))
        {
        int seriesId = adapter.items.get(position).getMovieSeriesId();
        String seriesName = adapter.items.get(position).getName();
        Intent intent = new Intent(adapter.context, NewSeriesDetailActivity.class);
        intent.putExtra("series_id", seriesId);
        intent.putExtra("seriesname", seriesName);
        intent.putExtra("plot", adapter.items.get(position).getPlot());
        intent.putExtra("genre", adapter.items.get(position).getGenre());
        intent.putExtra("cover", adapter.items.get(position).getMovieSeriesImage());
        intent.putExtra("cast", adapter.items.get(position).getCast());
        intent.putExtra("director", adapter.items.get(position).getDirector());
        intent.putExtra("rating", adapter.items.get(position).getRating());
        intent.putExtra("release_date", adapter.items.get(position).getReleaseDate());
        intent.putExtra("back_drop", adapter.items.get(position).getBackdropPath());
        intent.putExtra("youtube_trailer", adapter.items.get(position).getYoutubeTrailer());
        adapter.context.startActivity(intent);

    }
    }
}
