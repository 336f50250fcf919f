/*
 * Handles picks in the popup built by EpisodeAdapter3.showPlayerMenu. The MX and VLC items each
 * call PlaylistHelper.openExternalPlayerByName with the two stored strings, a player key ("mx" or
 * "vlc") and the series type, then close the menu. Any other item does nothing.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.adapters;

import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;

import com.elsara.bulldogstreamsvodsmartersplayer.api.Constants;
import com.elsara.bulldogstreamsvodsmartersplayer.api.PlaylistHelper;
import com.braritix.fhdmoviesprosmartersplayer.R;

class PlayerMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    /**
     * Holds the constructor's streamUrl argument, which the adapter's callers fill with the
     * episode's stream id.
     */
    final    String url;
    /**
     * Holds the constructor's streamId argument, which receives the container extension from the
     * callers.
     */
    final String name;
    final PopupMenu menu;
    final   EpisodeAdapter3 adapter;

    PlayerMenuItemClickListener(EpisodeAdapter3 adapter, String streamUrl, String streamId, PopupMenu popupMenu) {
        this.adapter = adapter;
        this.url = streamUrl;
        this.name = streamId;
        this.menu = popupMenu;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.play_with_mx:
                PlaylistHelper.openExternalPlayerByName(adapter.context,url, name, "mx", Constants.seriesType);
                menu.dismiss();
                break;
            case R.id.play_with_vlc:
                PlaylistHelper.openExternalPlayerByName(adapter.context,url, name, "vlc", Constants.seriesType);
                menu.dismiss();
                break;
            default:break;
        }
        // Returns false for every item, so the click is reported as not consumed. In the two
        // handled cases the menu has already been dismissed.
        return false;
    }
}
