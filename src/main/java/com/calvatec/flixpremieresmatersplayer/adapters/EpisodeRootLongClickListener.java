/*
 * Long-pressing the row's outer layout calls showPopupMenu with the holder and the episode's id,
 * extension and title read at the bind-time index. Returning true marks the long press as handled.
 */
package com.calvatec.flixpremieresmatersplayer.adapters;

import android.view.View;

class EpisodeRootLongClickListener implements View.OnLongClickListener {
    final EpisodeAdapter2 adapter;
    final EpisodeAdapter2.EpisodeViewHolder holder;
    final int position;

    EpisodeRootLongClickListener(EpisodeAdapter2 adapter, EpisodeAdapter2.EpisodeViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View view) {
        adapter.showPopupMenu(holder, this.adapter.episodes.get(this.position).getMovieId(), this.adapter.episodes.get(this.position).getContainerExtension(), this.adapter.episodes.get(this.position).getTitle());
        return true;
    }
}
