/*
 * Opens EpisodeDetailActivity for a tapped item of a MovieSubCategoryAdapter. It copies the item's
 * id, name, title, plot, image, duration, container extension, rating and release date into intent
 * extras.
 */
package com.belvirio.streambondmyrootsmartersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.belvirio.streambondmyrootsmartersplayer.activities.EpisodeDetailActivity;

class EpisodeClickListener implements android.view.View.OnClickListener {
    final int position;
    final MovieSubCategoryAdapter adapter;
    EpisodeClickListener(MovieSubCategoryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public void onClick(View view) {
        // The item is looked up by the position captured when the listener was built. Every extra
        // reads from the same entry as long as the list has not changed since.
        Intent intent = new Intent(adapter.context, EpisodeDetailActivity.class);
        intent.putExtra("episode_id", adapter.movies.get(position).getId());
        // Both the item's name and its title are sent, under "name" and "episode_name"
        // respectively.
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
