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

    MovieSearchTask(MovieSubcategoryAdapter subCategoryAdapter, String s, LinearLayout linearLayout) {
        this.adapter = subCategoryAdapter;
        this.query = s;
        this.layout = linearLayout;
    }

    @Override
    public void run() {
        adapter.filteredMovies = new ArrayList<>();
        adapter.currentLength = query.length();
        if (adapter.filteredMovies != null)
            adapter.filteredMovies.clear();

        if (TextUtils.isEmpty(query)) {
            adapter.filteredMovies.addAll(adapter.allMovies);
        } else {
            if ((adapter.movies != null && adapter.movies.size() == 0) || adapter.previousLength > adapter.currentLength) {
                adapter.movies = adapter.allMovies;
            }

            if (adapter.allMovies != null) {
                for (LiveStream liveStream : adapter.allMovies) {
                    // A movie with a null name is skipped.
                    if (liveStream.getName() != null && liveStream.getName().toLowerCase().contains(query.toLowerCase())) {
                        adapter.filteredMovies.add(liveStream);
                    }
                }
            }
        }
        ((Activity) adapter.context).runOnUiThread(new MovieSearchResultUpdater(this));
    }


}
