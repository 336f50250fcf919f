/*
 * Opens MovieDetailActivity for the tapped movie card, copying the item's id, type, name,
 * container extension, icon and category id into intent extras.
 */
package com.telrirex.miraitivismartersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.telrirex.miraitivismartersplayer.activities.MovieDetailActivity;

class MovieClickListener implements View.OnClickListener {
    final MovieSubcategoryAdapter adapter;
    final MovieSubcategoryAdapter.MovieViewHolder holder;

     MovieClickListener(MovieSubcategoryAdapter movieSubcategoryAdapter, MovieSubcategoryAdapter.MovieViewHolder movieViewHolder) {
        this.adapter = movieSubcategoryAdapter;
        this.holder = movieViewHolder;
    }

    @Override
    public void onClick(View view) {
        // Each field is read again from movies at the holder's current adapter position, so after
        // a search it comes from the filtered list. All reads happen inside one click handler on
        // the UI thread, so they hit the same item.
        int streamId = this.adapter.movies.get(this.holder.getAdapterPosition()).getStreamId();
        String containerExtension = this.adapter.movies.get(this.holder.getAdapterPosition()).getContainerExtension();
        String name = this.adapter.movies.get(this.holder.getAdapterPosition()).getName();
        Intent intent = new Intent(this.adapter.context, MovieDetailActivity.class);
        // getStreamId is unboxed into an int above, so this extra is stored as an int.
        intent.putExtra("streamId", streamId);
        intent.putExtra("stream_type", this.adapter.movies.get(this.holder.getAdapterPosition()).getStreamType());
        intent.putExtra("MovieName", name);
        intent.putExtra("ContainerExtension", containerExtension);
        intent.putExtra("ImageUrl", this.adapter.movies.get(this.holder.getAdapterPosition()).getStreamIcon());
        intent.putExtra("catid", this.adapter.movies.get(this.holder.getAdapterPosition()).getCategoryId());
        this.adapter.context.startActivity(intent);
    }
}
