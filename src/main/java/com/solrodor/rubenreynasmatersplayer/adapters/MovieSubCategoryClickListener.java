/*
 * Handles a tap on one related-movie row. It reads that movie from the owning adapter's list and
 * passes its stream id, name, stream type, container extension, icon and category id to the
 * adapter's activity through setMovieData.
 */
package com.solrodor.rubenreynasmatersplayer.adapters;

import android.view.View;

class MovieSubCategoryClickListener implements View.OnClickListener {
    /**
     * Owning adapter instance
     */
    final RelatedMoviesAdapter adapter;

    /**
     * Index into adapter.movies, fixed when the listener is built, so a tap reads whatever item
     * sits at that index when the tap happens.
     */
    final int position;



    MovieSubCategoryClickListener(
            RelatedMoviesAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public void onClick(View view) {
        int streamId = adapter.movies.get(this.position).getStreamId();
        String containerExtension = adapter.movies.get(this.position).getContainerExtension();
        String title = adapter.movies.get(this.position).getName();
        if(adapter.listType!=null && adapter.listType.equalsIgnoreCase("playlist")) {
            adapter.activity.setMovieData(streamId, title,adapter.movies.get(this.position).getStreamType(), adapter.movies.get(this.position).getContainerExtension(), adapter.movies.get(this.position).getStreamIcon(), adapter.movies.get(this.position).getCategoryId());


        }else{
            adapter.activity.setMovieData(streamId, title,adapter.movies.get(this.position).getStreamType(), adapter.movies.get(this.position).getContainerExtension(), adapter.movies.get(this.position).getStreamIcon(), adapter.movies.get(this.position).getCategoryId());

        }

    }
}
