/*
 * Connects the views of a layout to the fields of a MovieSubcategoryActivity and, for fifteen of
 * them, attaches click listeners. The constructor looks up each view in a given root by its
 * resource id, casts it to the field's widget type and stores it on the activity. For each
 * clickable view it also keeps a private reference and installs a MovieSubcategoryClickListener
 * built from this binding and the activity. unbind later reverses this: it clears the activity
 * fields, detaches each listener and drops the private references, and it may run only once per
 * binding.
 */
package com.braritix.fhdmoviesprosmartersplayer.activities;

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

public class MovieSubcategoryActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; it becomes null once unbind has run, and unbind uses that to
   * refuse a second call.
   */
  private MovieSubcategoryActivity target;
  /**
   * These untyped references to the clickable views exist because unbind nulls the activity fields
   * before it detaches listeners, so it still needs a handle on each view at that point.
   */
  private View ivMenuView;
  private View ivSearchView;
  private View ivCancelView;
  private View ivSearchIconView;
  private View ivOptionView;
  private View ivBackView;
  private View llOptionView;
  private View llBackView;
  private View llSearchView;
  private View llSearchIconView;
  private View llMovieView;
  private View llFavouritesView;
  private View llPlaylistView;
  private View llSeriesView;
  private View llHomeView;

  /**
   * Must run on the UI thread with a source root whose layout holds every id looked up below. If
   * any lookup or cast fails, the exception stops the constructor, and only the fields assigned
   * before that point stay set on the target.
   */
  @UiThread
  public MovieSubcategoryActivity_ViewBinding(MovieSubcategoryActivity target, View source) {
    this.target = target;

    // Views without a click listener are found and cast in one call, because nothing else needs
    // the untyped View.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // Clickable views take two steps: find the plain View, then cast it for the typed activity
    // field, so the same object can also be kept untyped in the private field.
    View ivMenu = Utils.findRequiredView(source, R.id.iv_menu, "field 'iv_menu' and method 'onclick'");
    target.iv_menu = Utils.castView(ivMenu, R.id.iv_menu, "field 'iv_menu'", ImageView.class);
    ivMenuView = ivMenu;
    ivMenuView.setOnClickListener(new MovieSubcategoryClickListener1(this, target));
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // Plain lookup with no listener, like tv_title above; these fields are only stored on the
    // activity.
    target.tv_no_movie_found = Utils.findRequiredViewAsType(source, R.id.tv_no_movie_found, "field 'tv_no_movie_found'", TextView.class);
    target.ll_search_appbar = Utils.findRequiredViewAsType(source, R.id.ll_search_appbar, "field 'll_search_appbar'", LinearLayout.class);
    View ivSearch = Utils.findRequiredView(source, R.id.iv_search, "field 'iv_search' and method 'onclick'");
    target.iv_search = Utils.castView(ivSearch, R.id.iv_search, "field 'iv_search'", ImageView.class);
    ivSearchView = ivSearch;
    ivSearchView.setOnClickListener(new MovieSubcategoryClickListener2(this, target));
    View ivCancel = Utils.findRequiredView(source, R.id.iv_cancel, "field 'iv_cancel' and method 'onclick'");
    target.iv_cancel = Utils.castView(ivCancel, R.id.iv_cancel, "field 'iv_cancel'", ImageView.class);
    ivCancelView = ivCancel;
    ivCancelView.setOnClickListener(new MovieSubcategoryClickListener3(this, target));
    // The search text field gets no listener here; only the icons and layouts around it are
    // clickable.
    target.et_searchText = Utils.findRequiredViewAsType(source, R.id.et_searchText, "field 'et_searchText'", EditText.class);
    View ivSearchIcon = Utils.findRequiredView(source, R.id.iv_searchicon, "field 'iv_searchicon' and method 'onclick'");
    target.iv_searchicon = Utils.castView(ivSearchIcon, R.id.iv_searchicon, "field 'iv_searchicon'", ImageView.class);
    ivSearchIconView = ivSearchIcon;
    ivSearchIconView.setOnClickListener(new MovieSubcategoryClickListener4(this, target));
    target.rl_appbar = Utils.findRequiredViewAsType(source, R.id.rl_appbar, "field 'rl_appbar'", RelativeLayout.class);
    View ivOption = Utils.findRequiredView(source, R.id.iv_option, "field 'iv_option' and method 'onclick'");
    target.iv_option = Utils.castView(ivOption, R.id.iv_option, "field 'iv_option'", ImageView.class);
    ivOptionView = ivOption;
    ivOptionView.setOnClickListener(new MovieSubcategoryClickListener5(this, target));
    View ivBack = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onclick'");
    target.iv_back = Utils.castView(ivBack, R.id.iv_back, "field 'iv_back'", ImageView.class);
    ivBackView = ivBack;
    ivBackView.setOnClickListener(new MovieSubcategoryClickListener6(this, target));
    View llOption = Utils.findRequiredView(source, R.id.ll_option, "field 'll_option' and method 'onclick'");
    target.ll_option = Utils.castView(llOption, R.id.ll_option, "field 'll_option'", LinearLayout.class);
    llOptionView = llOption;
    llOptionView.setOnClickListener(new MovieSubcategoryClickListener7(this, target));
    View llBack = Utils.findRequiredView(source, R.id.ll_back, "field 'll_back' and method 'onclick'");
    target.ll_back = Utils.castView(llBack, R.id.ll_back, "field 'll_back'", LinearLayout.class);
    llBackView = llBack;
    llBackView.setOnClickListener(new MovieSubcategoryClickListener8(this, target));
    View llSearch = Utils.findRequiredView(source, R.id.ll_search, "field 'll_search' and method 'onclick'");
    target.ll_search = Utils.castView(llSearch, R.id.ll_search, "field 'll_search'", LinearLayout.class);
    llSearchView = llSearch;
    llSearchView.setOnClickListener(new MovieSubcategoryClickListener9(this, target));
    View llSearchIcon = Utils.findRequiredView(source, R.id.ll_searchicon, "field 'll_searchicon' and method 'onclick'");
    target.ll_searchicon = Utils.castView(llSearchIcon, R.id.ll_searchicon, "field 'll_searchicon'", LinearLayout.class);
    llSearchIconView = llSearchIcon;
    llSearchIconView.setOnClickListener(new MovieSubcategoryClickListener10(this, target));
    // Another view stored without a listener, placed between the clickable ll_searchicon and
    // ll_movie lookups.
    target.ll_no_data_found = Utils.findRequiredViewAsType(source, R.id.ll_no_data_found, "field 'll_no_data_found'", LinearLayout.class);
    View llMovie = Utils.findRequiredView(source, R.id.ll_movie, "field 'll_movie' and method 'onclick'");
    target.ll_movie = Utils.castView(llMovie, R.id.ll_movie, "field 'll_movie'", LinearLayout.class);
    llMovieView = llMovie;
    llMovieView.setOnClickListener(new MovieSubcategoryClickListener11(this, target));
    View llFavourites = Utils.findRequiredView(source, R.id.ll_favourites, "field 'll_favourites' and method 'onclick'");
    target.ll_favourites = Utils.castView(llFavourites, R.id.ll_favourites, "field 'll_favourites'", LinearLayout.class);
    llFavouritesView = llFavourites;
    llFavouritesView.setOnClickListener(new MovieSubcategoryClickListener12(this, target));
    View llPlaylist = Utils.findRequiredView(source, R.id.ll_playlist, "field 'll_playlist' and method 'onclick'");
    target.ll_playlist = Utils.castView(llPlaylist, R.id.ll_playlist, "field 'll_playlist'", LinearLayout.class);
    llPlaylistView = llPlaylist;
    llPlaylistView.setOnClickListener(new MovieSubcategoryClickListener13(this, target));
    View llSeries = Utils.findRequiredView(source, R.id.ll_series, "field 'll_series' and method 'onclick'");
    target.ll_series = Utils.castView(llSeries, R.id.ll_series, "field 'll_series'", LinearLayout.class);
    llSeriesView = llSeries;
    llSeriesView.setOnClickListener(new MovieSubcategoryClickListener14(this, target));
    // The text and icon views of the bottom items are stored without listeners, while their
    // LinearLayout containers above carry the click handling.
    target.tv_playlist = Utils.findRequiredViewAsType(source, R.id.tv_playlist, "field 'tv_playlist'", TextView.class);
    target.tv_movie = Utils.findRequiredViewAsType(source, R.id.tv_movie, "field 'tv_movie'", TextView.class);
    target.tv_favourites = Utils.findRequiredViewAsType(source, R.id.tv_favourites, "field 'tv_favourites'", TextView.class);
    target.tv_series = Utils.findRequiredViewAsType(source, R.id.tv_series, "field 'tv_series'", TextView.class);
    target.iv_series = Utils.findRequiredViewAsType(source, R.id.iv_series, "field 'iv_series'", ImageView.class);
    target.iv_favourite = Utils.findRequiredViewAsType(source, R.id.iv_favourite, "field 'iv_favourite'", ImageView.class);
    target.iv_playlist = Utils.findRequiredViewAsType(source, R.id.iv_playlist, "field 'iv_playlist'", ImageView.class);
    target.iv_movie = Utils.findRequiredViewAsType(source, R.id.iv_movie, "field 'iv_movie'", ImageView.class);
    // ll_home is the last clickable view bound; its icon and text below are stored without
    // listeners.
    View llHome = Utils.findRequiredView(source, R.id.ll_home, "field 'll_home' and method 'onclick'");
    target.ll_home = Utils.castView(llHome, R.id.ll_home, "field 'll_home'", LinearLayout.class);
    llHomeView = llHome;
    llHomeView.setOnClickListener(new MovieSubcategoryClickListener15(this, target));
    target.iv_home = Utils.findRequiredViewAsType(source, R.id.iv_home, "field 'iv_home'", ImageView.class);
    target.tv_home = Utils.findRequiredViewAsType(source, R.id.tv_home, "field 'tv_home'", TextView.class);
  }

  /**
   * Releases everything the constructor set up. Subclasses that override it must call the
   * superclass version, as the annotation requires.
   */
  @Override
  @CallSuper
  public void unbind() {
    MovieSubcategoryActivity target = this.target;
    // Guard against a second call: after the first unbind the field is null, so a repeated call
    // throws instead of touching views that have already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before any other work, so even if a later step throws, the binding
    // counts as unbound.
    this.target = null;

    // Every activity field the constructor assigned is reset to null here, thirty-two in all,
    // which matches the assignments one for one.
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
    target.ll_option = null;
    target.ll_back = null;
    target.ll_search = null;
    target.ll_searchicon = null;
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

    // Each of the fifteen clickable views has its listener removed before its private reference is
    // dropped. This is why the separate View fields were kept after the activity fields were
    // nulled above.
    ivMenuView.setOnClickListener(null);
    ivMenuView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
    ivCancelView.setOnClickListener(null);
    ivCancelView = null;
    ivSearchIconView.setOnClickListener(null);
    ivSearchIconView = null;
    ivOptionView.setOnClickListener(null);
    ivOptionView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llOptionView.setOnClickListener(null);
    llOptionView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
    llSearchView.setOnClickListener(null);
    llSearchView = null;
    llSearchIconView.setOnClickListener(null);
    llSearchIconView = null;
    llMovieView.setOnClickListener(null);
    llMovieView = null;
    llFavouritesView.setOnClickListener(null);
    llFavouritesView = null;
    llPlaylistView.setOnClickListener(null);
    llPlaylistView = null;
    llSeriesView.setOnClickListener(null);
    llSeriesView = null;
    // llHomeView is the last of the fifteen to be detached, matching the order in which the
    // constructor bound them.
    llHomeView.setOnClickListener(null);
    llHomeView = null;
  }
}
