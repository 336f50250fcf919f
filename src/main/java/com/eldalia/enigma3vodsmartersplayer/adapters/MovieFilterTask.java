package com.eldalia.enigma3vodsmartersplayer.adapters;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.LinearLayout;

import com.eldalia.enigma3vodsmartersplayer.model.ChannelItem;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Background filter for movie names; fills filtered and posts the result to the UI thread.
 */
class MovieFilterTask implements Runnable {
    final String query;
    final LinearLayout layout;
    final MovieListAdapter adapter;

    MovieFilterTask(MovieListAdapter c, String s, LinearLayout l) {
        adapter = c;
        query = s;
        layout = l;
    }

    @Override
    public void run() {
        // Always a new list, so the null check and clear that follow have no effect.
        adapter.filtered = new ArrayList<ChannelItem>();
        adapter.queryLength = query.length();

        if (adapter.filtered != null) {
            adapter.filtered.clear();
        }


        if (TextUtils.isEmpty(query)) {
            adapter.filtered.addAll(adapter.allItems);

        } else {

            // A shorter query than last time, or an empty current list, restarts the search from
            // allItems; otherwise it narrows what is displayed.
            if ((adapter.displayed != null && adapter.displayed.size() == 0) || adapter.lastQueryLength > adapter.queryLength) {
                adapter.displayed = adapter.allItems;
            }

            if (adapter.displayed != null) {
                Iterator<ChannelItem> iterator = adapter.displayed.iterator();

                while (iterator.hasNext()) {
                    ChannelItem category = iterator.next();
                    // Substring match ignoring case; a null name throws on this worker thread.
                    if (category.getName().toLowerCase().contains(query.toLowerCase())) {
                        adapter.filtered.add(category);
                    }
                }
            }
        }
        ((Activity) adapter.context).runOnUiThread(new MovieFilterUpdater(this));
    }
}
