/*
 * On a long press of the row's inner layout, opens the adapter's player popup for the episode at
 * the bound position. Returning true consumes the press, so no plain click follows.
 */
package com.solrodor.rubenreynasmatersplayer.adapters;

import android.view.View;

class OneOuterLongClickListener implements View.OnLongClickListener {
    final EpisodeAdapter adapter;
    final EpisodeAdapter.EpisodeViewHolder holder;
    final int position;

    OneOuterLongClickListener(EpisodeAdapter episodeAdapter, EpisodeAdapter.EpisodeViewHolder episodeViewHolder, int i) {
        this.adapter = episodeAdapter;
        this.holder = episodeViewHolder;
        this.position = i;
    }

    public boolean onLongClick(View v) {
        this.adapter.showPopupMenu(this.holder, this.adapter.episodes.get(this.position).getId(), this.adapter.episodes.get(this.position).getContainerExtension(), this.adapter.episodes.get(this.position).getTitle());
        return true;
    }
}
