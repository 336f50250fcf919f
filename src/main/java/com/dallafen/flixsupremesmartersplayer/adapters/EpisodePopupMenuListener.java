/*
 * Handles the episode popup's choice between the MX and VLC external players. Both cases resolve
 * to a player key of "mx" or "vlc" and then share one call to DialogHelper.playVideoLink with the
 * adapter's context, the stored stream id and extension, and the series type, after which the
 * popup is dismissed. Any other menu id returns false at once without playing or dismissing.
 */
package com.dallafen.flixsupremesmartersplayer.adapters;

import android.content.Context;
import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.dallafen.flixsupremesmartersplayer.catalog.AppConstants;
import com.dallafen.flixsupremesmartersplayer.catalog.DialogHelper;

class EpisodePopupMenuListener implements PopupMenu.OnMenuItemClickListener {
    final EpisodeAdapter adapter;
    final String streamId;
    final String extension;
    final PopupMenu menu;

    EpisodePopupMenuListener(EpisodeAdapter episodeAdapter, String id, String ext, PopupMenu popupMenu) {
        this.adapter = episodeAdapter;
        this.streamId = id;
        this.extension = ext;
        this.menu = popupMenu;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        Context context;
        String streamId;
        String extension;
        String player;
        // Each case only picks the values for the shared call below; a new player needs a case
        // that sets all four locals, since Java requires them definitely assigned before that
        // call.
        switch (item.getItemId()) {
            case R.id.play_with_mx:
                context = this.adapter.context;
                streamId = this.streamId;
                extension = this.extension;
                player = "mx";
                break;
            case R.id.play_with_vlc:
                context = this.adapter.context;
                streamId = this.streamId;
                extension = this.extension;
                player = "vlc";
                break;
            default:
                return false;
        }
        DialogHelper.playVideoLink(context, streamId, extension, player, AppConstants.SERIES_TYPE);
        this.menu.dismiss();
        return false;
    }
}
