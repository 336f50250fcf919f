/*
 * Handles the episode popup menu. The two player items open the stored stream id and container
 * extension through PlaylistDialogs.openPlayerByStreamId, passing "mx" or "vlc" as the player key
 * and the series type, and then dismiss the menu.
 */
package com.dalrolio.topkatcinemasmatersplayer.adapters;

import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.dalrolio.topkatcinemasmatersplayer.api2.ApiConstants;
import com.dalrolio.topkatcinemasmatersplayer.api2.PlaylistDialogs;

class PlayerMenuClickListener implements PopupMenu.OnMenuItemClickListener {
    final EpisodeAdapter2 adapter;
    final String streamId;
    final String containerExtension;
    final PopupMenu menu;

    PlayerMenuClickListener(EpisodeAdapter2 episodeAdapter2, String streamId, String containerExtension, PopupMenu popupMenu) {
        this.adapter = episodeAdapter2;
        this.streamId = streamId;
        this.containerExtension = containerExtension;
        this.menu = popupMenu;
    }

    /**
     * Returns false on every path, even after a player was opened, and any other item id does
     * nothing. The menu closes only through the explicit dismiss calls.
     */
    public boolean onMenuItemClick(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.play_with_mx:
                PlaylistDialogs.openPlayerByStreamId(this.adapter.context, this.streamId, this.containerExtension, "mx", ApiConstants.seriesType);
                this.menu.dismiss();
                return false;
            case R.id.play_with_vlc:
                PlaylistDialogs.openPlayerByStreamId(this.adapter.context, this.streamId, this.containerExtension, "vlc", ApiConstants.seriesType);
                this.menu.dismiss();
                return false;
            default:
                return false;
        }
    }
}
