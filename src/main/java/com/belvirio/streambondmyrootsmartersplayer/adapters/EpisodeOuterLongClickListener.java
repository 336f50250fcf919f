/*
 * Opens the adapter's popup menu when the row's outer area is long-pressed, passing the bound
 * holder as the menu's anchor source.
 */
package com.belvirio.streambondmyrootsmartersplayer.adapters;

import android.view.View;

class EpisodeOuterLongClickListener implements View.OnLongClickListener {
    final EpisodeAdapter2 adapter;
    final EpisodeAdapter2.EpisodeViewHolder holder;
    final int position;

    EpisodeOuterLongClickListener(EpisodeAdapter2 adapterReference, EpisodeAdapter2.EpisodeViewHolder holderReference, int pos) {
        this.adapter=adapterReference;
        this.holder=holderReference;
        this.position=pos;
    }

    @Override
    public boolean onLongClick(View view) {
        // The id, container extension and title are read at press time from the position stored at
        // bind.
        adapter.showPopupMenu(holder, adapter.episodes.get(position).getId(), adapter.episodes.get(position).getContainerExtension(), adapter.episodes.get(position).getTitle());
        // True marks the long press as handled, so the view performs no click afterwards.
        return true;
    }
}
