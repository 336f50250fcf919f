/*
 * Passes a tapped episode from the related-episodes list to EpisodeDetailActivity.setEpisode.
 * RelatedEpisodesAdapter creates a new listener on each bind with that row's index. On a click the
 * listener reads the VodItem at that index from the adapter's episodes list and passes nine of its
 * fields.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.adapters;

import android.view.View;

import com.elsara.bulldogstreamsvodsmartersplayer.model.VodItem;

/**
 * Passes the tapped episode's fields to the detail activity so it can show them in place, without
 * starting a new screen.
 */
class RelatedEpisodeClickListener implements View.OnClickListener {
    final RelatedEpisodesAdapter adapter;
    /**
     * Bind-time index into adapter.episodes; it is fixed for this listener, and a rebind replaces
     * the listener with one holding a fresh index.
     */
    final int position;

    /**
     * The index is captured at bind time and must still be valid in the episode list when the card
     * is tapped.
     */
    RelatedEpisodeClickListener(RelatedEpisodesAdapter episodeAdapter2, int position) {
        this.adapter = episodeAdapter2;
        this.position = position;
    }

    public void onClick(View view) {
        // The arguments must stay in the order the activity's setEpisode expects.
        adapter.activity.setEpisode(this.adapter.episodes.get(this.position).getStreamId(), this.adapter.episodes.get(this.position).getName(), this.adapter.episodes.get(this.position).getTitle(), this.adapter.episodes.get(this.position).getPlot(), this.adapter.episodes.get(this.position).getMovieImage(), this.adapter.episodes.get(this.position).getDuration(), this.adapter.episodes.get(this.position).getContainerExtension(), this.adapter.episodes.get(this.position).getRating(), this.adapter.episodes.get(this.position).getReleaseDate());
    }
}
