/*
 * On a long press, passes the holder and the episode's id, container extension and title, taken at
 * the captured position of an EpisodeAdapter2, to showEpisodeMenu. It returns true so the press
 * counts as handled and no click follows.
 */
package com.dalrolio.topkatcinemasmatersplayer.adapters;

import android.view.View;

class ItemLongClickListener3 implements View.OnLongClickListener {
    final EpisodeAdapter2 adapter;
    final EpisodeAdapter2.EpisodeViewHolder holder;
    final int position;

    ItemLongClickListener3(EpisodeAdapter2 episodeAdapter2, EpisodeAdapter2.EpisodeViewHolder episodeViewHolder, int position) {
        this.adapter = episodeAdapter2;
        this.holder = episodeViewHolder;
        this.position = position;
    }

    public boolean onLongClick(View view) {
        this.adapter.showEpisodeMenu(this.holder, this.adapter.episodes.get(this.position).getId(), this.adapter.episodes.get(this.position).getContainerExtension(), this.adapter.episodes.get(this.position).getTitle());
        return true;
    }
}
