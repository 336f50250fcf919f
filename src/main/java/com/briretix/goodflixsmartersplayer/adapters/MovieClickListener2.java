/*
 * Opens MovieDetailActivity for a tapped movie card, copying the stream id, name, type, container
 * extension, icon URL and category id into intent extras under fixed keys. It reads the adapter's
 * list and context directly.
 */
package com.briretix.goodflixsmartersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.briretix.goodflixsmartersplayer.activities.MovieDetailActivity;

class MovieClickListener2 implements View.OnClickListener {

    final MovieAdapter adapter;
   final MovieAdapter.MovieViewHolder holder;

    MovieClickListener2(MovieAdapter adapter, MovieAdapter.MovieViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        Intent intent=new Intent(adapter.context, MovieDetailActivity.class);
        intent.setAction("backdrop");
        // Each extra repeats the lookup through getAdapterPosition, so all values come from the
        // item at the holder's position when the tap is handled.
        intent.putExtra("streamId",adapter.movies.get(holder.getAdapterPosition()).getStreamId());
        intent.putExtra("MovieName",adapter.movies.get(holder.getAdapterPosition()).getName());
        intent.putExtra("stream_type",adapter.movies.get(holder.getAdapterPosition()).getStreamType());
        intent.putExtra("ContainerExtension",adapter.movies.get(holder.getAdapterPosition()).getContainerExtension());
        intent.putExtra("ImageUrl",adapter.movies.get(holder.getAdapterPosition()).getStreamIcon());
        intent.putExtra("catid",adapter.movies.get(holder.getAdapterPosition()).getCategoryId());
        adapter.context.startActivity(intent);
    }
}
