/*
 * Opens the movie detail screen when a movie row is tapped. At click time it looks up the row's
 * StreamItem in the adapter's list by the holder's current position. It copies six of that item's
 * fields into intent extras under fixed keys, then starts the activity from the adapter's context.
 */
package com.zaltavio.fpmediaplayersmartersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.zaltavio.fpmediaplayersmartersplayer.activities.MovieDetailActivity;

class MovieItemClickListener implements View.OnClickListener {
    final MovieSubCategoryAdapter2 adapter;
    final MovieSubCategoryAdapter2.MovieSubCategoryViewHolder  holder;
    MovieItemClickListener(MovieSubCategoryAdapter2 adapter, MovieSubCategoryAdapter2.MovieSubCategoryViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }
    public void onClick(View view) {
        // The position is read again for each extra. All six reads happen within one click, so
        // they all name the same item even if the list changed since the row was bound.
        Intent detailsIntent = new Intent(this.adapter.context, MovieDetailActivity.class);
        detailsIntent.putExtra("streamId", adapter.movies.get(holder.getAdapterPosition()).getStreamId());
        detailsIntent.putExtra("MovieName", adapter.movies.get(holder.getAdapterPosition()).getName());
        detailsIntent.putExtra("stream_type", adapter.movies.get(holder.getAdapterPosition()).getStreamType());
        detailsIntent.putExtra("ContainerExtension", adapter.movies.get(holder.getAdapterPosition()).getContainerExtension());
        detailsIntent.putExtra("ImageUrl", adapter.movies.get(holder.getAdapterPosition()).getStreamIcon());
        detailsIntent.putExtra("catid", adapter.movies.get(holder.getAdapterPosition()).getCategoryId());
        this.adapter.context.startActivity(detailsIntent);
    }
}
