/*
 * Handles a tap on a favourite movie row. It reads the row's stream fields from the adapter's
 * items at the holder's current position. It puts them in an explicit Intent for
 * MovieDetailActivity tagged with the action "favlist", then starts it from the adapter's context.
 */
package com.dallafen.flixsupremesmartersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.dallafen.flixsupremesmartersplayer.activities.MovieDetailActivity;

/**
 * Opens the movie detail screen with the "favlist" action and the row's stream fields as extras.
 */
class MovieFavClickListener implements View.OnClickListener {
    final MovieFavAdapter adapter;
    final MovieFavAdapter.MovieViewHolder holder;

    MovieFavClickListener(MovieFavAdapter movieFavAdapter, MovieFavAdapter.MovieViewHolder movieViewHolder) {
        this.adapter = movieFavAdapter;
        this.holder = movieViewHolder;
    }

    @Override
    public void onClick(View view) {
        // Every field is read again at the holder's current position, so a removal that shifted
        // the rows is taken into account.
        final int st_id = this.adapter.items.get(this.holder.getAdapterPosition()).getStreamId();
        final String ext = this.adapter.items.get(this.holder.getAdapterPosition()).getContainerExtension();
        final String name = this.adapter.items.get(this.holder.getAdapterPosition()).getName();
        Intent intent = new Intent(this.adapter.context, MovieDetailActivity.class);
        // The action is set to "favlist" as a tag that MovieDetailActivity can read with
        // getAction. None of the extras carries it.
        intent.setAction("favlist");
        // The keys mix naming styles ("streamId", "stream_type", "MovieName"). They are
        // case-sensitive, so the reader must use exactly these strings.
        intent.putExtra("streamId", st_id);
        intent.putExtra("stream_type", this.adapter.items.get(this.holder.getAdapterPosition()).getStreamType());
        // pushsteam to detail page
        intent.putExtra("MovieName", name);
        intent.putExtra("ContainerExtension", ext);
        intent.putExtra("ImageUrl", this.adapter.items.get(this.holder.getAdapterPosition()).getStreamIcon());
        // The category id travels under "catid", the same key the series tap listener uses.
        intent.putExtra("catid", this.adapter.items.get(this.holder.getAdapterPosition()).getCategoryId());
        this.adapter.context.startActivity(intent);
    }
}
