/*
 * Opens EpisodeDetailActivity for the tapped episode. It copies that episode's fields from the
 * adapter's list into intent extras under fixed string keys, reading the item by the position
 * captured when the listener was created.
 */
package com.zaltavio.fpmediaplayersmartersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.zaltavio.fpmediaplayersmartersplayer.activities.EpisodeDetailActivity;

class EpisodeClickListener implements View.OnClickListener {
    final int position;
    final EpisodeAdapter adapter;

    EpisodeClickListener(EpisodeAdapter episodeadapter, int i)
    {
        adapter = episodeadapter;
        position = i;
    }

    @Override
    public void onClick(View view)
    {
        Intent intent = new Intent(adapter.context, EpisodeDetailActivity.class);
        // These keys must match the ones the detail activity reads, so renaming one here needs the
        // same change there.
        intent.putExtra("episode_id", adapter.items.get(position).getId());
        intent.putExtra("name", adapter.items.get(position).getName());
        intent.putExtra("episode_name", adapter.items.get(position).getTitle());
        intent.putExtra("plot", adapter.items.get(position).getPlot());
        intent.putExtra("episode_image", adapter.items.get(position).getMovieImage());
        intent.putExtra("duration", adapter.items.get(position).getDuration());
        intent.putExtra("container_extension", adapter.items.get(position).getContainerExtension());
        intent.putExtra("rating", adapter.items.get(position).getRating());
        intent.putExtra("release_date", adapter.items.get(position).getReleaseDate());
        adapter.context.startActivity(intent);
    }
}
