/*
 * Opens the episode detail screen for one episode in an EpisodeListAdapter. It copies that
 * episode's id, names, plot, image, duration, container extension, rating and release date into
 * intent extras under fixed string keys.
 */
package com.braritix.fhdmoviesprosmartersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.braritix.fhdmoviesprosmartersplayer.activities.NewEpisodeDetailActivity;

class EpisodeClickListener3 implements View.OnClickListener {

    final EpisodeListAdapter adapter;
    /**
     * This position is fixed when the listener is created, and every extra below is read from the
     * episode at this index.
     */
    final int position;

    EpisodeClickListener3(EpisodeListAdapter adapter, int position) {
        super();
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(adapter.context, NewEpisodeDetailActivity.class);
        // Key names differ from the getters: "episode_id" carries getMovieId, "name" carries
        // getName and "episode_name" carries getTitle. Any key change must be matched wherever
        // these extras are read.
        intent.putExtra("episode_id", adapter.episodes.get(position).getMovieId());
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
