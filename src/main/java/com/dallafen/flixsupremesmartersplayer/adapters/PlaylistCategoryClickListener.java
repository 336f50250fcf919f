/*
 * Tap handler for a playlist category row: it opens PlayListSubCatActivity for the category at the
 * stored position.
 */
package com.dallafen.flixsupremesmartersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.dallafen.flixsupremesmartersplayer.activities.PlayListSubCatActivity;

class PlaylistCategoryClickListener implements View.OnClickListener {
    final PlaylistSeriesAdapter adapter;
    /**
     * The index is fixed at bind time; bindViewHolder creates a new listener on every bind.
     */
    final int position;

    PlaylistCategoryClickListener(PlaylistSeriesAdapter playlistSeriesAdapter, int position) {
        this.adapter = playlistSeriesAdapter;
        this.position = position;
    }

    public void onClick(View view) {
        Intent launchSeries =
                new Intent(this.adapter.context, PlayListSubCatActivity.class);
        // Extras are looked up by their exact key strings, so "CategeoryId" and "categoryName"
        // must stay as the reader expects them.
        launchSeries.putExtra("CategeoryId",
                this.adapter.items.get(this.position).getCategoryId());
        launchSeries.putExtra("categoryName",
                this.adapter.items.get(this.position).getCategoryName());
        this.adapter.context.startActivity(launchSeries);
    }
}
