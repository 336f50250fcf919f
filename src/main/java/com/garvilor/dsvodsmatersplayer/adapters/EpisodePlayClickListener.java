/*
 * Handles a tap on a row's play area by starting playback of the episode at the stored position
 * through DialogHelper, with an empty fifth argument and the series type.
 */
package com.garvilor.dsvodsmatersplayer.adapters;

import android.view.View;

import com.garvilor.dsvodsmatersplayer.api.Constants;
import com.garvilor.dsvodsmatersplayer.api.DialogHelper;

class EpisodePlayClickListener implements View.OnClickListener {
   final EpisodeAdapter2 adapter;
   final int position;

   EpisodePlayClickListener(EpisodeAdapter2 adapter, int position) {
      this.adapter = adapter;
      this.position = position;
   }

   @Override
   public void onClick(View view) {
      // The index is read at click time, so the list entry at that position must still be this
      // row's episode.
      DialogHelper.launchStreamPlayerByName(this.adapter.context, this.adapter.episodes.get(this.position).getItemId(), this.adapter.episodes.get(this.position).getContainerExtension(), this.adapter.episodes.get(this.position).getTitle(), "", Constants.seriesType);
   }
}
