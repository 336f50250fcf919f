/*
 * Handles clicks on one episode card. On a click it reads the episode at the stored position from
 * the adapter's list and passes its id, name, title, description, image, duration, extension,
 * rating and release date, in that argument order, to the activity's setEpisodeInfo.
 */
package com.briretix.goodflixsmartersplayer.adapters;

import android.view.View;

class EpisodeClickListener2 implements View.OnClickListener{
    final EpisodeAdapter adapter;
    final int position;

    EpisodeClickListener2(EpisodeAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // If the list has shrunk since binding, get(position) throws IndexOutOfBoundsException.
        String movieId = adapter.episodes.get(position).getId();

        String title = adapter.episodes.get(position).getTitle();
        String rating = adapter.episodes.get(position).getRating();
        String description = adapter.episodes.get(position).getDescription();
        String smallImage = adapter.episodes.get(position).getImage();
        String duration = adapter.episodes.get(position).getDuration();
        String extension = adapter.episodes.get(position).getContainerExtension();
        String name = adapter.episodes.get(position).getName();
        String releaseDate = adapter.episodes.get(position).getReleaseDate();
        adapter.activity.setEpisodeInfo(movieId,name,title,description,smallImage,duration,extension,rating,releaseDate);
    }
}
