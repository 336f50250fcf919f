/*
 * On a long press of the play area, opens the same player popup as the row's other long presses
 * for the episode at the bound position. It returns true, so the press does not also count as a
 * click.
 */
package com.solrodor.rubenreynasmatersplayer.adapters;

import android.view.View;

class PlayLongClickListener implements View.OnLongClickListener {
    final EpisodeAdapter adapter;
    final EpisodeAdapter.EpisodeViewHolder holder;
    final int position;

    PlayLongClickListener(EpisodeAdapter episodeAdapter, EpisodeAdapter.EpisodeViewHolder episodeViewHolder, int i) {
        this.adapter = episodeAdapter;
        this.holder = episodeViewHolder;
        this.position = i;
    }

    public boolean onLongClick(View v) {
        this.adapter.showPopupMenu(this.holder, this.adapter.episodes.get(this.position).getId(), this.adapter.episodes.get(this.position).getContainerExtension(), this.adapter.episodes.get(this.position).getTitle());
        return true;
    }
}
