/*
 * Handles a long press on a series tile in SubCategoryAdapter2 by showing the options popup for
 * that series. It looks up the pressed item in currentList by the holder's position at press time.
 * It then hands all of the item's details to showOptionsMenu, which checks the favourites database
 * to decide which menu entry to show.
 */
package com.dalrolio.topkatcinemasmatersplayer.adapters;

import android.view.View;

class SeriesLongClickListener implements View.OnLongClickListener {
        final SubCategoryAdapter2 adapter;

        final SubCategoryAdapter2.SubCategoryViewHolder holder;

        SeriesLongClickListener(SubCategoryAdapter2 adapter, SubCategoryAdapter2.SubCategoryViewHolder holder) {
            this.adapter = adapter;
            this.holder = holder;
        }

        @Override
        public boolean onLongClick(View view) {
            // The arguments map in order to showOptionsMenu's parameters.
            adapter.showOptionsMenu(holder,
                    adapter.currentList.get(holder.getAdapterPosition()).getSeriesId(),
                    adapter.currentList.get(holder.getAdapterPosition()).getName(),
                    adapter.currentList.get(holder.getAdapterPosition()).getCover(),
                    adapter.currentList.get(holder.getAdapterPosition()).getPlot(),
                    adapter.currentList.get(holder.getAdapterPosition()).getCast(),
                    adapter.currentList.get(holder.getAdapterPosition()).getDirector(),
                    adapter.currentList.get(holder.getAdapterPosition()).getGenre(),
                    adapter.currentList.get(holder.getAdapterPosition()).getReleaseDate(),
                    adapter.currentList.get(holder.getAdapterPosition()).getLastModified(),
                    adapter.currentList.get(holder.getAdapterPosition()).getRating(),
                    adapter.currentList.get(holder.getAdapterPosition()).getBackdropPath(),
                    adapter.currentList.get(holder.getAdapterPosition()).getYoutubeTrailer());

            // Returning true marks the long press as consumed, so the container's click listener
            // does not also open the detail screen.
            return true;
        }
    }
