/*
 * Handles clicks in the popup built by EpisodeAdapter2.showPopupMenu. The VLC or MX item opens the
 * stored episode id and container extension in that external player as series content, and then
 * the menu is dismissed.
 */
package com.telrirex.miraitivismartersplayer.adapters;

import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.telrirex.miraitivismartersplayer.api.Constants;
import com.telrirex.miraitivismartersplayer.api.PlaylistDialogHelper;

class PlayerMenuListener implements PopupMenu.OnMenuItemClickListener {
    final EpisodeAdapter2 adapter;
    final String episodeId;
    final String containerExtension;
    final PopupMenu menu;

    PlayerMenuListener(EpisodeAdapter2 adapter, String episodeId, String containerExtension, PopupMenu menu) {
        this.adapter = adapter;
        this.episodeId = episodeId;
        this.containerExtension = containerExtension;
        this.menu = menu;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.play_with_vlc:
                PlaylistDialogHelper.openExternalPlayerForStream(adapter.context,
                        this.episodeId, this.containerExtension, "vlc", Constants.seriesType);
                break;
            case R.id.play_with_mx:
                PlaylistDialogHelper.openExternalPlayerForStream(adapter.context,
                        this.episodeId, this.containerExtension, "mx", Constants.seriesType);
                break;
            // An unknown item id returns false before reaching dismiss, leaving the menu open.
            default:
                return false;
        }
        menu.dismiss();
        // Returns false even after an item is handled; closing the menu is done by the explicit
        // dismiss just above.
        return false;
    }
}
