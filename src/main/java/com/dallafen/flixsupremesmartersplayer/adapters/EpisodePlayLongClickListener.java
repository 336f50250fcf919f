/*
 * Shows the external-player popup on a long press of the play area, anchored to the holder's menu
 * area and using the bound episode's id, extension and title. Returning true consumes the press,
 * so the play tap does not also start.
 */
package com.dallafen.flixsupremesmartersplayer.adapters;

import android.view.View;

class EpisodePlayLongClickListener implements View.OnLongClickListener {
    final EpisodeAdapter adapter;
    final EpisodeAdapter.EpisodeViewHolder holder;
    final int position;

    EpisodePlayLongClickListener(EpisodeAdapter episodeAdapter, EpisodeAdapter.EpisodeViewHolder viewHolder, int pos) {
        this.adapter = episodeAdapter;
        this.holder = viewHolder;
        this.position = pos;
    }

    @Override
    public boolean onLongClick(View v) {
        this.adapter.showPopupMenu(this.holder, this.adapter.episodes.get(this.position).getId(), this.adapter.episodes.get(this.position).getContainerExtension(), this.adapter.episodes.get(this.position).getTitle());
        return true;
    }
}
