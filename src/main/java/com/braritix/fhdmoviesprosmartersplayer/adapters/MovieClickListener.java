/*
 * Opens MovieDetailActivity when a movie card is tapped. It passes the stream id, type, name,
 * container extension, icon URL and category id of the item at the holder's current position.
 */
package com.braritix.fhdmoviesprosmartersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.braritix.fhdmoviesprosmartersplayer.activities.MovieDetailActivity;
import com.braritix.fhdmoviesprosmartersplayer.model.MovieItem;

class MovieClickListener implements android.view.View.OnClickListener {
    final MovieSubcategoryAdapter adapter;
    final com.braritix.fhdmoviesprosmartersplayer.adapters.MovieSubcategoryAdapter.MovieViewHolder holder;


    MovieClickListener(MovieSubcategoryAdapter moviesubcategoryadapter, com.braritix.fhdmoviesprosmartersplayer.adapters.MovieSubcategoryAdapter.MovieViewHolder movieviewholder)   {
        adapter = moviesubcategoryadapter;
        holder = movieviewholder;
    }

    @Override
    public void onClick(View v) {
        // The stream id is unboxed to an int, so a null id throws NullPointerException, and it is
        // stored as an int extra. The position is read at click time, so after filtering it
        // indexes the filtered displayList.
        int movieId = adapter.displayList.get(holder.getAdapterPosition()).getStreamId().intValue();
        String extension = adapter.displayList.get(holder.getAdapterPosition()).getContainerExtension();
        String moviename = adapter.displayList.get(holder.getAdapterPosition()).getName();
        Intent intent = new Intent(adapter.context, MovieDetailActivity.class);
        intent.putExtra("streamId", movieId);
        // Each extra reads the list again at the same position. All reads happen within one click
        // on the UI thread, so they refer to the same item.
        intent.putExtra("stream_type", adapter.displayList.get(holder.getAdapterPosition()).getStreamType());
        intent.putExtra("MovieName", moviename);
        intent.putExtra("ContainerExtension", extension);
        intent.putExtra("ImageUrl", adapter.displayList.get(holder.getAdapterPosition()).getStreamIcon());
        intent.putExtra("catid", adapter.displayList.get(holder.getAdapterPosition()).getCategoryId());
        // Starting from the adapter's context means that context has to be able to start
        // activities. An Activity context is always able to.
        adapter.context.startActivity(intent);
    }
}
