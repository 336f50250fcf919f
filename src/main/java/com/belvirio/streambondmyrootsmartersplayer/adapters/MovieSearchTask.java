package com.belvirio.streambondmyrootsmartersplayer.adapters;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.LinearLayout;

import com.belvirio.streambondmyrootsmartersplayer.model.LiveStream;

import java.util.ArrayList;

/**
 * Background movie filter; every query is matched against the full allMovies list.
 */
class MovieSearchTask implements Runnable {
    final MovieSubcategoryAdapter adapter;
    final String query;
    final LinearLayout layout;

    MovieSearchTask(MovieSubcategoryAdapter subCategoryAdapter, String query, LinearLayout linearLayout) {
        this.adapter = subCategoryAdapter;
        this.query = query;
        this.layout = linearLayout;
    }

    @Override
    public void run() {
        // The matches are built in a local list; filteredMovies is replaced on the UI thread.
        final ArrayList<LiveStream> results = new ArrayList<>();
        adapter.currentLength = query.length();
        if (results != null)
            results.clear();

        if (TextUtils.isEmpty(query)) {
            results.addAll(adapter.allMovies);
        } else {
            if (adapter.allMovies != null) {
                for (LiveStream liveStream : adapter.allMovies) {
                    // A movie with a null name is skipped.
                    if (liveStream.getName() != null && liveStream.getName().toLowerCase().contains(query.toLowerCase())) {
                        results.add(liveStream);
                    }
                }
            }
        }
        ((Activity) adapter.context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                adapter.filteredMovies = results;
                new MovieSearchResultUpdater(MovieSearchTask.this).run();
            }
        });
    }


}
