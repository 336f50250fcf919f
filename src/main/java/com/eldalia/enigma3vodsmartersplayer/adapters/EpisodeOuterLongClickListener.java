/*
 * Long-click handler for a row's outer area that opens the adapter's player popup for the episode
 * at its bound position.
 */
package com.eldalia.enigma3vodsmartersplayer.adapters;

import android.view.View;

class EpisodeOuterLongClickListener implements View.OnLongClickListener {

    final EpisodeAdapter2 adapter;
    final EpisodeAdapter2.EpisodeViewHolder holder;
    final int position;

    EpisodeOuterLongClickListener(EpisodeAdapter2 adapter, EpisodeAdapter2.EpisodeViewHolder holder, int position) {

        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View v) {

        adapter.showPlayerMenu(holder, adapter.episodes.get(position).getVodId(), adapter.episodes.get(position).getContainerExtension(), adapter.episodes.get(position).getTitle());

        // Returning true marks the long press as handled, so no click event follows it.
        return true;
    }
}
