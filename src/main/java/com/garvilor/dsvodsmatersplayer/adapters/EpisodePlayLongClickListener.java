/*
 * Handles a long press on a row's play area by opening the player menu for the episode at the
 * stored position, anchored to the row's oneOuterLayout.
 */
package com.garvilor.dsvodsmatersplayer.adapters;

import android.view.View;

class EpisodePlayLongClickListener implements View.OnLongClickListener {
   final EpisodeAdapter2 adapter;
   final EpisodeAdapter2.EpisodeViewHolder holder;
   final int position;

   EpisodePlayLongClickListener(EpisodeAdapter2 adapter, EpisodeAdapter2.EpisodeViewHolder holder, int position) {
      this.adapter = adapter;
      this.holder = holder;
      this.position = position;
   }

   @Override
   public boolean onLongClick(View view) {
      this.adapter.showPlayerMenu(this.holder, this.adapter.episodes.get(this.position).getItemId(), this.adapter.episodes.get(this.position).getContainerExtension(), this.adapter.episodes.get(this.position).getTitle());
      // Returning true consumes the press, so the play area's tap handler does not also start
      // playback.
      return true;
   }
}
