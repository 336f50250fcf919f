package com.telrirex.miraitivismartersplayer.adapters;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.LinearLayout;

import com.telrirex.miraitivismartersplayer.e.StreamItem;

import java.util.ArrayList;

/**
 * Background filter over movies by case-insensitive substring match on the name, with the same
 * narrowing rule as CategorySearchTask.
 */
class MovieSearchTask implements Runnable {
    final MovieSubcategoryAdapter adapter;
    final LinearLayout linearLayout;
    final String text;

     MovieSearchTask(MovieSubcategoryAdapter movieSubcategoryAdapter, String str, LinearLayout linearLayout) {
        this.adapter = movieSubcategoryAdapter;
        this.text = str;
        this.linearLayout = linearLayout;
    }

    @Override
    public void run() {
        this.adapter.filteredMovies = new ArrayList<>();
        this.adapter.queryLength = this.text.length();
        if (this.adapter.filteredMovies != null) {
            this.adapter.filteredMovies.clear();
        }
        if (TextUtils.isEmpty(this.text)) {
            this.adapter.filteredMovies.addAll(this.adapter.allMovies);
        } else {
            // A shorter query than before searches the full list again
            if ((this.adapter.movies != null && this.adapter.movies.size() == 0) || this.adapter.lastQueryLength > this.adapter.queryLength) {
                this.adapter.movies = this.adapter.allMovies;
            }
            if (this.adapter.movies != null) {
                for (StreamItem streamItem : this.adapter.movies) {
                    // A stream with a null name throws here.
                    if (streamItem.getName().toLowerCase().contains(this.text.toLowerCase())){
                        this.adapter.filteredMovies.add(streamItem);
                    }
                }
            }
        }
        ((Activity) this.adapter.context).runOnUiThread(new MovieSearchUpdater(this));
    }
}
