/*
 * Handles the external-player popup built by EpisodeAdapter2.showEpisodeMenu. Each of the two menu
 * entries calls PlaylistDialogs.launchExternalPlayer with the stored urlString and currentTitle, a
 * player key of "mx" or "vlc", and the series tag, then dismisses the popup.
 */
package com.briretix.goodflixsmartersplayer.adapters;

import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.briretix.goodflixsmartersplayer.api.Constants;
import com.briretix.goodflixsmartersplayer.api.PlaylistDialogs;

class PlayerMenuListener implements PopupMenu.OnMenuItemClickListener {
    final EpisodeAdapter2 adapter;
    /**
     * When built from the episode long-click listeners this holds the episode's vod id, and
     * currentTitle holds its container extension.
     */
    final String urlString;
    final String currentTitle;
    final PopupMenu popupMenu;

    PlayerMenuListener(EpisodeAdapter2 adapter, String urlString, String currentTitle, PopupMenu popupMenu) {
        this.adapter = adapter;
        this.urlString = urlString;
        this.currentTitle = currentTitle;
        this.popupMenu = popupMenu;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.play_with_mx:
                PlaylistDialogs.launchExternalPlayer(adapter.context, this.urlString, this.currentTitle, "mx",Constants.seriesTag);
                break;
            case R.id.play_with_vlc:
                PlaylistDialogs.launchExternalPlayer(adapter.context, this.urlString, this.currentTitle, "vlc",Constants.seriesTag);
                break;
            // Any other item id returns false without dismissing the popup.
            default:

                return false;
        }
        this.popupMenu.dismiss();
        return false;
    }
}
