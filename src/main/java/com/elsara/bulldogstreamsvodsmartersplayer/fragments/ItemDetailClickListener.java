/*
 * Opens a detail screen for the slider item at position. A movie-type entry first copies its id,
 * container extension, image and name into homeFragment fields, then starts MovieDetailActivity
 * with the id and extension read back from those fields. A series-type entry starts
 * NewSeriesDetailActivity with its metadata as extras. Types are compared ignoring case, and a
 * null, empty or other type does nothing.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.fragments;

import android.content.Intent;
import android.view.View;

import com.elsara.bulldogstreamsvodsmartersplayer.activities.MovieDetailActivity;
import com.elsara.bulldogstreamsvodsmartersplayer.activities.NewSeriesDetailActivity;
import com.elsara.bulldogstreamsvodsmartersplayer.api.Constants;
import com.elsara.bulldogstreamsvodsmartersplayer.model.PlaylistEntry;

import java.util.ArrayList;

class ItemDetailClickListener implements View.OnClickListener {
   /**
    * The third argument is kept as title and sent as the MovieName extra; the entry's own name
    * does not go into that extra.
    */
   ItemDetailClickListener(HomeFragment.SliderAdapter holder, int position, String posterUrl) {
      this.holder = holder;
      this.position = position;
      this.title = posterUrl;
   }

   public void onClick(View view) {
      String streamType = ((PlaylistEntry)this.holder.items.get(this.position)).getStreamType();
      // The null check comes first so equalsIgnoreCase is never called on null; an empty or
      // unknown type matches neither branch and the click is ignored.
      if (streamType != null && !streamType.isEmpty() && streamType.equalsIgnoreCase(Constants.movieType)) {
         // These homeFragment fields are written before the intent is built, and the streamId and
         // ContainerExtension extras are read back from them, so the fragment holds the values of
         // the last movie clicked.
         this.holder.homeFragment.selectedPage = ((PlaylistEntry)this.holder.items.get(this.position)).getMovieSeriesId();
         this.holder.homeFragment.videoFormat = ((PlaylistEntry)this.holder.items.get(this.position)).getContainerExtension();
         this.holder.homeFragment.currentSort = ((PlaylistEntry)this.holder.items.get(this.position)).getMovieSeriesImage();
         this.holder.homeFragment.currentCategory = ((PlaylistEntry)this.holder.items.get(this.position)).getName();
         String coverImagePath = ((PlaylistEntry)this.holder.items.get(this.position)).getBackdropPath();
         this.holder.homeFragment.videoFormat = ((PlaylistEntry)this.holder.items.get(this.position)).getContainerExtension();
         ArrayList<String> imageList = new ArrayList();
         Intent intent = new Intent(this.holder.context, MovieDetailActivity.class);
         // Every movie intent carries the fixed action string backdrop.
         intent.setAction("backdrop");
         intent.putExtra("streamId", this.holder.homeFragment.selectedPage);
         intent.putExtra("MovieName", this.title);
         intent.putExtra("stream_type", streamType);
         intent.putExtra("ContainerExtension", this.holder.homeFragment.videoFormat);
         // ImageUrl carries the backdrop path, while the poster image only goes into
         // homeFragment.currentSort.
         intent.putExtra("ImageUrl", coverImagePath);
         this.holder.context.startActivity(intent);
      } else if (streamType != null && !streamType.isEmpty() && streamType.equalsIgnoreCase(Constants.seriesType)) {
         int seriesId = ((PlaylistEntry)this.holder.items.get(this.position)).getMovieSeriesId();
         String seriesName = ((PlaylistEntry)this.holder.items.get(this.position)).getName();
         Intent intent = new Intent(this.holder.context, NewSeriesDetailActivity.class);
         // Series extras use their own key names, separate from the movie keys; the receiving
         // activity has to read these exact names.
         intent.putExtra("series_id", seriesId);
         intent.putExtra("seriesname", seriesName);
         intent.putExtra("plot", ((PlaylistEntry)this.holder.items.get(this.position)).getPlot());
         intent.putExtra("genre", ((PlaylistEntry)this.holder.items.get(this.position)).getGenre());
         intent.putExtra("cover", ((PlaylistEntry)this.holder.items.get(this.position)).getMovieSeriesImage());
         intent.putExtra("cast", ((PlaylistEntry)this.holder.items.get(this.position)).getCast());
         intent.putExtra("director", ((PlaylistEntry)this.holder.items.get(this.position)).getDirector());
         intent.putExtra("rating", ((PlaylistEntry)this.holder.items.get(this.position)).getRating());
         intent.putExtra("release_date", ((PlaylistEntry)this.holder.items.get(this.position)).getReleaseDate());
         intent.putExtra("back_drop", ((PlaylistEntry)this.holder.items.get(this.position)).getBackdropPath());
         intent.putExtra("youtube_trailer", ((PlaylistEntry)this.holder.items.get(this.position)).getYoutubeTrailer());
         this.holder.context.startActivity(intent);
      }

   }

   final HomeFragment.SliderAdapter holder;
   final int position;
   final String title;
}
