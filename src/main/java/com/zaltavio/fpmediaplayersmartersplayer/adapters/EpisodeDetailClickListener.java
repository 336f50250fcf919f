/*
 * Opens NewEpisodeDetailActivity for the episode at a fixed list position and copies each field of
 * that Movie2 into a string-keyed extra. The episode is read from the adapter's list when the tap
 * happens, using the position captured at bind time.
 */
package com.zaltavio.fpmediaplayersmartersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.zaltavio.fpmediaplayersmartersplayer.activities.NewEpisodeDetailActivity;

class EpisodeDetailClickListener implements View.OnClickListener {
    final EpisodeAdapter3 adapter;
    final int position;

    EpisodeDetailClickListener(EpisodeAdapter3 adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick( View v) {

        // A null field is still put, as a null extra, rather than being left out.
        Intent intent = new Intent(adapter.context, NewEpisodeDetailActivity.class);
        intent.putExtra("episode_id", adapter.episodes.get(position).getId());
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
