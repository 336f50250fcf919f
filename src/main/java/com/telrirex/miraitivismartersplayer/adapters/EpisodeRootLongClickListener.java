/*
 * When the root row region is long-pressed, calls showPopupMenu with the holder and with the id,
 * container extension and title of the episode at the bound position. It returns true so that the
 * press is consumed and no click follows.
 */
package com.telrirex.miraitivismartersplayer.adapters;

import android.view.View;

class EpisodeRootLongClickListener implements View.OnLongClickListener {
    final EpisodeAdapter2 adapter;
    final EpisodeAdapter2.EpisodeViewHolder healper;
    final int position;

    EpisodeRootLongClickListener(EpisodeAdapter2 adapter, EpisodeAdapter2.EpisodeViewHolder healper, int position) {
        this.adapter = adapter;
        this.healper = healper;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View v) {
        adapter.showPopupMenu(
                healper,
                adapter.episodes.get(position).getVodId(),
                adapter.episodes.get(position).getContainerExtension(),
                adapter.episodes.get(position).getTitle()
        );
        return true;
    }
}
