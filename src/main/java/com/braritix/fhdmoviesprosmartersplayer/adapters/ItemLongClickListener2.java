/*
 * Long-press handler for an episode row. It passes the id, container extension and title of the
 * episode at the captured position to the adapter's episode menu.
 */
package com.braritix.fhdmoviesprosmartersplayer.adapters;

import android.view.View;

class ItemLongClickListener2 implements View.OnLongClickListener {

    final EpisodeListAdapter adapter;
    final EpisodeListAdapter.EpisodeViewHolder item;
    final int position;

    ItemLongClickListener2(EpisodeListAdapter adapter,
                                                    EpisodeListAdapter.EpisodeViewHolder item, int position) {

        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View view) {
        adapter.showEpisodeMenu(item, adapter.episodes.get(position).getMovieId(),
                adapter.episodes.get(position).getContainerExtension(), adapter.episodes.get(position).getTitle());
        // Returning true consumes the long press, so no ordinary click fires after it.
        return true;
    }
}
