/*
 * Click listener on an episode row's downloadLayout that opens NewEpisodeDetailActivity for the
 * episode at the stored position. It copies nine fields of the VodItem into intent extras under
 * fixed string keys, so whatever reads them must use the same keys.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.elsara.bulldogstreamsvodsmartersplayer.activities.NewEpisodeDetailActivity;

class OpenDetailsClickListener implements View.OnClickListener {
    final  EpisodeAdapter3 adapter;
    final  int position;

    OpenDetailsClickListener(EpisodeAdapter3 adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, NewEpisodeDetailActivity.class);
        // episode_id carries the stream id. name and episode_name come from two separate getters,
        // the item's name and its title.
        intent.putExtra("episode_id", adapter.episodes.get(position).getStreamId());
        intent.putExtra("name", adapter.episodes.get(position).getName());
        intent.putExtra("episode_name", adapter.episodes.get(position).getTitle());
        intent.putExtra("plot", adapter.episodes.get(position).getPlot());
        intent.putExtra("episode_image", adapter.episodes.get(position).getMovieImage());
        intent.putExtra("duration", adapter.episodes.get(position).getDuration());
        intent.putExtra("container_extension", adapter.episodes.get(position).getContainerExtension());
        intent.putExtra("rating", adapter.episodes.get(position).getRating());
        intent.putExtra("release_date", adapter.episodes.get(position).getReleaseDate());
        // Uses the adapter's context to start the activity. The episode is read at click time, so
        // the index must still be valid then.
        adapter.context.startActivity(intent);}
}
