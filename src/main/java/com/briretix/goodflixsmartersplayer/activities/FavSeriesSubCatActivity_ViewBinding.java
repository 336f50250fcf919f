/*
 * Connects FavSeriesSubCatActivity's annotated fields to the views in its layout and attaches
 * click listeners, then undoes both. The constructor finds each view by id in source, which fails
 * if a required view is missing or has the wrong type, and assigns it to the activity's field. It
 * also keeps the clickable views in its own fields so that unbind can detach their listeners.
 * unbind clears the target reference first, so a second call throws IllegalStateException, then
 * nulls every bound field and removes each stored listener.
 */
package com.briretix.goodflixsmartersplayer.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braritix.fhdmoviesprosmartersplayer.R;

public class FavSeriesSubCatActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; it marks whether the bindings are still active.
   */
  private FavSeriesSubCatActivity target;

  /**
   * This and the next five fields hold the views that received click listeners, kept only so
   * unbind can remove those listeners.
   */
  private View viewOption;

  private View viewMovie;

  private View viewFavourites;

  private View viewPlaylist;

  private View viewSeries;

  private View viewBack;

  @UiThread
  public FavSeriesSubCatActivity_ViewBinding(final FavSeriesSubCatActivity target, View source) {
    this.target = target;

    View view;
    target.tv_no_fav_found = Utils.findRequiredViewAsType(source, R.id.tv_no_fav_found, "field 'tv_no_fav_found'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // The description string names the field and the method, and it is used in the exception
    // message if the view is missing.
    view = Utils.findRequiredView(source, R.id.iv_option, "field 'iv_option' and method 'onclick'");
    target.iv_option = Utils.castView(view, R.id.iv_option, "field 'iv_option'", ImageView.class);
    viewOption = view;
    view.setOnClickListener(new FavSeriesSubCatClickListener(this, target));
    target.ll_search = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'll_search'", LinearLayout.class);
    target.ll_no_data_found = Utils.findRequiredViewAsType(source, R.id.ll_no_data_found, "field 'll_no_data_found'", LinearLayout.class);
    target.ll_progress = Utils.findRequiredViewAsType(source, R.id.ll_progress, "field 'll_progress'", LinearLayout.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_movie, "field 'll_movie' and method 'onclick'");
    target.ll_movie = Utils.castView(view, R.id.ll_movie, "field 'll_movie'", LinearLayout.class);
    viewMovie = view;
    view.setOnClickListener(new FavSeriesSubCatClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_favourites, "field 'll_favourites' and method 'onclick'");
    target.ll_favourites = Utils.castView(view, R.id.ll_favourites, "field 'll_favourites'", LinearLayout.class);
    viewFavourites = view;
    view.setOnClickListener(new FavSeriesSubCatClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_playlist, "field 'll_playlist' and method 'onclick'");
    target.ll_playlist = Utils.castView(view, R.id.ll_playlist, "field 'll_playlist'", LinearLayout.class);
    viewPlaylist = view;
    view.setOnClickListener(new FavSeriesSubCatClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_series, "field 'll_series' and method 'onclick'");
    target.ll_series = Utils.castView(view, R.id.ll_series, "field 'll_series'", LinearLayout.class);
    viewSeries = view;
    view.setOnClickListener(new FavSeriesSubCatClickListener(this, target));
    target.tv_playlist = Utils.findRequiredViewAsType(source, R.id.tv_playlist, "field 'tv_playlist'", TextView.class);
    target.tv_movie = Utils.findRequiredViewAsType(source, R.id.tv_movie, "field 'tv_movie'", TextView.class);
    target.tv_favourites = Utils.findRequiredViewAsType(source, R.id.tv_favourites, "field 'tv_favourites'", TextView.class);
    target.tv_series = Utils.findRequiredViewAsType(source, R.id.tv_series, "field 'tv_series'", TextView.class);
    target.iv_series = Utils.findRequiredViewAsType(source, R.id.iv_series, "field 'iv_series'", ImageView.class);
    target.iv_favourite = Utils.findRequiredViewAsType(source, R.id.iv_favourite, "field 'iv_favourite'", ImageView.class);
    target.iv_playlist = Utils.findRequiredViewAsType(source, R.id.iv_playlist, "field 'iv_playlist'", ImageView.class);
    target.iv_movie = Utils.findRequiredViewAsType(source, R.id.iv_movie, "field 'iv_movie'", ImageView.class);
    target.ll_home = Utils.findRequiredViewAsType(source, R.id.ll_home, "field 'll_home'", LinearLayout.class);
    target.iv_home = Utils.findRequiredViewAsType(source, R.id.iv_home, "field 'iv_home'", ImageView.class);
    target.tv_home = Utils.findRequiredViewAsType(source, R.id.tv_home, "field 'tv_home'", TextView.class);
    // iv_back has a click handler but no field, so it is found and stored only for its listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onclick'");
    viewBack = view;
    view.setOnClickListener(new FavSeriesSubCatClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    FavSeriesSubCatActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_no_fav_found = null;
    target.recyclerView = null;
    target.tv_title = null;
    target.iv_option = null;
    target.ll_search = null;
    target.ll_no_data_found = null;
    target.ll_progress = null;
    target.swipeRefreshLayout = null;
    target.ll_movie = null;
    target.ll_favourites = null;
    target.ll_playlist = null;
    target.ll_series = null;
    target.tv_playlist = null;
    target.tv_movie = null;
    target.tv_favourites = null;
    target.tv_series = null;
    target.iv_series = null;
    target.iv_favourite = null;
    target.iv_playlist = null;
    target.iv_movie = null;
    target.ll_home = null;
    target.iv_home = null;
    target.tv_home = null;

    // Removing the listeners drops the views' references to the listener objects, which were built
    // with this binding and the activity.
    viewOption.setOnClickListener(null);
    viewOption = null;
    viewMovie.setOnClickListener(null);
    viewMovie = null;
    viewFavourites.setOnClickListener(null);
    viewFavourites = null;
    viewPlaylist.setOnClickListener(null);
    viewPlaylist = null;
    viewSeries.setOnClickListener(null);
    viewSeries = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
