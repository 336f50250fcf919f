/*
 * Looks up every view the series subcategory screen uses in the given root view and stores each
 * one in the matching field of the SeriesSubcategoryActivity passed in. It also puts click
 * listeners on fifteen of those views. Each lookup goes through Butterknife's Utils, which throws
 * with the quoted description if an ID is absent or the view has another type, so a layout missing
 * any of these IDs fails in the constructor. The binder keeps its own reference to every view that
 * has a listener, so unbind can detach those listeners. unbind may run only once: it clears the
 * target first and then every reference it set.
 */
package com.eldalia.enigma3vodsmartersplayer.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braritix.fhdmoviesprosmartersplayer.R;

public class SeriesSubcategoryActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields receive the views; unbind sets it to null, and that null is how a second
   * unbind call is detected.
   */
  private SeriesSubcategoryActivity target;

  /**
   * Private references to each view that got a click listener, one per clickable ID, kept so
   * unbind can remove the listener after the target's own fields are cleared.
   */
  private View ivMenuView;

  private View ivSearchView;

  private View ivCancelView;

  private View ivSearchiconView;

  private View ivOptionView;

  private View ivBackView;

  private View llMovieView;

  private View llFavouritesView;

  private View llPlaylistView;

  private View llSeriesView;

  private View llSearchView;

  private View llOptionView;

  private View llBackView;

  private View llHomeView;

  /**
   * ll_searchicon has only this reference and no field on the target, unlike the other fourteen
   * clickable views.
   */
  private View llSearchiconView;

  /**
   * Must run on the UI thread, with source being the inflated root that holds all of these IDs.
   * Views that only need binding use findRequiredViewAsType in one call. Clickable views are first
   * fetched as a plain View, so the same object can be cast into the target field, remembered in a
   * private field and given a listener.
   */
  @UiThread
  public SeriesSubcategoryActivity_ViewBinding(SeriesSubcategoryActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // Reused for each clickable view in turn; its value matters only from the lookup to the
    // setOnClickListener that follows it.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_menu, "field 'iv_menu' and method 'onclick'");
    target.iv_menu = Utils.castView(view, R.id.iv_menu, "field 'iv_menu'", ImageView.class);
    ivMenuView = view;
    // Each listener is constructed with both this binder and the target, and the listener class
    // for each view is fixed here.
    view.setOnClickListener(new SeriesSubcategoryClickListener1(this, target));
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_no_movie_found = Utils.findRequiredViewAsType(source, R.id.tv_no_movie_found, "field 'tv_no_movie_found'", TextView.class);
    target.ll_search_appbar = Utils.findRequiredViewAsType(source, R.id.ll_search_appbar, "field 'll_search_appbar'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'iv_search' and method 'onclick'");
    target.iv_search = Utils.castView(view, R.id.iv_search, "field 'iv_search'", ImageView.class);
    ivSearchView = view;
    view.setOnClickListener(new SeriesSubcategoryClickListener8(this, target));
    view = Utils.findRequiredView(source, R.id.iv_cancel, "field 'iv_cancel' and method 'onclick'");
    target.iv_cancel = Utils.castView(view, R.id.iv_cancel, "field 'iv_cancel'", ImageView.class);
    ivCancelView = view;
    view.setOnClickListener(new SeriesSubcategoryClickListener9(this, target));
    target.et_searchText = Utils.findRequiredViewAsType(source, R.id.et_searchText, "field 'et_searchText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_searchicon, "field 'iv_searchicon' and method 'onclick'");
    target.iv_searchicon = Utils.castView(view, R.id.iv_searchicon, "field 'iv_searchicon'", ImageView.class);
    ivSearchiconView = view;
    view.setOnClickListener(new SeriesSubcategoryClickListener10(this, target));
    target.rl_appbar = Utils.findRequiredViewAsType(source, R.id.rl_appbar, "field 'rl_appbar'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_option, "field 'iv_option' and method 'onclick'");
    target.iv_option = Utils.castView(view, R.id.iv_option, "field 'iv_option'", ImageView.class);
    ivOptionView = view;
    view.setOnClickListener(new SeriesSubcategoryClickListener11(this, target));
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onclick'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new SeriesSubcategoryClickListener12(this, target));
    view = Utils.findRequiredView(source, R.id.ll_movie, "field 'll_movie' and method 'onclick'");
    target.ll_movie = Utils.castView(view, R.id.ll_movie, "field 'll_movie'", LinearLayout.class);
    llMovieView = view;
    view.setOnClickListener(new SeriesSubcategoryClickListener13(this, target));
    view = Utils.findRequiredView(source, R.id.ll_favourites, "field 'll_favourites' and method 'onclick'");
    target.ll_favourites = Utils.castView(view, R.id.ll_favourites, "field 'll_favourites'", LinearLayout.class);
    llFavouritesView = view;
    view.setOnClickListener(new SeriesSubcategoryClickListener14(this, target));
    view = Utils.findRequiredView(source, R.id.ll_playlist, "field 'll_playlist' and method 'onclick'");
    target.ll_playlist = Utils.castView(view, R.id.ll_playlist, "field 'll_playlist'", LinearLayout.class);
    llPlaylistView = view;
    // Class numbering does not follow layout order: ll_playlist takes the unnumbered
    // SeriesSubcategoryClickListener and ll_series takes number 2.
    view.setOnClickListener(new SeriesSubcategoryClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_series, "field 'll_series' and method 'onclick'");
    target.ll_series = Utils.castView(view, R.id.ll_series, "field 'll_series'", LinearLayout.class);
    llSeriesView = view;
    view.setOnClickListener(new SeriesSubcategoryClickListener2(this, target));
    target.tv_playlist = Utils.findRequiredViewAsType(source, R.id.tv_playlist, "field 'tv_playlist'", TextView.class);
    target.tv_movie = Utils.findRequiredViewAsType(source, R.id.tv_movie, "field 'tv_movie'", TextView.class);
    target.tv_favourites = Utils.findRequiredViewAsType(source, R.id.tv_favourites, "field 'tv_favourites'", TextView.class);
    target.tv_series = Utils.findRequiredViewAsType(source, R.id.tv_series, "field 'tv_series'", TextView.class);
    target.iv_series = Utils.findRequiredViewAsType(source, R.id.iv_series, "field 'iv_series'", ImageView.class);
    target.iv_favourite = Utils.findRequiredViewAsType(source, R.id.iv_favourite, "field 'iv_favourite'", ImageView.class);
    target.iv_playlist = Utils.findRequiredViewAsType(source, R.id.iv_playlist, "field 'iv_playlist'", ImageView.class);
    target.iv_movie = Utils.findRequiredViewAsType(source, R.id.iv_movie, "field 'iv_movie'", ImageView.class);
    target.ll_no_data_found = Utils.findRequiredViewAsType(source, R.id.ll_no_data_found, "field 'll_no_data_found'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_search, "field 'll_search' and method 'onclick'");
    target.ll_search = Utils.castView(view, R.id.ll_search, "field 'll_search'", LinearLayout.class);
    llSearchView = view;
    view.setOnClickListener(new SeriesSubcategoryClickListener3(this, target));
    view = Utils.findRequiredView(source, R.id.ll_option, "field 'll_option' and method 'onclick'");
    target.ll_option = Utils.castView(view, R.id.ll_option, "field 'll_option'", LinearLayout.class);
    llOptionView = view;
    view.setOnClickListener(new SeriesSubcategoryClickListener4(this, target));
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'll_back' and method 'onclick'");
    target.ll_back = Utils.castView(view, R.id.ll_back, "field 'll_back'", LinearLayout.class);
    llBackView = view;
    view.setOnClickListener(new SeriesSubcategoryClickListener5(this, target));
    view = Utils.findRequiredView(source, R.id.ll_home, "field 'll_home' and method 'onclick'");
    target.ll_home = Utils.castView(view, R.id.ll_home, "field 'll_home'", LinearLayout.class);
    llHomeView = view;
    view.setOnClickListener(new SeriesSubcategoryClickListener6(this, target));
    target.iv_home = Utils.findRequiredViewAsType(source, R.id.iv_home, "field 'iv_home'", ImageView.class);
    target.tv_home = Utils.findRequiredViewAsType(source, R.id.tv_home, "field 'tv_home'", TextView.class);
    // This view is bound only for its click: the description names no field, and no target field
    // is set, so the activity reaches it only through this listener.
    view = Utils.findRequiredView(source, R.id.ll_searchicon, "method 'onclick'");
    llSearchiconView = view;
    view.setOnClickListener(new SeriesSubcategoryClickListener7(this, target));
  }

  /**
   * Clears the target's view fields first and then removes each listener, dropping the reference
   * held for it. A second call finds target already null and throws IllegalStateException, so each
   * binding must be unbound exactly once.
   */
  @Override
  @CallSuper
  public void unbind() {
    SeriesSubcategoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other step, so any later call hits the guard above.
    this.target = null;

    target.recyclerView = null;
    target.iv_menu = null;
    target.tv_title = null;
    target.tv_no_movie_found = null;
    target.ll_search_appbar = null;
    target.iv_search = null;
    target.iv_cancel = null;
    target.et_searchText = null;
    target.iv_searchicon = null;
    target.rl_appbar = null;
    target.iv_option = null;
    target.iv_back = null;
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
    target.ll_no_data_found = null;
    target.ll_search = null;
    target.ll_option = null;
    target.ll_back = null;
    target.ll_home = null;
    target.iv_home = null;
    target.tv_home = null;

    // Each listener was built with the binder and target, so setting it to null cuts the view's
    // link to them before the binder's own reference goes.
    ivMenuView.setOnClickListener(null);
    ivMenuView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
    ivCancelView.setOnClickListener(null);
    ivCancelView = null;
    ivSearchiconView.setOnClickListener(null);
    ivSearchiconView = null;
    ivOptionView.setOnClickListener(null);
    ivOptionView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llMovieView.setOnClickListener(null);
    llMovieView = null;
    llFavouritesView.setOnClickListener(null);
    llFavouritesView = null;
    llPlaylistView.setOnClickListener(null);
    llPlaylistView = null;
    llSeriesView.setOnClickListener(null);
    llSeriesView = null;
    llSearchView.setOnClickListener(null);
    llSearchView = null;
    llOptionView.setOnClickListener(null);
    llOptionView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
    llHomeView.setOnClickListener(null);
    llHomeView = null;
    // ll_searchicon is detached like the rest, even though it had no target field to clear above.
    llSearchiconView.setOnClickListener(null);
    llSearchiconView = null;
  }
}
