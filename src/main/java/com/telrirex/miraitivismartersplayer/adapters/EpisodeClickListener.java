/*
 * Opens EpisodeDetailActivity for the episode at a fixed list position, copying that item's fields
 * from the adapter's movies list into intent extras.
 */
package com.telrirex.miraitivismartersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.telrirex.miraitivismartersplayer.activities.EpisodeDetailActivity;

/**
 * Episode list item click
 */
class EpisodeClickListener implements View.OnClickListener {
    final MovieSubCategoryAdapter adapter;
    /**
     * Set when the listener is created and read against adapter.movies only when the click
     * happens.
     */
    final int position;

    EpisodeClickListener(MovieSubCategoryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position =position;
    }


    @Override
    public void onClick(View view) {


        Intent intent = new Intent(adapter.context, EpisodeDetailActivity.class);

        // The detail screen reads these keys: the item's vod id goes out as episode_id, its title
        // as episode_name and getName() as name.
        intent.putExtra("episode_id", adapter.movies.get(position).getVodId());
        intent.putExtra("name", adapter.movies.get(position).getName());
        intent.putExtra("episode_name", adapter.movies.get(position).getTitle());
        intent.putExtra("plot", adapter.movies.get(position).getPlot());
        intent.putExtra("episode_image", adapter.movies.get(position).getMovieImage());
        intent.putExtra("duration", adapter.movies.get(position).getDuration());
        intent.putExtra("container_extension", adapter.movies.get(position).getContainerExtension());
        intent.putExtra("rating", adapter.movies.get(position).getRating());
        intent.putExtra("release_date", adapter.movies.get(position).getReleaseDate());


        adapter.context.startActivity(intent);
    }
}
