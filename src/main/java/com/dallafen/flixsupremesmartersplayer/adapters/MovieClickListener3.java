/*
 * Opens MovieDetailActivity for a tapped movie card. On each click it reads the item at the
 * holder's current adapter position from the adapter's list and passes its stream id, name, stream
 * type, container extension, icon URL and category id as extras, with the intent action set to
 * "backdrop".
 */
package com.dallafen.flixsupremesmartersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.dallafen.flixsupremesmartersplayer.activities.MovieDetailActivity;

class MovieClickListener3 implements View.OnClickListener{
    final MovieAdapter adapter;
    final MovieAdapter.MovieViewHolder holder;
    MovieClickListener3(MovieAdapter adapter, MovieAdapter.MovieViewHolder holder){
        this.adapter=adapter;
        this.holder = holder;
    }
    @Override
    public void onClick(View v) {
        // The adapter's context is used to build and start the intent, so the detail screen is
        // launched from whatever context the adapter was given.
        Intent intent = new Intent(adapter.context, MovieDetailActivity.class);
        intent.setAction("backdrop");
        // Every extra reads the holder's adapter position at click time, so a row that has moved
        // since it was bound still opens the item it now shows.
        intent.putExtra("streamId", adapter.items.get(holder.getAdapterPosition()).getStreamId());
        intent.putExtra("MovieName", adapter.items.get(holder.getAdapterPosition()).getName());
        intent.putExtra("stream_type", adapter.items.get(holder.getAdapterPosition()).getStreamType());
        intent.putExtra("ContainerExtension", adapter.items.get(holder.getAdapterPosition()).getContainerExtension());
        intent.putExtra("ImageUrl", adapter.items.get(holder.getAdapterPosition()).getStreamIcon());
        intent.putExtra("catid", adapter.items.get(holder.getAdapterPosition()).getCategoryId());
        adapter.context.startActivity(intent);
    }
}
