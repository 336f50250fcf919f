/*
 * Turns a long press on the row's menu area into the external-player popup by passing the holder
 * and the bound episode's id, extension and title to showPopupMenu. Returning true consumes the
 * press, so no ordinary click follows it.
 */
package com.dallafen.flixsupremesmartersplayer.adapters;

import android.view.View;

class EpisodeMenuLongClickListener implements View.OnLongClickListener {
    final EpisodeAdapter adapter;
    final EpisodeAdapter.EpisodeViewHolder holder;
    final int position;

    EpisodeMenuLongClickListener(EpisodeAdapter episodeAdapter, EpisodeAdapter.EpisodeViewHolder viewHolder, int pos) {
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
