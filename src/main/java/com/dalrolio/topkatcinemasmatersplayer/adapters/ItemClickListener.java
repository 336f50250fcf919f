/*
 * Opens a detail screen for a tapped SubCategoryAdapter row. Items whose stream type equals
 * "movie", ignoring case, start MovieDetailActivity with the "playlist" action. Every other type,
 * and a null type, starts NewSeriesDetailActivity. A new instance is built for each row together
 * with the adapter, a position and the holder, but onClick reads the holder's live position rather
 * than the stored one. Each branch copies the item's fields into intent extras under fixed keys
 * and starts the activity from adapter.context.
 */
package com.dalrolio.topkatcinemasmatersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.dalrolio.topkatcinemasmatersplayer.activities.MovieDetailActivity;
import com.dalrolio.topkatcinemasmatersplayer.activities.NewSeriesDetailActivity;

/**
 * Reads every field at the holder's current adapter position, so all describe the tapped item; -1,
 * while a layout update is pending, ignores the tap. A null stream type falls to the series branch.
 */
class ItemClickListener implements View.OnClickListener { final SubCategoryAdapter adapter;  final int position;  final SubCategoryAdapter.SubCategoryViewHolder holder;  ItemClickListener(SubCategoryAdapter adapter, int position, SubCategoryAdapter.SubCategoryViewHolder holder) { this.adapter = adapter; this.position = position; this.holder = holder; }  public void onClick(View view) { int position = holder.getAdapterPosition(); if (position < 0) return; String streamType=adapter.items.get(position).getStreamType(); int streamId =(adapter.items.get(holder.getAdapterPosition()).getMovieSeriesId());String extention=(adapter.items.get(holder.getAdapterPosition()).getContainerExtension());String title=(adapter.items.get(holder.getAdapterPosition()).getName());
 // Both branches send the item id as an int, under streamId for movies and under series_id for
 // series. The movie branch also sends stream_type, MovieName, ContainerExtension, ImageUrl and
 // the playlist category id as catid. The series branch sends seriesname, plot, genre, cover,
 // cast, director, rating, release_date, back_drop and youtube_trailer instead.
 if(streamType!=null&&streamType.equalsIgnoreCase("movie")){ Intent inte=new Intent(adapter.context, MovieDetailActivity.class);inte.setAction("playlist");inte.putExtra("streamId",streamId);inte.putExtra("stream_type",adapter.items.get(holder.getAdapterPosition()).getStreamType());inte.putExtra("MovieName",title);inte.putExtra("ContainerExtension",extention);inte.putExtra("ImageUrl",adapter.items.get(holder.getAdapterPosition()).getMovieSeriesImage());inte.putExtra("catid",adapter.items.get(holder.getAdapterPosition()).getPlaylistCatId());adapter.context.startActivity(inte); } else{ Intent in=new Intent(adapter.context,NewSeriesDetailActivity.class); in.putExtra("series_id",streamId); in.putExtra("seriesname",title); in.putExtra("plot",adapter.items.get(position).getPlot()); in.putExtra("genre",adapter.items.get(position).getGenre()); in.putExtra("cover",adapter.items.get(position).getMovieSeriesImage()); in.putExtra("cast",adapter.items.get(position).getCast()); in.putExtra("director",adapter.items.get(position).getDirector()); in.putExtra("rating",adapter.items.get(position).getRating()); in.putExtra("release_date",adapter.items.get(position).getReleaseDate()); in.putExtra("back_drop",adapter.items.get(position).getBackdropPath()); in.putExtra("youtube_trailer",adapter.items.get(position).getYoutubeTrailer()); adapter.context.startActivity(in);
 }

 }

}
