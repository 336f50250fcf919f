/*
 * Handles two kinds of clicks through two constructors. The MovieSubcategoryAdapter constructor
 * serves taps on a movie card: onClick reads the tapped movie from the adapter's current list and
 * starts MovieDetailActivity with its fields as extras. The EpisodeAdapter2 constructor carries an
 * episode's url, title and popup for onMenuItemClick. Each constructor sets the other use's fields
 * to null, so onClick relies on the first constructor and onMenuItemClick on the second.
 */
package com.belvirio.streambondmyrootsmartersplayer.adapters;

import android.content.Intent;
import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;
import android.view.View;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.belvirio.streambondmyrootsmartersplayer.api.Constants;
import com.belvirio.streambondmyrootsmartersplayer.api.PlayerHelper;

import com.belvirio.streambondmyrootsmartersplayer.activities.MovieDetailActivity;

/**
 * Opens MovieDetailActivity; the extra keys here must match the ones that activity reads.
 * Also handles the external player menu, sending the stored url and title to MX or VLC with the
 * series type.
 */
class MovieClickListener implements View.OnClickListener, PopupMenu.OnMenuItemClickListener {
    /**
     * Set only by the movie-card constructor; onClick reads the movie list and context through it.
     */
    final MovieSubcategoryAdapter adapter;
    final MovieSubcategoryAdapter.MovieViewHolder holder;
    /**
     * url, title, menu and episodeAdapter are set only by the episode constructor and are read
     * only by onMenuItemClick.
     */
    final String url;
    final String title;
    final PopupMenu menu;
    final EpisodeAdapter2 episodeAdapter;

    MovieClickListener(MovieSubcategoryAdapter movieSubCategoryAdapter, MovieSubcategoryAdapter.MovieViewHolder movieViewHolder) {
        this.adapter = movieSubCategoryAdapter;
        this.holder = movieViewHolder;
        this.url = null;
        this.title = null;
        this.menu = null;
        this.episodeAdapter = null;
    }

    MovieClickListener(EpisodeAdapter2 adapterReference,String episodeUrl, String episodeTitle, PopupMenu popupMenu){

        this.episodeAdapter=adapterReference;
        this.url=episodeUrl;
        this.title=episodeTitle;
        this.menu=popupMenu;
        this.adapter = null;
        this.holder = null;


    }


    @Override
    public void onClick(View view) {
        // Each lookup reads the holder's adapter position at tap time, so the extras describe the
        // movie shown in that row now, including after a search.
        int streamID = adapter.movies.get(holder.getAdapterPosition()).getStreamId();
        String container_extension = adapter.movies.get(holder.getAdapterPosition()).getContainerExtension();
        String name = adapter.movies.get(holder.getAdapterPosition()).getName();
        Intent intent = new Intent(adapter.context, MovieDetailActivity.class);
        // streamId is put as an int extra; the other values go in as returned by the model.
        intent.putExtra("streamId", streamID);
        intent.putExtra("stream_type", adapter.movies.get(holder.getAdapterPosition()).getStreamType());
        intent.putExtra("MovieName", name);
        intent.putExtra("ContainerExtension", container_extension);
        intent.putExtra("ImageUrl", adapter.movies.get(holder.getAdapterPosition()).getStreamIcon());
        intent.putExtra("catid", adapter.movies.get(holder.getAdapterPosition()).getCategoryId());
        adapter.context.startActivity(intent);

    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // A known item launches the external player with the stored url and title and then
        // dismisses the menu. An unknown id returns false without dismissing.
        switch (item.getItemId()) {
            case R.id.play_with_mx:
                PlayerHelper.playWithExternalPlayer(episodeAdapter.context, url, title, "mx", Constants.seriesType);
                break;
            case R.id.play_with_vlc:
                PlayerHelper.playWithExternalPlayer(episodeAdapter.context, url, title, "vlc", Constants.seriesType);
                break;
            default:
                return false;
        }
        menu.dismiss();
        return false;
    }
}
