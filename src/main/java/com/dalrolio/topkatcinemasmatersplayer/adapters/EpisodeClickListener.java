/*
 * Opens the episode detail screen for one row of MovieListAdapter. It copies the clicked item's
 * id, names, plot, image, duration, container extension, rating and release date into the Intent
 * as string-keyed extras.
 */
package com.dalrolio.topkatcinemasmatersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.dalrolio.topkatcinemasmatersplayer.activities.EpisodeDetailActivity;

class EpisodeClickListener implements View.OnClickListener {
    final MovieListAdapter adapter;
    final int position;

    EpisodeClickListener(MovieListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, EpisodeDetailActivity.class);
        // position is fixed when the listener is built, so each extra looks up adapter.movies at
        // that same index at click time, whatever the list holds then.
        intent.putExtra("episode_id", adapter.movies.get(position).getId());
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
