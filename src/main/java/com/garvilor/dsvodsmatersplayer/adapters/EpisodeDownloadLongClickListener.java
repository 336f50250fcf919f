/*
 * Handles a long press on a row's oneOuterLayout by opening the adapter's external player menu for
 * the episode at the stored position.
 */
package com.garvilor.dsvodsmatersplayer.adapters;

import android.view.View;

class EpisodeDownloadLongClickListener implements View.OnLongClickListener {
   final EpisodeAdapter2 adapter;
   final EpisodeAdapter2.EpisodeViewHolder holder;
   final int position;

   EpisodeDownloadLongClickListener(EpisodeAdapter2 adapter, EpisodeAdapter2.EpisodeViewHolder holder, int position) {
      this.adapter = adapter;
      this.holder = holder;
      this.position = position;
   }

   @Override
   public boolean onLongClick(View view) {
      this.adapter.showPlayerMenu(this.holder, this.adapter.episodes.get(this.position).getItemId(), this.adapter.episodes.get(this.position).getContainerExtension(), this.adapter.episodes.get(this.position).getTitle());
      // Returning true consumes the long press, so no ordinary click fires after it.
      return true;
   }
}
