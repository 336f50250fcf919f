/*
 * On a long press of the outer area, reads the episode at the bound position and shows the
 * adapter's player menu for it, anchored to the inner layout held by the captured holder. It
 * returns true so the press is consumed and no click is fired.
 */
package com.zaltavio.fpmediaplayersmartersplayer.adapters;

import android.view.View;

class EpisodeOuterLongClickListener implements View.OnLongClickListener {
    final EpisodeAdapter3 adapter;
    final EpisodeAdapter3.EpisodeViewHolder holder;
    final int position;

    EpisodeOuterLongClickListener(EpisodeAdapter3 adapter, EpisodeAdapter3.EpisodeViewHolder vh, int position) {
        this.adapter = adapter;
        holder = vh;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View v) {
        adapter.showPopupMenu(holder, adapter.episodes.get(position).getId(), adapter.episodes.get(position).getContainerExtension(),
                adapter.episodes.get(position).getTitle());
        return true;
    }
}
