/*
 * Handles the external-player popup by sending the captured episode id and container extension to
 * PlaylistDialogs.playInExternalPlayer, with the player key vlc or mx and the series type. The
 * values are fixed when the menu is shown, so the choice plays the episode that was long-pressed
 * even if the list has changed since.
 */
package com.zaltavio.fpmediaplayersmartersplayer.adapters;

import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.zaltavio.fpmediaplayersmartersplayer.api.Constants;
import com.zaltavio.fpmediaplayersmartersplayer.api.PlaylistDialogs;

class PlayerMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    final EpisodeAdapter3 adapter;
    final String episodeId;
    final String containerExtension;
    final PopupMenu menu;
    PlayerMenuItemClickListener(EpisodeAdapter3 adapter, String episodeId, String containerExtension, PopupMenu menu) {
        this.adapter = adapter;
        this.episodeId = episodeId;
        this.containerExtension = containerExtension;
        this.menu = menu;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // An unknown item returns false at once and leaves the menu open; each of the two known
        // items dismisses the menu and then also returns false.
        switch (item.getItemId()) {
            case R.id.play_with_vlc:
                // The stored episode id and extension are passed on unchanged; the adapter is used
                // only for its context.
                PlaylistDialogs.playInExternalPlayer(adapter.context, this.episodeId, this.containerExtension, "vlc", Constants.typeSeries);
                break;
            case R.id.play_with_mx:
                PlaylistDialogs.playInExternalPlayer(adapter.context, this.episodeId, this.containerExtension, "mx", Constants.typeSeries);
                break;
            default:
                return false;
        }

        menu.dismiss();
        return false;
    }
}
