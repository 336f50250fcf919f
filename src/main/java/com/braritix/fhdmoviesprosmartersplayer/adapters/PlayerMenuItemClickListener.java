/*
 * Handles an episode's external-player popup. Each of the two entries passes the stored URL and
 * stream id to AppUtils.openExternalPlayerById with the key "mx" or "vlc" and the series type,
 * then closes the popup.
 */
package com.braritix.fhdmoviesprosmartersplayer.adapters;

import android.content.Context;
import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.braritix.fhdmoviesprosmartersplayer.utils.AppConstants;
import com.braritix.fhdmoviesprosmartersplayer.utils.AppUtils;

class PlayerMenuItemClickListener implements android.support.v7.widget.PopupMenu.OnMenuItemClickListener {

    final EpisodeListAdapter adapter;
    /**
     * Dismissed only after one of the two handled entries; any other item id leaves the popup as
     * it is.
     */
    final PopupMenu popupMenu;
    final String streamId;
    final String streamUrl;

    PlayerMenuItemClickListener(EpisodeListAdapter adapter, String streamUrl, String streamId, PopupMenu popupMenu) {
        super();
        this.adapter = adapter;
        this.streamUrl = streamUrl;
        this.streamId = streamId;
        this.popupMenu = popupMenu;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        switch (menuItem.getItemId()) {

            case R.id.play_with_mx:
                AppUtils.openExternalPlayerById(adapter.context, streamUrl, streamId, "mx", AppConstants.seriesType);
                popupMenu.dismiss();
                break;

            case R.id.play_with_vlc:
                AppUtils.openExternalPlayerById(adapter.context, streamUrl, streamId, "vlc", AppConstants.seriesType);
                popupMenu.dismiss();
                break;

        }
        // Returns false for handled and unknown ids alike, reporting the click as not consumed.
        return false;
    }
}
