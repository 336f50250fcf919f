/*
 * Handles clicks in the external-player popup built by EpisodeAdapter2.showPopupMenu. It starts
 * the episode through AppUtils.playExternal with "mx" or "vlc" as the player key and the series
 * type.
 */
package com.calvatec.flixpremieresmatersplayer.adapters;

import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.calvatec.flixpremieresmatersplayer.dialogs.AppConstants;
import com.calvatec.flixpremieresmatersplayer.dialogs.AppUtils;

class PlayerMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    final EpisodeAdapter2 adapter;
    final String containerExtension;
    final String episodeId;
    final PopupMenu menu;

    PlayerMenuItemListener(EpisodeAdapter2 adapter, String episodeId, String containerExtension, PopupMenu popupMenu) {
        this.adapter = adapter;
        // The adapter passes the episode id and the container extension.
        this.episodeId = episodeId;
        this.containerExtension = containerExtension;
        // The popup is kept so it can be dismissed after a handled choice.
        this.menu = popupMenu;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        // An unknown item returns false without dismissing the popup; a handled item dismisses the
        // popup and then also returns false.
        switch (menuItem.getItemId()) {
            case R.id.play_with_mx:
                AppUtils.playExternal(this.adapter.context, this.episodeId, this.containerExtension, "mx", AppConstants.seriesType);
                break;
            case R.id.play_with_vlc:
                AppUtils.playExternal(this.adapter.context, this.episodeId, this.containerExtension, "vlc", AppConstants.seriesType);
                break;
            default:
                return false;
        }
        this.menu.dismiss();
        return false;
    }
}
