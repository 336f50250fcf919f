/*
 * Opens NewEpisodeDetailActivity for the episode at the row position captured at bind time,
 * copying its id, names, plot, image, duration, container extension, rating and release date into
 * Intent extras under fixed string keys that the receiving screen must read by the same names.
 */
package com.eldalia.enigma3vodsmartersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.eldalia.enigma3vodsmartersplayer.activities.NewEpisodeDetailActivity;

class EpisodeDetailClickListener implements View.OnClickListener {

    final EpisodeAdapter2 adapter;
    final int position;

    EpisodeDetailClickListener(EpisodeAdapter2 adapter, int position) {

        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {

        // The list is indexed at click time with the bind-time position, so the extras reflect
        // whatever item then sits at that index.
        Intent i = new Intent(adapter.context, NewEpisodeDetailActivity.class);
        i.putExtra("episode_id", adapter.episodes.get(position).getVodId());
        i.putExtra("name", adapter.episodes.get(position).getName());
        i.putExtra("episode_name", adapter.episodes.get(position).getTitle());
        i.putExtra("plot", adapter.episodes.get(position).getPlot());
        i.putExtra("episode_image", adapter.episodes.get(position).getMovieImage());
        i.putExtra("duration", adapter.episodes.get(position).getDuration());
        i.putExtra("container_extension", adapter.episodes.get(position).getContainerExtension());
        i.putExtra("rating", adapter.episodes.get(position).getRating());
        i.putExtra("release_date", adapter.episodes.get(position).getReleaseDate());

        adapter.context.startActivity(i);
    }
}
