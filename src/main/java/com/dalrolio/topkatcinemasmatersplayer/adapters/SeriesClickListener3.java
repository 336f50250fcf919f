/*
 * Opens NewSeriesDetailActivity for a tapped series tile in SubCategoryAdapter2. It reads the
 * tapped item from the adapter's currentList, which a search may have replaced. It then copies the
 * series id, name, description, artwork, rating, trailer and category id into the intent as extras
 * under fixed string keys.
 */
package com.dalrolio.topkatcinemasmatersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.dalrolio.topkatcinemasmatersplayer.activities.NewSeriesDetailActivity;

class SeriesClickListener3 implements View.OnClickListener {
        final SubCategoryAdapter2 adapter;

        final SubCategoryAdapter2.SubCategoryViewHolder holder;

        /**
         * Kept from bind time; onClick works from the holder's live position instead.
         */
        final int position;

        SeriesClickListener3(SubCategoryAdapter2 adapter, SubCategoryAdapter2.SubCategoryViewHolder holder, int position) {
            this.adapter = adapter;
            this.holder = holder;
            this.position = position;
        }

        @Override
        public void onClick(View view) {
            // Every extra comes from the live adapter position, so all describe the tapped row;
            // -1, while a layout update is pending, ignores the tap.
            int position = holder.getAdapterPosition();
            if (position < 0) {
                return;
            }
            int seriesId = adapter.currentList.get(holder.getAdapterPosition()).getSeriesId();
            String seriesName = adapter.currentList.get(holder.getAdapterPosition()).getName();
            Intent intent = new Intent(adapter.context, NewSeriesDetailActivity.class);
            // Keys are plain strings, so the receiving screen finds the values only under exactly
            // these names, including "seriesname", "back_drop" and "catid".
            intent.putExtra("series_id", seriesId);
            intent.putExtra("seriesname", seriesName);
            intent.putExtra("plot", adapter.currentList.get(position).getPlot());
            intent.putExtra("genre", adapter.currentList.get(position).getGenre());

            intent.putExtra("cover", adapter.currentList.get(position).getCover());
            intent.putExtra("cast", adapter.currentList.get(position).getCast());
            intent.putExtra("director", adapter.currentList.get(position).getDirector());
            intent.putExtra("rating", adapter.currentList.get(position).getRating());
            intent.putExtra("release_date", adapter.currentList.get(position).getReleaseDate());
            intent.putExtra("back_drop", adapter.currentList.get(position).getBackdropPath());
            intent.putExtra("youtube_trailer", adapter.currentList.get(position).getYoutubeTrailer());
            intent.putExtra("catid", adapter.currentList.get(holder.getAdapterPosition()).getCategoryId());

            adapter.context.startActivity(intent);
        }
    }
