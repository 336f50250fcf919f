/*
 * Opens the adapter's popup menu for a long-pressed episode, handing over the row's holder so the
 * menu anchors to that row.
 */
package com.belvirio.streambondmyrootsmartersplayer.adapters;

import android.view.View;

class EpisodeOneOuterLongClickListener implements View.OnLongClickListener {
    final EpisodeAdapter2 adapter;
    final EpisodeAdapter2.EpisodeViewHolder holder;
    final int position;

    EpisodeOneOuterLongClickListener(EpisodeAdapter2 adapterReference, EpisodeAdapter2.EpisodeViewHolder holderReference, int pos) {
        this.adapter=adapterReference;
        this.holder=holderReference;
        this.position=pos;
    }

    @Override
    public boolean onLongClick(View view) {
        // The holder given at bind time is the anchor, while the episode's fields come from the
        // bound position.
        adapter.showPopupMenu(holder, adapter.episodes.get(position).getId(), adapter.episodes.get(position).getContainerExtension(), adapter.episodes.get(position).getTitle());
        // Returning true consumes the long press, so no click is sent after it.
        return true;
    }
}
