/*
 * Opens the playlist popup for one row of the recent-items pager, copying every detail of the item
 * at the stored index into PlayerHelper.showPlaylistPopup.
 */
package com.belvirio.streambondmyrootsmartersplayer.fragments;

import android.view.View;

import com.belvirio.streambondmyrootsmartersplayer.api.PlayerHelper;
import com.belvirio.streambondmyrootsmartersplayer.model.SeriesItem;

class ShareClickListener implements View.OnClickListener {
    final HomeFragment.RecentPagerAdapter holder;
    /**
     * Index into holder.items, read when the click arrives, so the item comes from the list as it
     * is at that moment.
     */
    final int position;

    ShareClickListener(HomeFragment.RecentPagerAdapter holder, int pos) {
        this.holder = holder;
        this.position = pos;
    }

    public void onClick(View v) {
        int id = this.holder.items.get(this.position).getMovieSeriesId();
        String streamExt = this.holder.items.get(this.position).getContainerExtension();
        String coverImg = this.holder.items.get(this.position).getMovieSeriesImage();
        String streamType = this.holder.items.get(this.position).getStreamType();
        String name = this.holder.items.get(this.position).getName();
        this.holder.items.get(this.position).getMovieSeriesImage();
        String plot = this.holder.items.get(this.position).getPlot();
        String cast = this.holder.items.get(this.position).getCast();
        String director = this.holder.items.get(this.position).getDirector();
        String genre = this.holder.items.get(this.position).getGenre();
        String releaseDate = this.holder.items.get(this.position).getReleaseDate();
        String rating = this.holder.items.get(this.position).getRating();
        String youtubeTrailer = this.holder.items.get(this.position).getYoutubeTrailer();
        String episodeRunTime = this.holder.items.get(this.position).getEpisodeRunTime();
        // Arguments are positional strings, so their order matters: genre comes before cast and
        // director, and rating before an empty string and the release date. Swapping two would
        // pass the wrong text without any compile error.
        PlayerHelper.showPlaylistPopup(this.holder.context, id, name, streamType, coverImg, streamExt, plot, genre, cast, director, rating, "", releaseDate, youtubeTrailer, episodeRunTime);
    }
}
