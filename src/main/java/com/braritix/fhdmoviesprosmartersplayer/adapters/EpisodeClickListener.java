/*
 * Opens EpisodeDetailActivity for one item of a MovieCategoryAdapter, copying the item's id,
 * names, plot, image, duration, container extension, rating and release date into intent extras.
 */
package com.braritix.fhdmoviesprosmartersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.braritix.fhdmoviesprosmartersplayer.activities.EpisodeDetailActivity;

class EpisodeClickListener implements View.OnClickListener {
    final MovieCategoryAdapter adapter;
    final int position;

    EpisodeClickListener(MovieCategoryAdapter movieCategoryAdapter, int position) {
        adapter = movieCategoryAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Each get reads adapter.movies at the position fixed when the listener was created, so
        // the list must still hold that index when the click arrives.
        Intent intent = new Intent(adapter.context, EpisodeDetailActivity.class);
        // The item's movie id is sent under the episode_id key.
        intent.putExtra("episode_id", adapter.movies.get(position).getMovieId());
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
