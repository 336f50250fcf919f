package com.belvirio.streambondmyrootsmartersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.belvirio.streambondmyrootsmartersplayer.activities.MovieDetailActivity;

/**
 * Opens MovieDetailActivity; the extra keys here must match the ones that activity reads.
 */
class MovieClickListener implements View.OnClickListener {
    final MovieSubCategoryAdapter adapter;
    final MovieSubCategoryAdapter.MovieViewHolder holder;

    MovieClickListener(MovieSubCategoryAdapter movieSubCategoryAdapter, MovieSubCategoryAdapter.MovieViewHolder movieViewHolder) {
        this.adapter = movieSubCategoryAdapter;
        this.holder = movieViewHolder;
    }


    @Override
    public void onClick(View view) {
        // All reads use getAdapterPosition at click time, so they follow the current filtered
        // list; -1 during removal throws.
        int streamID = adapter.movies.get(holder.getAdapterPosition()).getStreamId();
        String container_extension = adapter.movies.get(holder.getAdapterPosition()).getContainerExtension();
        String name = adapter.movies.get(holder.getAdapterPosition()).getName();
        Intent intent = new Intent(adapter.context, MovieDetailActivity.class);
        intent.putExtra("streamId", streamID);
        intent.putExtra("stream_type", adapter.movies.get(holder.getAdapterPosition()).getStreamType());
        intent.putExtra("MovieName", name);
        intent.putExtra("ContainerExtension", container_extension);
        intent.putExtra("ImageUrl", adapter.movies.get(holder.getAdapterPosition()).getStreamIcon());
        intent.putExtra("catid", adapter.movies.get(holder.getAdapterPosition()).getCategoryId());
        adapter.context.startActivity(intent);

    }
}
