/*
 * Handles a choice in the popup built by EpisodeAdapter2.showPlayerMenu. The mx or vlc item
 * launches DialogHelper's external player with the stored stream id, container extension and
 * series type, then dismisses the menu.
 */
package com.garvilor.dsvodsmatersplayer.adapters;

import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;

import com.garvilor.dsvodsmatersplayer.api.Constants;
import com.garvilor.dsvodsmatersplayer.api.DialogHelper;
import com.braritix.fhdmoviesprosmartersplayer.R;

class PlayerMenuListener implements PopupMenu.OnMenuItemClickListener {
   final EpisodeAdapter2 adapter;
   final PopupMenu menu;
   final String containerExtension;
   final String streamId;

   PlayerMenuListener(EpisodeAdapter2 adapter, String streamId, String containerExtension, PopupMenu menu) {
      this.adapter = adapter;
      this.streamId = streamId;
      this.containerExtension = containerExtension;
      this.menu = menu;
   }

   @Override
   public boolean onMenuItemClick(MenuItem item) {
      switch(item.getItemId()) {
      case R.id.play_with_mx:
         DialogHelper.launchExternalPlayerWithId(this.adapter.context, this.streamId, this.containerExtension, "mx", Constants.seriesType);
         break;
      case R.id.play_with_vlc:
         DialogHelper.launchExternalPlayerWithId(this.adapter.context, this.streamId, this.containerExtension, "vlc", Constants.seriesType);
         break;
      default:
         // Unknown items return false before the dismiss call, so the menu stays open.
         return false;
      }

      this.menu.dismiss();
      // Also returns false after a handled choice; the menu has already been dismissed explicitly
      // above.
      return false;
   }
}
