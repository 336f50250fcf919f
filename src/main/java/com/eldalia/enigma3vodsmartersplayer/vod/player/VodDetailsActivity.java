/*
 * Subclasses the movie player and rewrites the cached episode list and the intent extras in place
 * before handing over to the parent's onCreate. It also overrides the stream path and the playlist
 * source.
 */
package com.eldalia.enigma3vodsmartersplayer.vod.player;

import android.content.Intent;
import android.os.Bundle;

import com.eldalia.enigma3vodsmartersplayer.api2.DataStores.StreamListCache;
import com.eldalia.enigma3vodsmartersplayer.model.ChannelItem;
import com.eldalia.enigma3vodsmartersplayer.model.VodItem;

import java.util.ArrayList;

/**
 * The episode player: the movie player screen over the episodes of the chosen season, with the
 * series path of the server. The series screens hand the episode id as text and the season's
 * episodes through StreamListCache; both are put in the movie player's form first.
 */
public class VodDetailsActivity extends VodPlayerActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Mixed cache contents are normalised to ChannelItem: VodItem entries are converted,
        // ChannelItem entries are kept, anything else is dropped, and the cache is replaced with
        // the result.
        ArrayList<Object> items = StreamListCache.getInstance().getItems();
        if (items != null) {
            ArrayList<ChannelItem> episodes = new ArrayList<>();
            for (Object item : items) {
                if (item instanceof VodItem) {
                    VodItem episode = (VodItem) item;
                    ChannelItem channelItem = new ChannelItem();
                    // Integer.valueOf throws NumberFormatException if an episode's vod id is not a
                    // whole number.
                    channelItem.setStreamId(Integer.valueOf(episode.getVodId()));
                    channelItem.setName(episode.getTitle());
                    channelItem.setContainerExtension(episode.getContainerExtension());
                    channelItem.setStreamIcon(episode.getMovieImage());
                    episodes.add(channelItem);
                } else if (item instanceof ChannelItem) {
                    episodes.add((ChannelItem) item);
                }
            }
            StreamListCache.getInstance().setItems(episodes);
        }
        Intent intent = getIntent();
        String id = intent.getStringExtra("streamId");
        if (id != null) {
            // Replaces the text extra with an int under the same key; a non-numeric id throws
            // here.
            intent.putExtra("streamId", Integer.parseInt(id));
        }
        intent.putExtra("MovieName", intent.getStringExtra("Name"));
        // Called last, so the converted cache and extras are in place before the parent's setup
        // runs.
        super.onCreate(savedInstanceState);
    }

    @Override
    String streamKind() {
        return "series/";
    }

    @Override
    ArrayList<ChannelItem> playList() {
        return StreamListCache.getInstance().getItems();
    }
}
