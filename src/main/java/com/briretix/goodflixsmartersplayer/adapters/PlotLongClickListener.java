/*
 * Long-click handler on an episode row's menu area. It reads the episode at the bind-time index
 * and opens the adapter's external-player popup with vod id, container extension and title. It
 * returns true to consume the press.
 */
package com.briretix.goodflixsmartersplayer.adapters;

import android.view.View;

class PlotLongClickListener implements View.OnLongClickListener {
    final EpisodeAdapter2 adapter;
    final EpisodeAdapter2.EpisodeViewHolder holder;
    final int position;
    PlotLongClickListener(EpisodeAdapter2 adapter, EpisodeAdapter2.EpisodeViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View view) {
        adapter.showEpisodeMenu(holder, adapter.episodes.get(position).getVodId(), adapter.episodes.get(position).getContainerExtension(), adapter.episodes.get(position).getTitle());

        return true;

    }
}
