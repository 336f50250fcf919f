/*
 * Runs on a thread started by MovieSubcategoryAdapter.filter and builds a new result list. It then
 * posts to the UI thread, where the result is stored as filteredMovies and MovieSearchUpdater runs
 * at once, so the adapter's shown list changes only on the UI thread.
 */
package com.telrirex.miraitivismartersplayer.adapters;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.LinearLayout;

import com.telrirex.miraitivismartersplayer.e.StreamItem;

import java.util.ArrayList;

/**
 * Background filter over movies by case-insensitive substring match on the name, run against the
 * full list like CategorySearchTask.
 */
class MovieSearchTask implements Runnable {
    final MovieSubcategoryAdapter adapter;
    final LinearLayout linearLayout;
    final String text;

     MovieSearchTask(MovieSubcategoryAdapter movieSubcategoryAdapter, String text, LinearLayout linearLayout) {
        this.adapter = movieSubcategoryAdapter;
        this.text = text;
        this.linearLayout = linearLayout;
    }

    @Override
    public void run() {
        final ArrayList<StreamItem> results = new ArrayList<>();
        // queryLength is written here on the worker thread; MovieSearchUpdater copies it to
        // lastQueryLength after applying the result.
        this.adapter.queryLength = this.text.length();
        if (results != null) {
            results.clear();
        }
        // An empty query returns every movie from allMovies.
        if (TextUtils.isEmpty(this.text)) {
            results.addAll(this.adapter.allMovies);
        } else {
            // Every query searches the full list
            if (this.adapter.allMovies != null) {
                // Example: the query "bat" matches "The Batman" and "BATTLE" because both sides
                // are lowercased with the default locale.
                for (StreamItem streamItem : this.adapter.allMovies) {
                    // A stream without a name never matches.
                    if (streamItem.getName() != null && streamItem.getName().toLowerCase().contains(this.text.toLowerCase())){
                        results.add(streamItem);
                    }
                }
            }
        }
        ((Activity) this.adapter.context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                adapter.filteredMovies = results;
                new MovieSearchUpdater(MovieSearchTask.this).run();
            }
        });
    }
}
