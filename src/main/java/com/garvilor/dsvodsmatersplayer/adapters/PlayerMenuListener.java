package com.garvilor.dsvodsmatersplayer.adapters;

import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;

import com.garvilor.dsvodsmatersplayer.api.Constants;
import com.garvilor.dsvodsmatersplayer.api.DialogHelper;
import com.braritix.fhdmoviesprosmartersplayer.R;

/**
 * Starts the chosen external player, MX or VLC, for the episode given when the menu opened.
 */
class PlayerMenuListener implements PopupMenu.OnMenuItemClickListener {
   final EpisodeAdapter2 adapter;
   final PopupMenu menu;
   final String title;
   final String url;

   PlayerMenuListener(EpisodeAdapter2 adapter, String url, String title, PopupMenu menu) {
      this.adapter = adapter;
      this.url = url;
      this.title = title;
      this.menu = menu;
   }

   @Override
   public boolean onMenuItemClick(MenuItem item) {
      switch(item.getItemId()) {
      case R.id.play_with_mx:
         // The url field holds the stream id and the title field holds the container extension, as
         // passed by the adapter.
         DialogHelper.launchExternalPlayerWithId(this.adapter.context, this.url, this.title, "mx", Constants.seriesType);
         break;
      case R.id.play_with_vlc:
         DialogHelper.launchExternalPlayerWithId(this.adapter.context, this.url, this.title, "vlc", Constants.seriesType);
         break;
      default:
         // Unknown ids leave the menu open and report the item as unhandled.
         return false;
      }

      this.menu.dismiss();
      return false;
   }
}
