/*
 * Opens NewEpisodeDetailActivity for the episode at the bind-time index. Each of the nine extras,
 * from the vod id and name through rating and release date, is read from the adapter's list at
 * click time. The screen therefore gets the values held at that index when tapped, not when the
 * row was bound.
 */
package com.briretix.goodflixsmartersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.briretix.goodflixsmartersplayer.activities.NewEpisodeDetailActivity;

class EpisodeDetailClickListener implements View.OnClickListener {
    final EpisodeAdapter2 adapter;
    final int position;

    EpisodeDetailClickListener(EpisodeAdapter2 adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }


    @Override
    public void onClick(View view) {
        Intent epIntent = new Intent(adapter.context, NewEpisodeDetailActivity.class);
        epIntent.putExtra("episode_id", adapter.episodes.get(position).getVodId());
        epIntent.putExtra("name", adapter.episodes.get(position).getName());
        epIntent.putExtra("episode_name", adapter.episodes.get(position).getTitle());
        epIntent.putExtra("plot", adapter.episodes.get(position).getPlot());
        epIntent.putExtra("episode_image", adapter.episodes.get(position).getMovieImage());
        epIntent.putExtra("duration", adapter.episodes.get(position).getDuration());
        epIntent.putExtra("container_extension", adapter.episodes.get(position).getContainerExtension());
        epIntent.putExtra("rating", adapter.episodes.get(position).getRating());
        epIntent.putExtra("release_date", adapter.episodes.get(position).getReleaseDate());
        // The activity is started from the adapter's stored context, the same one used to inflate
        // the rows.
        adapter.context.startActivity(epIntent);
    }
}
