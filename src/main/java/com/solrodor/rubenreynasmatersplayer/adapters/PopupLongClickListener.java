/*
 * Opens the playlist row's popup menu on a long press and consumes the press. The id, name, stream
 * type, image and extension come from the holder's current adapter position. The remaining details
 * come from the position saved at bind time, and the two match unless the list changed after
 * binding.
 */
package com.solrodor.rubenreynasmatersplayer.adapters;

import android.view.View;

class PopupLongClickListener implements View.OnLongClickListener {

    final PlayListSubCatAdapter adapter;
    final PlayListSubCatAdapter.MovieViewHolder holder;
    final int position;

    PopupLongClickListener(PlayListSubCatAdapter playListSubCatAdapter, PlayListSubCatAdapter.MovieViewHolder movieViewHolder, int i) {
        this.adapter = playListSubCatAdapter;
        this.holder = movieViewHolder;
        this.position = i;
    }

    @Override
    public boolean onLongClick(View view) {
        this.adapter.showPopupMenu(this.holder, this.adapter.items.get(this.holder.getAdapterPosition()).getMovieSeriesId().intValue(), this.adapter.items.get(this.holder.getAdapterPosition()).getName(), this.adapter.items.get(this.holder.getAdapterPosition()).getStreamType(), this.adapter.items.get(this.holder.getAdapterPosition()).getMovieSeriesImage(), this.adapter.items.get(this.holder.getAdapterPosition()).getContainerExtension(), this.adapter.items.get(this.position).getPlot(), this.adapter.items.get(this.position).getCast(), this.adapter.items.get(this.position).getGenre(), this.adapter.items.get(this.position).getDirector(), this.adapter.items.get(this.position).getPlaylistCatId(), this.adapter.items.get(this.position).getPlaylistName(), this.adapter.items.get(this.position).getBackdropPath(), this.adapter.items.get(this.position).getYoutubeTrailer(), this.adapter.items.get(this.position).getStreamType(), this.adapter.items.get(this.position).getRating(), this.adapter.items.get(this.position).getReleaseDate());
        // Returning true marks the long press as handled, so the card's click listener does not
        // also fire.
        return true;
    }
}
