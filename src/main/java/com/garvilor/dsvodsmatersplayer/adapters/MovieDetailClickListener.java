/*
 * Opens MovieDetailActivity for the tapped favourite movie tile with the action "favlist". It
 * passes the movie's stream id, name, stream type, container extension, icon URL and category id
 * as extras. The holder's position is read at click time, so the extras follow the item even if
 * the list shifted after binding.
 */
package com.garvilor.dsvodsmatersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.garvilor.dsvodsmatersplayer.activities.MovieDetailActivity;

class MovieDetailClickListener implements View.OnClickListener {
    final SubCatAdapter adapter;
    final SubCatAdapter.SubCatViewHolder holder;

    MovieDetailClickListener(SubCatAdapter subcatadapter, SubCatAdapter.SubCatViewHolder subcatviewholder) {
        adapter = subcatadapter;
        holder = subcatviewholder;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(adapter.context, MovieDetailActivity.class);
        intent.setAction("favlist");
        intent.putExtra("streamId", adapter.movies.get(holder.getAdapterPosition()).getStreamId());
        intent.putExtra("MovieName", adapter.movies.get(holder.getAdapterPosition()).getName());
        intent.putExtra("stream_type", adapter.movies.get(holder.getAdapterPosition()).getStreamType());
        intent.putExtra("ContainerExtension", adapter.movies.get(holder.getAdapterPosition()).getContainerExtension());
        intent.putExtra("ImageUrl", adapter.movies.get(holder.getAdapterPosition()).getStreamIcon());
        intent.putExtra("catid", adapter.movies.get(holder.getAdapterPosition()).getCategoryId());
        adapter.context.startActivity(intent);
    }
}
