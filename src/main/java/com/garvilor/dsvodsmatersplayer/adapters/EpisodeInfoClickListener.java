/*
 * Handles a tap on a row's outer layout; it starts the same DialogHelper playback as the play and
 * oneOuterLayout handlers, using the episode's id, extension and title.
 */
package com.garvilor.dsvodsmatersplayer.adapters;

import android.view.View;

import com.garvilor.dsvodsmatersplayer.api.Constants;
import com.garvilor.dsvodsmatersplayer.api.DialogHelper;

class EpisodeInfoClickListener implements View.OnClickListener {
   final EpisodeAdapter2 adapter;
   final int position;

   EpisodeInfoClickListener(EpisodeAdapter2 adapter, int position) {
      this.adapter = adapter;
      this.position = position;
   }

   @Override
   public void onClick(View view) {
      // The empty fifth argument and seriesType are the same as in the other two tap handlers.
      DialogHelper.launchStreamPlayerByName(this.adapter.context, this.adapter.episodes.get(this.position).getItemId(), this.adapter.episodes.get(this.position).getContainerExtension(), this.adapter.episodes.get(this.position).getTitle(), "", Constants.seriesType);
   }
}
