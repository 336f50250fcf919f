/*
 * Long-click handler on an episode row's outer layout. It reads the episode at the bind-time index
 * and opens the adapter's popup through showEpisodeMenu, passing vod id, container extension and
 * title in that order.
 */
package com.briretix.goodflixsmartersplayer.adapters;

import android.view.View;

class ButtonLongClickListener implements View.OnLongClickListener {
    final EpisodeAdapter2 adapter;
    final EpisodeAdapter2.EpisodeViewHolder holder;
    final int position;
    ButtonLongClickListener(EpisodeAdapter2 adapter, EpisodeAdapter2.EpisodeViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }


    @Override
    public boolean onLongClick(View view) {
        adapter.showEpisodeMenu(holder, adapter.episodes.get(position).getVodId(), adapter.episodes.get(position).getContainerExtension(), adapter.episodes.get(position).getTitle());
        // Returning true consumes the long press, so no click is delivered for the same press.
        return true;

    }
}
