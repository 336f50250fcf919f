/*
 * Connects the annotated fields of PlayListSubCatActivity to views found under a source view,
 * attaches click listeners to the clickable ones, and undoes all of it in unbind. The constructor
 * looks each view up by id, failing through ButterKnife's Utils if a required view is missing or
 * has the wrong type. It also keeps each clickable view in its own field so that unbind can later
 * remove that view's listener. unbind can run only once: it clears the target reference first, so
 * a second call throws.
 */
package com.zaltavio.fpmediaplayersmartersplayer.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braritix.fhdmoviesprosmartersplayer.R;

public class PlayListSubCatActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, and the null check there uses this to detect a repeated call.
   */
  private PlayListSubCatActivity target;

  /**
   * Each of these fields holds a view that was given a click listener, kept only so that unbind
   * can detach it.
   */
  private View viewOption;

  private View viewSortBig;

  private View viewBack;

  private View viewMovie;

  private View viewFavourites;

  private View viewPlaylist;

  private View viewSeries;

  private View viewHome;

  @UiThread
  public PlayListSubCatActivity_ViewBinding(final PlayListSubCatActivity target, View source) {
    this.target = target;

    View view;
    // The description strings only feed the error message raised when a view is missing or of
    // another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_no_movie_found = Utils.findRequiredViewAsType(source, R.id.tv_no_movie_found, "field 'tv_no_movie_found'", TextView.class);
    // Views that also take a listener are found with findRequiredView and then cast, because the
    // raw view is needed both for setOnClickListener and for the stored field.
    view = Utils.findRequiredView(source, R.id.iv_option, "field 'iv_option' and method 'onclick'");
    target.iv_option = Utils.castView(view, R.id.iv_option, "field 'iv_option'", ImageView.class);
    viewOption = view;
    // Each listener is constructed with this binding and the target activity.
    view.setOnClickListener(new PlayListSubCatClickListener1(this, target));
    view = Utils.findRequiredView(source, R.id.iv_sort_big, "field 'iv_sort_big' and method 'onclick'");
    target.iv_sort_big = Utils.castView(view, R.id.iv_sort_big, "field 'iv_sort_big'", ImageView.class);
    viewSortBig = view;
    view.setOnClickListener(new PlayListSubCatClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onclick'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    viewBack = view;
    view.setOnClickListener(new PlayListSubCatClickListener3(this, target));
    target.ll_no_data_found = Utils.findRequiredViewAsType(source, R.id.ll_no_data_found, "field 'll_no_data_found'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_movie, "field 'll_movie' and method 'onclick'");
    target.ll_movie = Utils.castView(view, R.id.ll_movie, "field 'll_movie'", LinearLayout.class);
    viewMovie = view;
    view.setOnClickListener(new PlayListSubCatClickListener4(this, target));
    view = Utils.findRequiredView(source, R.id.ll_favourites, "field 'll_favourites' and method 'onclick'");
    target.ll_favourites = Utils.castView(view, R.id.ll_favourites, "field 'll_favourites'", LinearLayout.class);
    viewFavourites = view;
    view.setOnClickListener(new PlayListSubCatClickListener5(this, target));
    view = Utils.findRequiredView(source, R.id.ll_playlist, "field 'll_playlist' and method 'onclick'");
    target.ll_playlist = Utils.castView(view, R.id.ll_playlist, "field 'll_playlist'", LinearLayout.class);
    viewPlaylist = view;
    view.setOnClickListener(new PlayListSubCatClickListener6(this, target));
    view = Utils.findRequiredView(source, R.id.ll_series, "field 'll_series' and method 'onclick'");
    target.ll_series = Utils.castView(view, R.id.ll_series, "field 'll_series'", LinearLayout.class);
    viewSeries = view;
    view.setOnClickListener(new PlayListSubCatClickListener7(this, target));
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
    view.setOnClickListener(new PlayListSubCatClickListener1(this, target));
    target.iv_home = Utils.findRequiredViewAsType(source, R.id.iv_home, "field 'iv_home'", ImageView.class);
    target.tv_home = Utils.findRequiredViewAsType(source, R.id.tv_home, "field 'tv_home'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayListSubCatActivity target = this.target;
    // Throws on a second call because target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments, any later use of these fields in the activity sees null.
    target.recyclerView = null;
    target.tv_title = null;
    target.tv_no_movie_found = null;
    target.iv_option = null;
    target.iv_sort_big = null;
    target.iv_back = null;
    target.ll_no_data_found = null;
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

    // Listeners are removed from the stored views so those views no longer refer to the target
    // after unbinding.
    viewOption.setOnClickListener(null);
    viewOption = null;
    viewSortBig.setOnClickListener(null);
    viewSortBig = null;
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
