package com.dalrolio.topkatcinemasmatersplayer.adapters;

import android.view.View;

import com.dalrolio.topkatcinemasmatersplayer.model.Movie2;

/**
 * Copies the episode fields at the captured position into the activity, so the detail pane updates
 * in place instead of opening a new screen.
 */
class EpisodeClickListener2 implements View.OnClickListener {
    final EpisodeAdapter adapter;
    final int position;

    EpisodeClickListener2(EpisodeAdapter adapter, int i) {
        this.adapter = adapter;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        // Every field is read from the list at click time using the position fixed at bind, so the
        // list must not shrink before the click.
        String str = ((Movie2) adapter.items.get(this.position)).getId();
        String str2 = ((Movie2) adapter.items.get(this.position)).getName();
        String str3 = ((Movie2) adapter.items.get(this.position)).getTitle();
        String str4 = ((Movie2) adapter.items.get(this.position)).getPlot();
        String str5 = ((Movie2) adapter.items.get(this.position)).getMovieImage();
        String str6 = ((Movie2) adapter.items.get(this.position)).getDuration();
        String str7 = ((Movie2) adapter.items.get(this.position)).getContainerExtension();
        String str8 = ((Movie2) adapter.items.get(this.position)).getRating();
        String str9 = ((Movie2) adapter.items.get(this.position)).getReleaseDate();
        adapter.activity.setEpisodeInfo(str, str2, str3, str4, str5, str6, str7, str8, str9);
    }
}
