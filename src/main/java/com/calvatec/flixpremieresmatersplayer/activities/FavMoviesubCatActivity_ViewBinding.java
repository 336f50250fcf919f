/*
 * Connects the activity's view fields to views found by id in a given root view, and attaches
 * click listeners to seven of them. Each lookup is required and carries a text naming the field,
 * which appears in the error raised if the view is missing or has another type. The seven
 * clickable views are kept so that unbind can detach their listeners. unbind then nulls every
 * field on the activity, and a second call throws IllegalStateException.
 */
package com.calvatec.flixpremieresmatersplayer.activities;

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

public class FavMoviesubCatActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind. A null value means the bindings have already been cleared.
   */
  private FavMoviesubCatActivity target;

  /**
   * These seven view fields exist only so unbind can remove the click listeners set in the
   * constructor.
   */
  private View viewOption;

  private View viewBack;

  private View viewMovie;

  private View viewFavourites;

  private View viewPlaylist;

  private View viewSeries;

  private View viewHome;

  /**
   * Must run on the UI thread. Every field is assigned from source here, so the activity can use
   * any bound view as soon as this constructor returns.
   */
  @UiThread
  public FavMoviesubCatActivity_ViewBinding(final FavMoviesubCatActivity target, View source) {
    this.target = target;

    View view;
    // Looks up the id in source and casts the view to the given class in one step.
    target.tv_no_fav_found = Utils.findRequiredViewAsType(source, R.id.tv_no_fav_found, "field 'tv_no_fav_found'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // Clickable views are first found as a plain View and then cast. The same View is stored for
    // unbind and given a listener built from this binding and the activity.
    view = Utils.findRequiredView(source, R.id.iv_option, "field 'iv_option' and method 'onclick'");
    target.iv_option = Utils.castView(view, R.id.iv_option, "field 'iv_option'", ImageView.class);
    viewOption = view;
    view.setOnClickListener(new FavMoviesubCatViewClickListener1(this,target));
    target.ll_no_data_found = Utils.findRequiredViewAsType(source, R.id.ll_no_data_found, "field 'll_no_data_found'", LinearLayout.class);
    target.ll_progress = Utils.findRequiredViewAsType(source, R.id.ll_progress, "field 'll_progress'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onclick'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    viewBack = view;
    view.setOnClickListener(new FavMoviesubCatViewClickListener2(this,target));
    target.iv_search = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'iv_search'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_movie, "field 'll_movie' and method 'onclick'");
    target.ll_movie = Utils.castView(view, R.id.ll_movie, "field 'll_movie'", LinearLayout.class);
    viewMovie = view;
    view.setOnClickListener(new FavMoviesubCatViewClickListener3(this,target));
    view = Utils.findRequiredView(source, R.id.ll_favourites, "field 'll_favourites' and method 'onclick'");
    target.ll_favourites = Utils.castView(view, R.id.ll_favourites, "field 'll_favourites'", LinearLayout.class);
    viewFavourites = view;
    view.setOnClickListener(new FavMoviesubCatViewClickListener4(this,target));
    view = Utils.findRequiredView(source, R.id.ll_playlist, "field 'll_playlist' and method 'onclick'");
    target.ll_playlist = Utils.castView(view, R.id.ll_playlist, "field 'll_playlist'", LinearLayout.class);
    viewPlaylist = view;
    view.setOnClickListener(new FavMoviesubCatViewClickListener5(this,target));
    view = Utils.findRequiredView(source, R.id.ll_series, "field 'll_series' and method 'onclick'");
    target.ll_series = Utils.castView(view, R.id.ll_series, "field 'll_series'", LinearLayout.class);
    viewSeries = view;
    view.setOnClickListener(new FavMoviesubCatViewClickListener6(this,target));
    target.tv_playlist = Utils.findRequiredViewAsType(source, R.id.tv_playlist, "field 'tv_playlist'", TextView.class);
    target.tv_movie = Utils.findRequiredViewAsType(source, R.id.tv_movie, "field 'tv_movie'", TextView.class);
    target.tv_favourites = Utils.findRequiredViewAsType(source, R.id.tv_favourites, "field 'tv_favourites'", TextView.class);
    target.tv_series = Utils.findRequiredViewAsType(source, R.id.tv_series, "field 'tv_series'", TextView.class);
    target.iv_series = Utils.findRequiredViewAsType(source, R.id.iv_series, "field 'iv_series'", ImageView.class);
    target.iv_favourite = Utils.findRequiredViewAsType(source, R.id.iv_favourite, "field 'iv_favourite'", ImageView.class);
    target.iv_playlist = Utils.findRequiredViewAsType(source, R.id.iv_playlist, "field 'iv_playlist'", ImageView.class);
    target.iv_movie = Utils.findRequiredViewAsType(source, R.id.iv_movie, "field 'iv_movie'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_home, "field 'll_home' and method 'onclick'");
    target.ll_home = Utils.castView(view, R.id.ll_home, "field 'll_home'", LinearLayout.class);
    viewHome = view;
    view.setOnClickListener(new FavMoviesubCatViewClickListener7(this,target));
    target.iv_home = Utils.findRequiredViewAsType(source, R.id.iv_home, "field 'iv_home'", ImageView.class);
    target.tv_home = Utils.findRequiredViewAsType(source, R.id.tv_home, "field 'tv_home'", TextView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  /**
   * Subclasses that override this must call it, as marked by CallSuper.
   */
  @Override
  @CallSuper
  public void unbind() {
    FavMoviesubCatActivity target = this.target;
    // Guards against a second call, so bindings can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity holds no view references; its code that runs later sees null, which
    // setContentVisible checks for ll_no_data_found.
    target.tv_no_fav_found = null;
    target.recyclerView = null;
    target.tv_title = null;
    target.iv_option = null;
    target.ll_no_data_found = null;
    target.ll_progress = null;
    target.iv_back = null;
    target.iv_search = null;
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
    target.swipeRefreshLayout = null;

    // Listeners are removed from the stored views so that those views no longer reference this
    // binding or the activity.
    viewOption.setOnClickListener(null);
    viewOption = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewMovie.setOnClickListener(null);
    viewMovie = null;
    viewFavourites.setOnClickListener(null);
    viewFavourites = null;
    viewPlaylist.setOnClickListener(null);
    viewPlaylist = null;
    viewSeries.setOnClickListener(null);
    viewSeries = null;
    viewHome.setOnClickListener(null);
    viewHome = null;
  }
}
