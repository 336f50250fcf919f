/*
 * Long-click listener for an episode row's playLayout. It opens the adapter's player menu with the
 * stream id, container extension and title of the episode at the stored position.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.adapters;

import android.view.View;

class TitleLongClickListener implements View.OnLongClickListener {
    final EpisodeAdapter3 adapter;
    final int position;
    final EpisodeAdapter3.EpisodeViewHolder holder;

    TitleLongClickListener(EpisodeAdapter3 adapter, EpisodeAdapter3.EpisodeViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View v) {
        adapter.showPlayerMenu(holder, adapter.episodes.get(position).getStreamId(),
                adapter.episodes.get(position).getContainerExtension(), adapter.episodes.get(position).getTitle());
        // Returning true consumes the long press, so playLayout's click listener does not also
        // fire.
        return true;
    }
}
