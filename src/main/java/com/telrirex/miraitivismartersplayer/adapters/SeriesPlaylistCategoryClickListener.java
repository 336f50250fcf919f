/*
 * Holds a PlaylistCategoryAdapter and an index fixed at bind time. On a tap it builds an intent
 * for PlayListSubCatActivity from the category at that index in adapter.items. It sends the same
 * two extras as the movie playlist listener, so both kinds of category open the same screen.
 */
package com.telrirex.miraitivismartersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.telrirex.miraitivismartersplayer.activities.PlayListSubCatActivity;

/**
 * Listener for category item click in Series playlist fragment.
 * Launches {@link com.telrirex.miraitivismartersplayer.activities.PlayListSubCatActivity}
 * to show items of the respective category
 */
class SeriesPlaylistCategoryClickListener implements View.OnClickListener {

    final PlaylistCategoryAdapter adapter;
    /**
     * Fixed at construction, so inserting or removing an earlier category changes which one a tap
     * sends.
     */
    final int position;

    SeriesPlaylistCategoryClickListener(PlaylistCategoryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    /**
     * Sends the category id and name from the position captured at bind time; the extra key
     * "CategeoryId" is spelled as the receiving screen reads it and must not be corrected on one
     * side only.
     */
    @Override
    public void onClick(View v) {
        Intent goToPlayListSubCat = new Intent(adapter.context, PlayListSubCatActivity.class);
        goToPlayListSubCat.putExtra("CategeoryId", adapter.items.get(position).getCategoryId());
        goToPlayListSubCat.putExtra("categoryName", adapter.items.get(position).getCategoryName());
        adapter.context.startActivity(goToPlayListSubCat);
    }
}
