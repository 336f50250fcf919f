/*
 * Handles the external-player popup. The MX item launches the episode with "mx" and the VLC item
 * with "vlc", both for the series type. The popup is dismissed after either choice, and any other
 * item does nothing.
 */
package com.solrodor.rubenreynasmatersplayer.adapters;

import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.solrodor.rubenreynasmatersplayer.utils.ApiConstants;
import com.solrodor.rubenreynasmatersplayer.utils.PlaylistHelper;

class PlayerMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    final EpisodeAdapter adapter;
    final PopupMenu popup;
    final String extension;
    final String episodeId;

    PlayerMenuItemClickListener(EpisodeAdapter episodeAdapter, String episodeId, String extension, PopupMenu popupMenu) {
        this.adapter = episodeAdapter;
        this.episodeId = episodeId;
        this.extension = extension;
        this.popup = popupMenu;
    }

    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.play_with_mx:
                PlaylistHelper.launchPlayerById(this.adapter.context, this.episodeId, this.extension, "mx", ApiConstants.seriesType);
                this.popup.dismiss();
                break;
            case R.id.play_with_vlc:
                PlaylistHelper.launchPlayerById(this.adapter.context, this.episodeId, this.extension, "vlc", ApiConstants.seriesType);
                this.popup.dismiss();
                break;
        }
        // Returns false for every item, including the two handled above, whose launch and dismiss
        // have already run by this point.
        return false;
    }
}
