/*
 * Opens the episode detail screen for one item of a sub-category adapter. It copies that item's
 * id, names, plot, image, duration, container extension, rating and release date into the intent
 * as extras.
 */
package com.eldalia.enigma3vodsmartersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.eldalia.enigma3vodsmartersplayer.activities.EpisodeDetailActivity;

class EpisodeClickListener implements View.OnClickListener {
    final MovieSubCategoryAdapter holder;
    /**
     * Captured when the listener is created, so it is not refreshed if the adapter's list changes
     * after binding.
     */
    final int position ;

    EpisodeClickListener(MovieSubCategoryAdapter h,int p){
        holder= h;
        position = p;
    }
    @Override
    public void onClick(View v) {
        Intent i = new Intent(holder.context, EpisodeDetailActivity.class);
        // Each extra re-reads the same item from the adapter's list at click time, so later edits
        // to that item object are reflected.
        i.putExtra("episode_id", holder.items.get(position).getVodId());
        i.putExtra("name", holder.items.get(position).getName());
        i.putExtra("episode_name", holder.items.get(position).getTitle());
        i.putExtra("plot", holder.items.get(position).getPlot());
        i.putExtra("episode_image", holder.items.get(position).getMovieImage());
        i.putExtra("duration", holder.items.get(position).getDuration());
        i.putExtra("container_extension", holder.items.get(position).getContainerExtension());
        i.putExtra("rating", holder.items.get(position).getRating());
        i.putExtra("release_date", holder.items.get(position).getReleaseDate());

        holder.context.startActivity(i);

    }
}
