/*
 * Opens EpisodeDetailActivity for one item of a MovieSubCategoryAdapter, copying nine of its
 * fields into intent extras: episode id, name, episode name, plot, image, duration, container
 * extension, rating and release date.
 */
package com.briretix.goodflixsmartersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.briretix.goodflixsmartersplayer.activities.EpisodeDetailActivity;

class EpisodeClickListener implements View.OnClickListener {
    final MovieSubCategoryAdapter host;
    /**
     * Captured when the listener is created. Each getter call indexes host.movies with it again at
     * click time, so every extra comes from whatever item sits at that index when the click
     * happens.
     */
    final int position;

    EpisodeClickListener(MovieSubCategoryAdapter host, int position) {
        this.host = host;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(host.context, EpisodeDetailActivity.class);
        intent.putExtra("episode_id", host.movies.get(position).getEpisodeId());
        intent.putExtra("name", host.movies.get(position).getName());
        intent.putExtra("episode_name", host.movies.get(position).getEpisodeName());
        intent.putExtra("plot", host.movies.get(position).getPlot());
        intent.putExtra("episode_image", host.movies.get(position).getEpisodeImage());
        intent.putExtra("duration", host.movies.get(position).getDuration());
        intent.putExtra("container_extension", host.movies.get(position).getContainerExtension());
        intent.putExtra("rating", host.movies.get(position).getRating());
        intent.putExtra("release_date", host.movies.get(position).getReleaseDate());
        host.context.startActivity(intent);
    }
}
