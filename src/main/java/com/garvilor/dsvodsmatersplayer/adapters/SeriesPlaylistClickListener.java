/*
 * Click handler for one playlist row. It reads the category id and name of the playlist at the
 * position captured when the listener was built, and starts PlayListSubCatActivity with them
 * through the adapter's context.
 */
package com.garvilor.dsvodsmatersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.garvilor.dsvodsmatersplayer.activities.PlayListSubCatActivity;

/**
 * Tapping a playlist opens its contents. The extra keys "CategeoryId" and "categoryName" must
 * match what the receiving activity reads, spelling included.
 */
class SeriesPlaylistClickListener implements View.OnClickListener {
    final SeriesPlaylistAdapter adapter;
    final int position;

    SeriesPlaylistClickListener(SeriesPlaylistAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The adapter context starts the activity, so it must be an Activity or the intent needs a
        // new-task flag.
        Intent intent = new Intent(adapter.context, PlayListSubCatActivity.class);
        // position is fixed when the listener is built. If playlists changes without a rebind,
        // this reads whatever entry now sits at that index, or throws IndexOutOfBoundsException if
        // the list has shrunk below it.
        intent.putExtra("CategeoryId", adapter.playlists.get(position).getCategoryId());
        intent.putExtra("categoryName", adapter.playlists.get(position).getCategoryName());
        adapter.context.startActivity(intent);
    }
}
