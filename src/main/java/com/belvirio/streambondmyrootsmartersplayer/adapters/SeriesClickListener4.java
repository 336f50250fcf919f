package com.belvirio.streambondmyrootsmartersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.belvirio.streambondmyrootsmartersplayer.activities.NewSeriesDetailActivity;

/**
 * Opens the series detail screen for the tapped card.
 */
class SeriesClickListener4 implements View.OnClickListener {
    final  MovieSubCategoryAdapter3 adapter;
    final MovieSubCategoryAdapter3.SubCategoryViewHolder holder;
    final int position;
    SeriesClickListener4(MovieSubCategoryAdapter3 movieSubCategoryAdapter3, MovieSubCategoryAdapter3.SubCategoryViewHolder subCategoryViewHolder, int itemPosition){
      this.adapter = movieSubCategoryAdapter3;
      this.holder = subCategoryViewHolder;
      this.position = itemPosition;
    }
    @Override
    public void onClick(View v)
    {
        // Id, name and category come from the holder's current adapter position, while the other
        // extras use the position captured at bind time; after a filter these can differ.
        int seriesId = adapter.items.get(holder.getAdapterPosition()).getSeriesId();
        String name = adapter.items.get(holder.getAdapterPosition()).getName();
        Intent intent = new Intent(adapter.context, NewSeriesDetailActivity.class);
        // Extra keys must match what the detail screen reads.
        intent.putExtra("series_id", seriesId);
        intent.putExtra("seriesname", name);
        intent.putExtra("plot",adapter.items.get(position).getPlot());
        intent.putExtra("genre",adapter.items.get(position).getGenre());
        intent.putExtra("cover",adapter.items.get(position).getCover());
        intent.putExtra("cast",adapter.items.get(position).getCast());
        intent.putExtra("director",adapter.items.get(position).getDirector());
        intent.putExtra("rating",adapter.items.get(position).getRating());
        intent.putExtra("release_date",adapter.items.get(position).getReleaseDate());
        intent.putExtra("catid",adapter.items.get(holder.getAdapterPosition()).getCategoryId());
        intent.putExtra("youtube_trailer",adapter.items.get(position).getYoutubeTrailer());


        adapter.context.startActivity(intent);
    }
}
