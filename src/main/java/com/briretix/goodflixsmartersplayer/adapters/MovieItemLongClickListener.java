/*
 * Long-press handler for a playlist row that reads the row's fields from the owner adapter and
 * passes them to showPopupMenu, which anchors the popup on this holder's title.
 */
package com.briretix.goodflixsmartersplayer.adapters;

import android.view.View;

class MovieItemLongClickListener implements View.OnLongClickListener {
    final SubCategoryAdapter owner;
    final SubCategoryAdapter.SubCategoryViewHolder holder;
    final int position;

    MovieItemLongClickListener(SubCategoryAdapter owner, SubCategoryAdapter.SubCategoryViewHolder holder, int position) {
        this.owner = owner;
        this.holder = holder;
        this.position = position;
    }

    public boolean onLongClick(View v) {
        // All values use the current holder position, which is -1 while a layout update is
        // pending; the fifth and sixth arguments are image then extension, the reverse of the parameter
        // names.
        int position = holder.getAdapterPosition();
        if (position < 0) {
            // Returning true even for a stale position swallows the press without showing a menu,
            // so no click follows it.
            return true;
        }
        // The stream type is passed twice: as the third argument and again as the fifteenth, which
        // fills the is_movie parameter.
        owner.showPopupMenu(holder, (owner.items.get(holder.getAdapterPosition())).getMovieSeriesId(), (owner.items.get(holder.getAdapterPosition())).getName(), ( owner.items.get(holder.getAdapterPosition())).getStreamType(),  owner.items.get(holder.getAdapterPosition()).getMovieSeriesImage(), owner.items.get(holder.getAdapterPosition()).getContainerExtension(), ( owner.items.get(position)).getPlot(), ( owner.items.get(position)).getCast(), ( owner.items.get(position)).getGenre(), ( owner.items.get(position)).getDirector(), ( owner.items.get(position)).getPlaylistCatId(), ( owner.items.get(position)).getPlaylistName(),  owner.items.get(position).getBackdropPath(), ( owner.items.get(position)).getYoutubeTrailer(),  owner.items.get(position).getStreamType(),  owner.items.get(position).getRating(),  owner.items.get(position).getReleaseDate());
        return true;
    }
}
