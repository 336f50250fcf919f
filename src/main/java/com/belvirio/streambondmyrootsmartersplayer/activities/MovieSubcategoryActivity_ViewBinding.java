/*
 * Connects a MovieSubcategoryActivity to the views of its layout. The constructor looks up each
 * required view by id under source and stores it in the matching activity field. For each
 * clickable view it also keeps the view in a private field and attaches a click listener built
 * from this binding and the activity. unbind reverses that work by nulling the activity's view
 * fields and detaching each listener, and it may run only once per binding. Every lookup is
 * required, so source must already contain all the listed ids when the constructor runs.
 */
package com.belvirio.streambondmyrootsmartersplayer.activities;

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
   * Activity whose fields are filled in. It is non-null from construction until unbind, and null
   * afterwards marks the binding as cleared.
   */
  private MovieSubcategoryActivity target;

  /**
   * Clickable views are kept here as plain View references so unbind can still detach their
   * listeners after the activity's typed fields have been nulled. Each field below follows the
   * same rule, one per view that gets a listener.
   */
  private View viewIvMenu;

  private View viewIvSearch;

  private View viewIvCancel;

  private View viewIvSearchicon;

  private View viewIvOption;

  private View viewIvBack;

  private View viewLlOption;

  private View viewLlBack;

  private View viewLlSearch;

  private View viewLlSearchicon;

  private View viewLlMovie;

  private View viewLlFavourites;

  private View viewLlPlaylist;

  private View viewLlSeries;

  private View viewLlHome;

  /**
   * Must run on the main thread, as annotated. A missing id makes Utils throw with the quoted
   * description in the message, and a view of the wrong class fails in castView, so the layout and
   * the activity's field types have to agree.
   */
  @UiThread
  public MovieSubcategoryActivity_ViewBinding(final MovieSubcategoryActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view: it is found untyped, cast into the activity field,
    // remembered in a private field, then given its listener.
    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_menu, "field 'iv_menu' and method 'onclick'");
    target.iv_menu = Utils.castView(view, R.id.iv_menu, "field 'iv_menu'", ImageView.class);
    viewIvMenu = view;
    // Listener numbers do not follow binding order. iv_menu gets listener 1, while ll_searchicon,
    // bound much later, gets listener 2, so match listeners to views by these lines rather than by
    // number.
    view.setOnClickListener(new MovieSubcategoryClickListener1(this, target));
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // Views looked up with findRequiredViewAsType, like this one, get no listener and no private
    // field, so unbind only nulls them.
    target.tv_no_movie_found = Utils.findRequiredViewAsType(source, R.id.tv_no_movie_found, "field 'tv_no_movie_found'", TextView.class);
    target.ll_search_appbar = Utils.findRequiredViewAsType(source, R.id.ll_search_appbar, "field 'll_search_appbar'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'iv_search' and method 'onclick'");
    target.iv_search = Utils.castView(view, R.id.iv_search, "field 'iv_search'", ImageView.class);
    viewIvSearch = view;
    view.setOnClickListener(new MovieSubcategoryClickListener8(this, target));
    view = Utils.findRequiredView(source, R.id.iv_cancel, "field 'iv_cancel' and method 'onclick'");
    target.iv_cancel = Utils.castView(view, R.id.iv_cancel, "field 'iv_cancel'", ImageView.class);
    viewIvCancel = view;
    view.setOnClickListener(new MovieSubcategoryClickListener9(this, target));
    target.et_searchText = Utils.findRequiredViewAsType(source, R.id.et_searchText, "field 'et_searchText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_searchicon, "field 'iv_searchicon' and method 'onclick'");
    target.iv_searchicon = Utils.castView(view, R.id.iv_searchicon, "field 'iv_searchicon'", ImageView.class);
    viewIvSearchicon = view;
    view.setOnClickListener(new MovieSubcategoryClickListener10(this, target));
    target.rl_appbar = Utils.findRequiredViewAsType(source, R.id.rl_appbar, "field 'rl_appbar'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_option, "field 'iv_option' and method 'onclick'");
    target.iv_option = Utils.castView(view, R.id.iv_option, "field 'iv_option'", ImageView.class);
    viewIvOption = view;
    view.setOnClickListener(new MovieSubcategoryClickListener11(this, target));
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onclick'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new MovieSubcategoryClickListener12(this, target));
    view = Utils.findRequiredView(source, R.id.ll_option, "field 'll_option' and method 'onclick'");
    target.ll_option = Utils.castView(view, R.id.ll_option, "field 'll_option'", LinearLayout.class);
    viewLlOption = view;
    view.setOnClickListener(new MovieSubcategoryClickListener13(this, target));
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'll_back' and method 'onclick'");
    target.ll_back = Utils.castView(view, R.id.ll_back, "field 'll_back'", LinearLayout.class);
    viewLlBack = view;
    view.setOnClickListener(new MovieSubcategoryClickListener14(this, target));
    view = Utils.findRequiredView(source, R.id.ll_search, "field 'll_search' and method 'onclick'");
    target.ll_search = Utils.castView(view, R.id.ll_search, "field 'll_search'", LinearLayout.class);
    viewLlSearch = view;
    view.setOnClickListener(new MovieSubcategoryClickListener15(this, target));
    view = Utils.findRequiredView(source, R.id.ll_searchicon, "field 'll_searchicon' and method 'onclick'");
    target.ll_searchicon = Utils.castView(view, R.id.ll_searchicon, "field 'll_searchicon'", LinearLayout.class);
    viewLlSearchicon = view;
    view.setOnClickListener(new MovieSubcategoryClickListener2(this, target));
    target.ll_no_data_found = Utils.findRequiredViewAsType(source, R.id.ll_no_data_found, "field 'll_no_data_found'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_movie, "field 'll_movie' and method 'onclick'");
    target.ll_movie = Utils.castView(view, R.id.ll_movie, "field 'll_movie'", LinearLayout.class);
    viewLlMovie = view;
    view.setOnClickListener(new MovieSubcategoryClickListener3(this, target));
    view = Utils.findRequiredView(source, R.id.ll_favourites, "field 'll_favourites' and method 'onclick'");
    target.ll_favourites = Utils.castView(view, R.id.ll_favourites, "field 'll_favourites'", LinearLayout.class);
    viewLlFavourites = view;
    view.setOnClickListener(new MovieSubcategoryClickListener4(this, target));
    view = Utils.findRequiredView(source, R.id.ll_playlist, "field 'll_playlist' and method 'onclick'");
    target.ll_playlist = Utils.castView(view, R.id.ll_playlist, "field 'll_playlist'", LinearLayout.class);
    viewLlPlaylist = view;
    view.setOnClickListener(new MovieSubcategoryClickListener5(this, target));
    view = Utils.findRequiredView(source, R.id.ll_series, "field 'll_series' and method 'onclick'");
    target.ll_series = Utils.castView(view, R.id.ll_series, "field 'll_series'", LinearLayout.class);
    viewLlSeries = view;
    view.setOnClickListener(new MovieSubcategoryClickListener6(this, target));
    // These text and image views are bound without listeners. Of the movie, favourites, playlist,
    // series and home entries, only the LinearLayouts bound above receive clicks.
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
    viewLlHome = view;
    view.setOnClickListener(new MovieSubcategoryClickListener7(this, target));
    target.iv_home = Utils.findRequiredViewAsType(source, R.id.iv_home, "field 'iv_home'", ImageView.class);
    target.tv_home = Utils.findRequiredViewAsType(source, R.id.tv_home, "field 'tv_home'", TextView.class);
  }

  /**
   * Releases the activity's view references and detaches every listener; it may be called at most
   * once.
   */
  @Override
  public void unbind() {
    MovieSubcategoryActivity target = this.target;
    // A second call finds target already null and throws, so callers must track whether they have
    // already unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field loop so the guard above fires on any later call, even one made
    // after a failure further down.
    this.target = null;

    // Nulling every bound field leaves the activity holding no view from this layout; code that
    // reads these fields after unbinding sees null.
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

    // Each listener was constructed with this binding and the activity. Removing it from the view
    // drops the view's reference to that listener, and nulling the field lets the view go. The
    // same pair of steps repeats for all fifteen clickable views.
    viewIvMenu.setOnClickListener(null);
    viewIvMenu = null;
    viewIvSearch.setOnClickListener(null);
    viewIvSearch = null;
    viewIvCancel.setOnClickListener(null);
    viewIvCancel = null;
    viewIvSearchicon.setOnClickListener(null);
    viewIvSearchicon = null;
    viewIvOption.setOnClickListener(null);
    viewIvOption = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewLlOption.setOnClickListener(null);
    viewLlOption = null;
    viewLlBack.setOnClickListener(null);
    viewLlBack = null;
    viewLlSearch.setOnClickListener(null);
    viewLlSearch = null;
    viewLlSearchicon.setOnClickListener(null);
    viewLlSearchicon = null;
    viewLlMovie.setOnClickListener(null);
    viewLlMovie = null;
    viewLlFavourites.setOnClickListener(null);
    viewLlFavourites = null;
    viewLlPlaylist.setOnClickListener(null);
    viewLlPlaylist = null;
    viewLlSeries.setOnClickListener(null);
    viewLlSeries = null;
    viewLlHome.setOnClickListener(null);
    viewLlHome = null;
  }
}
