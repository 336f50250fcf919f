/*
 * On a long press of the row's outer layout, asks the adapter to show the player popup for the
 * bound episode's id, extension and title. It returns true so the press is consumed.
 */
package com.solrodor.rubenreynasmatersplayer.adapters;

import android.view.View;

class OuterLongClickListener implements View.OnLongClickListener {
    final EpisodeAdapter adapter;
    final EpisodeAdapter.EpisodeViewHolder holder;
    final int position;

    OuterLongClickListener(EpisodeAdapter episodeAdapter, EpisodeAdapter.EpisodeViewHolder episodeViewHolder, int i) {
        this.adapter = episodeAdapter;
        this.holder = episodeViewHolder;
        this.position = i;
    }

    public boolean onLongClick(View v) {
        this.adapter.showPopupMenu(this.holder, this.adapter.episodes.get(this.position).getId(), this.adapter.episodes.get(this.position).getContainerExtension(), this.adapter.episodes.get(this.position).getTitle());
        return true;
    }
}
