/*
 * Opens the episode's player menu on a long press of the play area. It reads the movie id,
 * container extension and title for the bound position and passes them, with the holder, to
 * showEpisodeMenu.
 */
package com.braritix.fhdmoviesprosmartersplayer.adapters;

import android.view.View;

class EpisodePlayLongClickListener implements View.OnLongClickListener {
    final EpisodeListAdapter adapter;
    final EpisodeListAdapter.EpisodeViewHolder holder;
    final int position;

    EpisodePlayLongClickListener(EpisodeListAdapter episodeListAdapter, EpisodeListAdapter.EpisodeViewHolder episodeViewHolder, int position) {
        this.adapter = episodeListAdapter;
        this.holder = episodeViewHolder;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View view) {
        this.adapter.showEpisodeMenu(this.holder, this.adapter.episodes.get(this.position).getMovieId(),
                this.adapter.episodes.get(this.position).getContainerExtension(),
                this.adapter.episodes.get(this.position).getTitle());
        // Returning true consumes the long press, so Android does not also fire the play area's
        // click listener.
        return true;
    }
}
