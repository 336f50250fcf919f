/*
 * Opens MovieDetailActivity for the tapped favourite card, passing the stream's id, type, name,
 * container extension, icon URL and category under fixed extra keys, with the action set to
 * favlist.
 */
package com.belvirio.streambondmyrootsmartersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.belvirio.streambondmyrootsmartersplayer.activities.MovieDetailActivity;
import com.belvirio.streambondmyrootsmartersplayer.model.LiveStream;

class FavoriteMovieItemClickListener implements View.OnClickListener {
    final FavoriteMovieAdapter adapter;
    final FavoriteMovieAdapter.FavoriteMovieViewHolder holder;

    FavoriteMovieItemClickListener(FavoriteMovieAdapter adapter, FavoriteMovieAdapter.FavoriteMovieViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The row is found through getAdapterPosition at tap time, so it comes from the movies
        // list as it is now, which during a search is the search results, not the list from bind
        // time.
        int streamId = this.adapter.movies.get(this.holder.getAdapterPosition()).getStreamId();
        String Extension = this.adapter.movies.get(this.holder.getAdapterPosition()).getContainerExtension();
        String movieName = this.adapter.movies.get(this.holder.getAdapterPosition()).getName();
        Intent intent = new Intent(this.adapter.context, MovieDetailActivity.class);
        intent.setAction("favlist");
        intent.putExtra("streamId", streamId);
        intent.putExtra("stream_type", this.adapter.movies.get(this.holder.getAdapterPosition()).getStreamType());
        intent.putExtra("MovieName", movieName);
        intent.putExtra("ContainerExtension", Extension);
        intent.putExtra("ImageUrl", this.adapter.movies.get(this.holder.getAdapterPosition()).getStreamIcon());
        intent.putExtra("catid", this.adapter.movies.get(this.holder.getAdapterPosition()).getCategoryId());
        // The activity is started from the context given to the adapter, with no intent flags set.
        this.adapter.context.startActivity(intent);

    }
}
