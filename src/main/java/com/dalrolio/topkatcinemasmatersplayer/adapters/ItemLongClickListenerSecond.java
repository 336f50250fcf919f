/*
 * Long-press handler that opens the episode menu. It hands showEpisodeMenu the holder plus the id,
 * container extension and title of the episode at the index captured when the listener was made.
 * It returns true so the gesture is consumed and no click fires.
 */
package com.dalrolio.topkatcinemasmatersplayer.adapters;

import android.view.View;

class ItemLongClickListenerSecond implements View.OnLongClickListener {
    final EpisodeAdapter2 adapter;
    final EpisodeAdapter2.EpisodeViewHolder holder;
    final int position;

    ItemLongClickListenerSecond(EpisodeAdapter2 episodeAdapter2, EpisodeAdapter2.EpisodeViewHolder episodeViewHolder, int position) {
        this.adapter = episodeAdapter2;
        this.holder = episodeViewHolder;
        this.position = position;
    }

    public boolean onLongClick(View view) {
        this.adapter.showEpisodeMenu(this.holder, this.adapter.episodes.get(this.position).getId(), this.adapter.episodes.get(this.position).getContainerExtension(), this.adapter.episodes.get(this.position).getTitle());
        return true;
    }
}
