/*
 * Opens the adapter's popup menu when the row's play area is long-pressed, passing the bound
 * holder so the menu anchors to that row.
 */
package com.belvirio.streambondmyrootsmartersplayer.adapters;

import android.view.View;

class EpisodePlayLongClickListener implements View.OnLongClickListener {
    final EpisodeAdapter2 adapter;
    final int position;
    final EpisodeAdapter2.EpisodeViewHolder holder;

    EpisodePlayLongClickListener(EpisodeAdapter2 adapterReference, EpisodeAdapter2.EpisodeViewHolder holderReference,int pos) {
        this.adapter = adapterReference;
        this.holder= holderReference;
        this.position=pos;
    }

    @Override
    public boolean onLongClick(View view) {
        // All three values are fetched at press time from the position stored when the row was
        // bound.
        adapter.showPopupMenu(holder, adapter.episodes.get(position).getId(), adapter.episodes.get(position).getContainerExtension(), adapter.episodes.get(position).getTitle());
        // Returning true consumes the event, so the play click does not also fire.
        return true;
    }
}
