/*
 * Handles clicks on a related-movie item. It reads the item at the stored position from the
 * adapter's movies list and calls the activity's openMovie with the item's stream id, name, stream
 * type, category id and icon.
 */
package com.briretix.goodflixsmartersplayer.adapters;

import android.view.View;

class MovieClickListener3 implements View.OnClickListener{
    final RelatedMoviesAdapter adapter;
    final int position;



    MovieClickListener3(RelatedMoviesAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        int streamId = adapter.movies.get(position).getStreamId();

        String category_id = adapter.movies.get(position).getCategoryId();
        String title = adapter.movies.get(position).getName();


        // The last argument depends on type: "playlist", in any letter case, passes the item's
        // URL; any other type, including null, passes the container extension.
        if(adapter.type!=null){
            if(adapter.type.equalsIgnoreCase("playlist")){
                adapter.activity.openMovie(streamId,title,adapter.movies.get(position).getStreamType(),adapter.movies.get(position).getCategoryId(), adapter.movies.get(position).getStreamIcon(), adapter.movies.get(position).getUrl());
            }else {
                adapter.activity.openMovie(streamId,title,adapter.movies.get(position).getStreamType(), adapter.movies.get(position).getCategoryId(),adapter.movies.get(position).getStreamIcon(),adapter.movies.get(position).getContainerExtension());
            }
        }else {
            adapter.activity.openMovie(streamId,title,adapter.movies.get(position).getStreamType(), adapter.movies.get(position).getCategoryId(), adapter.movies.get(position).getStreamIcon(),adapter.movies.get(position).getContainerExtension());
        }
    }
}
