/*
 * Connects FavSeriesSubCatActivity to the views in its layout. The constructor looks up each
 * required view by id, checks its type and assigns the activity's field. For the six clickable
 * views it also attaches a click listener and keeps the view, so unbind can detach the listener
 * later. unbind clears the fields and listeners, and after the first call it throws.
 */
package com.braritix.fhdmoviesprosmartersplayer.activities;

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

/**
 * target stays non-null from construction until unbind, and unbind uses it to detect a second
 * call. The six view fields hold the clickable views so their listeners can be removed.
 */
public class FavSeriesSubCatActivity_ViewBinding implements Unbinder {
  private FavSeriesSubCatActivity target;
  private View viewIvOption;
  private View viewLlMovie;
  private View viewLlFavourites;
  private View viewLlPlaylist;
  private View viewLlSeries;
  private View viewIvBack;

  /**
   * Each required lookup throws if its id is missing from source or the view has the wrong type.
   * The quoted description ends up in that error message. The activity must therefore be bound
   * against the layout that contains every one of these ids.
   */
  @UiThread public FavSeriesSubCatActivity_ViewBinding(FavSeriesSubCatActivity target, View source) {
    this.target = target;

    target.tv_no_fav_found = Utils.findRequiredViewAsType(source, R.id.tv_no_fav_found, "field 'tv_no_fav_found'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // The clickable views are found first and cast separately, because the uncast view is also
    // kept and gets a listener. Each listener class receives this binder and the target activity.
    View iv_option = Utils.findRequiredView(source, R.id.iv_option, "field 'iv_option' and method 'onclick'");
    target.iv_option = Utils.castView(iv_option, R.id.iv_option, "field 'iv_option'", ImageView.class);
    viewIvOption = iv_option;
    iv_option.setOnClickListener(new FavSeriesClickActionOne(this, target));
    target.ll_search = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'll_search'", LinearLayout.class);
    target.ll_no_data_found = Utils.findRequiredViewAsType(source, R.id.ll_no_data_found, "field 'll_no_data_found'", LinearLayout.class);
    target.ll_progress = Utils.findRequiredViewAsType(source, R.id.ll_progress, "field 'll_progress'", LinearLayout.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    View ll_movie = Utils.findRequiredView(source, R.id.ll_movie, "field 'll_movie' and method 'onclick'");
    target.ll_movie = Utils.castView(ll_movie, R.id.ll_movie, "field 'll_movie'", LinearLayout.class);
    viewLlMovie = ll_movie;
    ll_movie.setOnClickListener(new FavSeriesClickActionTwo(this, target));
    View ll_favourites = Utils.findRequiredView(source, R.id.ll_favourites, "field 'll_favourites' and method 'onclick'");
    target.ll_favourites = Utils.castView(ll_favourites, R.id.ll_favourites, "field 'll_favourites'", LinearLayout.class);
    viewLlFavourites = ll_favourites;
    ll_favourites.setOnClickListener(new FavSeriesClickActionThree(this, target));
    View ll_playlist = Utils.findRequiredView(source, R.id.ll_playlist, "field 'll_playlist' and method 'onclick'");
    target.ll_playlist = Utils.castView(ll_playlist, R.id.ll_playlist, "field 'll_playlist'", LinearLayout.class);
    viewLlPlaylist = ll_playlist;
    ll_playlist.setOnClickListener(new FavSeriesClickActionFour(this, target));
    View ll_series = Utils.findRequiredView(source, R.id.ll_series, "field 'll_series' and method 'onclick'");
    target.ll_series = Utils.castView(ll_series, R.id.ll_series, "field 'll_series'", LinearLayout.class);
    viewLlSeries = ll_series;
    ll_series.setOnClickListener(new FavSeriesClickActionFive(this, target));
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
    // iv_back has no matching field in the activity; it is looked up only to attach its click
    // listener, so only the view is kept.
    View iv_back = Utils.findRequiredView(source, R.id.iv_back, "method 'onclick'");
    viewIvBack = iv_back;
    iv_back.setOnClickListener(new FavSeriesClickActionSix(this, target));
  }

  /**
   * Clearing target first means a second unbind fails at the null check instead of working on an
   * activity whose fields are already null.
   */
  @Override public void unbind() {
    FavSeriesSubCatActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field stops the activity from keeping references to its views after
    // unbinding.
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

    // The constructor sets all six view fields before it returns, so none of them is null here on
    // the first unbind.
    viewIvOption.setOnClickListener(null);
    viewIvOption = null;
    viewLlMovie.setOnClickListener(null);
    viewLlMovie = null;
    viewLlFavourites.setOnClickListener(null);
    viewLlFavourites = null;
    viewLlPlaylist.setOnClickListener(null);
    viewLlPlaylist = null;
    viewLlSeries.setOnClickListener(null);
    viewLlSeries = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
