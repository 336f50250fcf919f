/*
 * Opens MovieDetailActivity for the tapped movie row with the action "favlist", reading that row
 * from the adapter's list at click time and passing its fields as intent extras.
 */
package com.belvirio.streambondmyrootsmartersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.belvirio.streambondmyrootsmartersplayer.activities.MovieDetailActivity;

class MovieClickListener6 implements View.OnClickListener {
    final MovieAdapter4 adapter;
    final MovieAdapter4.MovieViewHolder holder;

    MovieClickListener6(MovieAdapter4 adapter, MovieAdapter4.MovieViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The adapter position is read at the moment of the tap, so the extras match the row's
        // current place even if rows moved since binding.
        int stream_id = adapter.items.get(holder.getAdapterPosition()).getStreamId();
        String containerExtension = adapter.items.get(holder.getAdapterPosition()).getContainerExtension();
        String movieName = adapter.items.get(holder.getAdapterPosition()).getName();
        Intent i = new Intent(adapter.context, MovieDetailActivity.class);
        i.setAction("favlist");
        // The receiving activity can find these values only under these exact key strings.
        i.putExtra("streamId", stream_id);
        i.putExtra("stream_type", adapter.items.get(holder.getAdapterPosition()).getStreamType());
        i.putExtra("MovieName", movieName);
        i.putExtra("ContainerExtension", containerExtension);
        i.putExtra("ImageUrl", adapter.items.get(holder.getAdapterPosition()).getStreamIcon());
        i.putExtra("catid", adapter.items.get(holder.getAdapterPosition()).getCategoryId());
        adapter.context.startActivity(i);
    }
}
