/*
 * Opens NewSeriesDetailActivity for a tapped series row. It passes the series' id, name and detail
 * fields, read from adapter.items, as intent extras.
 */
package com.belvirio.streambondmyrootsmartersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.belvirio.streambondmyrootsmartersplayer.activities.NewSeriesDetailActivity;

class SeriesClickListener4 implements View.OnClickListener {
    final  FavoriteSeriesAdapter adapter;
    final FavoriteSeriesAdapter.SubCategoryViewHolder holder;
    final int position;
    SeriesClickListener4(FavoriteSeriesAdapter favoriteSeriesAdapter, FavoriteSeriesAdapter.SubCategoryViewHolder subCategoryViewHolder, int itemPosition){
      this.adapter = favoriteSeriesAdapter;
      this.holder = subCategoryViewHolder;
      this.position = itemPosition;
    }
    @Override
    public void onClick(View v)
    {
        // All extras come from the row at the holder's current adapter position.
        int pos = holder.getAdapterPosition();
        // -1 is what a holder reports when it is no longer bound to a position, for example when
        // its row has just been removed, so the tap is ignored instead of indexing the list with
        // -1.
        if (pos == -1) {
            return;
        }
        int seriesId = adapter.items.get(pos).getSeriesId();
        String name = adapter.items.get(pos).getName();
        Intent intent = new Intent(adapter.context, NewSeriesDetailActivity.class);
        // These extra keys are a contract with the code that reads the intent, so renaming a key
        // here without changing the reader would drop that value.
        intent.putExtra("series_id", seriesId);
        intent.putExtra("seriesname", name);
        intent.putExtra("plot",adapter.items.get(pos).getPlot());
        intent.putExtra("genre",adapter.items.get(pos).getGenre());
        intent.putExtra("cover",adapter.items.get(pos).getCover());
        intent.putExtra("cast",adapter.items.get(pos).getCast());
        intent.putExtra("director",adapter.items.get(pos).getDirector());
        intent.putExtra("rating",adapter.items.get(pos).getRating());
        intent.putExtra("release_date",adapter.items.get(pos).getReleaseDate());
        intent.putExtra("catid",adapter.items.get(pos).getCategoryId());
        intent.putExtra("youtube_trailer",adapter.items.get(pos).getYoutubeTrailer());


        adapter.context.startActivity(intent);
    }
}
