/*
 * Handles a choice in the episode player popup: each of the two known items starts the player for
 * the stored episode id and extension with its own player key and the series type, then closes the
 * popup.
 */
package com.eldalia.enigma3vodsmartersplayer.adapters;

import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;

import com.eldalia.enigma3vodsmartersplayer.api2.ApiConstants;
import com.eldalia.enigma3vodsmartersplayer.api2.PlaylistDialogs;
import com.braritix.fhdmoviesprosmartersplayer.R;

class PlayerMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {

    final EpisodeAdapter2 adapter;
    final String episodeId;
    final String extension;
    final PopupMenu menu;

    PlayerMenuItemClickListener(EpisodeAdapter2 adapter, String episodeId, String extension, PopupMenu menu) {

        this.adapter = adapter;
        this.episodeId = episodeId;
        this.extension = extension;
        this.menu = menu;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {

        // For example, play_with_mx starts the player with the key "mx". Any unknown item returns
        // false at once without dismissing the menu, and the two handled items also finish by
        // returning false.
        switch (item.getItemId()) {

            case R.id.play_with_vlc:

                PlaylistDialogs.startPlayerActivityById(adapter.context, episodeId, extension, "vlc", ApiConstants.typeSeries);
                break;

            case R.id.play_with_mx:

                PlaylistDialogs.startPlayerActivityById(adapter.context, episodeId, extension, "mx", ApiConstants.typeSeries);
                break;

            default:
                return false;
        }

        // The popup is dismissed only after the player start call returns.
        menu.dismiss();

        return false;
    }
}
