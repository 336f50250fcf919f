package com.belvirio.streambondmyrootsmartersplayer.adapters;

import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.belvirio.streambondmyrootsmartersplayer.api.Constants;
import com.belvirio.streambondmyrootsmartersplayer.api.PlayerHelper;

/**
 * Handles the external player menu, sending the stored url and title to MX or VLC with the series
 * type.
 */
class MovieClickListener implements PopupMenu.OnMenuItemClickListener {
    final String url;
    final String title;
    final PopupMenu menu;
    final EpisodeAdapter2 adapter;

    /**
     * Callers pass the episode id as episodeUrl and the container extension as episodeTitle.
     */
    MovieClickListener(EpisodeAdapter2 adapterReference,String episodeUrl, String episodeTitle, PopupMenu popupMenu){

        this.adapter=adapterReference;
        this.url=episodeUrl;
        this.title=episodeTitle;
        this.menu=popupMenu;


    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.play_with_mx:
                PlayerHelper.playWithExternalPlayer(adapter.context, url, title, "mx", Constants.seriesType);
                break;
            case R.id.play_with_vlc:
                PlayerHelper.playWithExternalPlayer(adapter.context, url, title, "vlc", Constants.seriesType);
                break;
            default:
                // Unknown ids are left unhandled and the menu stays open.
                return false;
        }
        menu.dismiss();
        // The menu is dismissed explicitly, since returning false does not mark the click as
        // consumed.
        return false;
    }
}
