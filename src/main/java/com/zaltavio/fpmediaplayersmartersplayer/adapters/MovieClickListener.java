/*
 * Opens MovieDetailActivity for the tapped movie, passing its stream id, stream type, name,
 * container extension, icon URL and category id as extras. The movie is looked up at tap time from
 * the adapter's current movies list at the holder's position, so it matches the card on screen
 * even after a search has replaced the list.
 */
package com.zaltavio.fpmediaplayersmartersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.zaltavio.fpmediaplayersmartersplayer.activities.MovieDetailActivity;

class MovieClickListener implements View.OnClickListener {
    MovieSubCategoryAdapter movieSubCategoryAdapter;
    MovieSubCategoryAdapter.MovieViewHolder movieViewHolder;
    MovieClickListener(MovieSubCategoryAdapter movieSubCategoryAdapter, MovieSubCategoryAdapter.MovieViewHolder movieViewHolder) {
        this.movieSubCategoryAdapter = movieSubCategoryAdapter;
        this.movieViewHolder = movieViewHolder;
    }

    @Override
    public void onClick(View view) {
        int streamId = movieSubCategoryAdapter.movies.get(movieViewHolder.getAdapterPosition()).getStreamId();
        String containerExt = movieSubCategoryAdapter.movies.get(movieViewHolder.getAdapterPosition()).getContainerExtension();
        String movieName = movieSubCategoryAdapter.movies.get(movieViewHolder.getAdapterPosition()).getName();
        Intent i = new Intent(movieSubCategoryAdapter.context, MovieDetailActivity.class);
        // getStreamId was unboxed into an int above, so this extra is stored as an int, not as an
        // Integer.
        i.putExtra("streamId",streamId);
        i.putExtra("stream_type",movieSubCategoryAdapter.movies.get(movieViewHolder.getAdapterPosition()).getStreamType());
        i.putExtra("MovieName",movieName);
        i.putExtra("ContainerExtension",containerExt);
        i.putExtra("ImageUrl", movieSubCategoryAdapter.movies.get(movieViewHolder.getAdapterPosition()).getStreamIcon());
        i.putExtra("catid", movieSubCategoryAdapter.movies.get(movieViewHolder.getAdapterPosition()).getCategoryId());
        movieSubCategoryAdapter.context.startActivity(i);
    }
}
