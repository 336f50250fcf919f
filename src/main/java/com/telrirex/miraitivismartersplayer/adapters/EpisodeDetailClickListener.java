/*
 * Starts NewEpisodeDetailActivity for the episode at a fixed list position when the row's download
 * region is clicked. It copies the episode's id, name, title, plot, image, duration, container
 * extension, rating and release date into intent extras under string keys.
 */
package com.telrirex.miraitivismartersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.telrirex.miraitivismartersplayer.activities.NewEpisodeDetailActivity;

class EpisodeDetailClickListener implements View.OnClickListener {

    final EpisodeAdapter2 adapter;
    /**
     * Fixed when the row is bound; the episode is looked up again in adapter.episodes at click
     * time, so it reflects whatever the list holds at that index then.
     */
    final int position;

    EpisodeDetailClickListener(EpisodeAdapter2 adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The receiving activity has to read the extras under these exact keys and types, so
        // renaming a key here drops that field on the other side.
        Intent intent = new Intent(adapter.context, NewEpisodeDetailActivity.class);
        intent.putExtra("episode_id", adapter.episodes.get(position).getVodId());
        intent.putExtra("name", adapter.episodes.get(position).getName());
        intent.putExtra("episode_name", adapter.episodes.get(position).getTitle());
        intent.putExtra("plot", adapter.episodes.get(position).getPlot());
        intent.putExtra("episode_image", adapter.episodes.get(position).getMovieImage());
        intent.putExtra("duration", adapter.episodes.get(position).getDuration());
        intent.putExtra("container_extension", adapter.episodes.get(position).getContainerExtension());
        intent.putExtra("rating", adapter.episodes.get(position).getRating());
        intent.putExtra("release_date", adapter.episodes.get(position).getReleaseDate());
        adapter.context.startActivity(intent);
    }
}
