/*
 * Opens the movie detail screen for a tapped favourite. It puts the stream's id, name, type,
 * container extension, icon URL and category id into the intent under fixed string keys, with the
 * action set to "favlist".
 */
package com.belvirio.streambondmyrootsmartersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.belvirio.streambondmyrootsmartersplayer.activities.MovieDetailActivity;

class MovieClickListener5 implements View.OnClickListener {
    final MovieListAdapter2 adapter;
    final MovieListAdapter2.MovieViewHolder holder;
    
    MovieClickListener5(MovieListAdapter2 adapter, 
                       MovieListAdapter2.MovieViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, MovieDetailActivity.class);
        intent.setAction("favlist");
        // Every value is read at the holder's current adapter position, so it follows the row even
        // after earlier rows were removed. The holder must still be bound, or the position is -1.
        intent.putExtra("streamId", 
            adapter.movies.get(holder.getAdapterPosition()).getStreamId());
        intent.putExtra("MovieName", 
            adapter.movies.get(holder.getAdapterPosition()).getName());
        intent.putExtra("stream_type", 
            adapter.movies.get(holder.getAdapterPosition()).getStreamType());
        intent.putExtra("ContainerExtension", 
            adapter.movies.get(holder.getAdapterPosition()).getContainerExtension());
        intent.putExtra("ImageUrl", 
            adapter.movies.get(holder.getAdapterPosition()).getStreamIcon());
        intent.putExtra("catid", 
            adapter.movies.get(holder.getAdapterPosition()).getCategoryId());
        
        adapter.context.startActivity(intent);
    }
}
