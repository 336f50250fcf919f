/*
 * Opens the options popup of a SubCategoryAdapter2 row on long press. It reads every field from
 * the adapter's item list at the holder's current position and passes them to showPopupMenu.
 * Reading at press time rather than bind time keeps the menu tied to the item shown now, even
 * after the list has shifted.
 */
package com.briretix.goodflixsmartersplayer.adapters;

import android.view.View;

class ItemLongClickListener2 implements View.OnLongClickListener {

    final SubCategoryAdapter2.SubCategoryViewHolder holder;
    final int position;
    final SubCategoryAdapter2 adapter;
    ItemLongClickListener2(SubCategoryAdapter2 adapter, SubCategoryAdapter2.SubCategoryViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View v) {
        // All values come from the holder's current adapter position, which is -1 while a layout
        // update is pending.
        int position = this.holder.getAdapterPosition();
        // Returning true still consumes the long press, so no click is delivered for a row that is
        // mid-update.
        if (position < 0) {
            return true;
        }
        // The arguments follow showPopupMenu's parameter order, so cast comes before backdrop and
        // director before genre; reordering them here would silently swap the data the menu works
        // on.
        adapter.showPopupMenu(this.holder,
                this.adapter.items.get(this.holder.getAdapterPosition())
                        .getMovieSeriesId(),
                this.adapter.items.get(this.holder.getAdapterPosition())
                        .getName(),
                this.adapter.items.get(this.holder.getAdapterPosition())
                        .getStreamType(),
                this.adapter.items.get(this.holder.getAdapterPosition())
                        .getMovieSeriesImage(),
                this.adapter.items.get(this.holder.getAdapterPosition())
                        .getContainerExtension(),
                this.adapter.items.get(position).getPlot(),
                this.adapter.items.get(position).getCast(),
                this.adapter.items.get(position).getBackdropPath(),
                this.adapter.items.get(position).getDirector(),
                this.adapter.items
                        .get(position).getGenre(),
                this.adapter.items.get(position).getRating(),
                this.adapter.items
                        .get(position).getReleaseDate(),
                this.adapter.items.get(position).getYoutubeTrailer());
        return true;


    }
}
