/*
 * Opens MovieDetailActivity when a movie row is tapped, passing the row's id, name, type,
 * container extension, icon and category as extras with the action "backdrop". The item is looked
 * up through the holder's adapter position at click time, so the extras follow the item even after
 * rows have shifted since binding.
 */
package com.dalrolio.topkatcinemasmatersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.dalrolio.topkatcinemasmatersplayer.activities.MovieDetailActivity;

class MovieClickListener2 implements View.OnClickListener {
    final MovieAdapter2 adapter;
    final MovieAdapter2.MovieViewHolder holder;

    MovieClickListener2(MovieAdapter2 adapter, MovieAdapter2.MovieViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // The detail activity looks these extras up by key, so each key string here must match
        // what it reads.
        Intent movie_intent = new Intent(this.adapter.context, MovieDetailActivity.class);
        movie_intent.setAction("backdrop");
        movie_intent.putExtra("streamId", this.adapter.items.get(this.holder.getAdapterPosition()).getStreamId());
        movie_intent.putExtra("MovieName", this.adapter.items.get(this.holder.getAdapterPosition()).getName());
        movie_intent.putExtra("stream_type", this.adapter.items.get(this.holder.getAdapterPosition()).getStreamType());
        movie_intent.putExtra("ContainerExtension", this.adapter.items.get(this.holder.getAdapterPosition()).getContainerExtension());
        movie_intent.putExtra("ImageUrl", this.adapter.items.get(this.holder.getAdapterPosition()).getStreamIcon());
        movie_intent.putExtra("catid", this.adapter.items.get(this.holder.getAdapterPosition()).getCategoryId());
        this.adapter.context.startActivity(movie_intent);
    }
}
