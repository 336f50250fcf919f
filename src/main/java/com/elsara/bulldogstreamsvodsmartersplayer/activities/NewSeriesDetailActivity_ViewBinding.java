/*
 * Connects the views of a series detail screen to fields of NewSeriesDetailActivity and attaches a
 * click listener to eighteen of them. The constructor resolves each view by id inside the source
 * root and assigns it to the matching activity field. For a clickable view it also keeps the view
 * in a private field of this binding and installs a listener built from both the binding and the
 * activity. unbind clears every activity field, then uses those stored views to detach the
 * listeners, so the two lists must change together when a view is added or removed.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braritix.fhdmoviesprosmartersplayer.R;

public class NewSeriesDetailActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; that null is how a second unbind call is detected.
   */
  private NewSeriesDetailActivity target;

  /**
   * Each private View field below holds a view that was given a click listener, kept solely so
   * unbind can clear that listener; none of them is read anywhere else in this class.
   */
  private View seasonTitleView;

  private View seriesNameView;

  private View seasonTitleLayoutView;

  private View favouriteView;

  private View viewPagerView;

  private View downView;

  private View videoLayoutView;

  private View backView;

  private View playView;

  private View seasonFocusView;

  private View heartFavouriteView;

  private View movieView;

  private View favouritesView;

  private View addPlaylistView;

  private View seriesView;

  private View playlistView;

  private View watchTrailerView;

  private View homeView;

  /**
   * Any id missing from the layout under source makes its lookup throw, so that layout must
   * contain every id referenced here; the order of lookups only decides which missing id is
   * reported first.
   */
  @UiThread
  public NewSeriesDetailActivity_ViewBinding(final NewSeriesDetailActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views are fetched as a plain View, cast to the field type, remembered in a binding
    // field and then given a listener, in that order; a view of the wrong type fails at the cast
    // before any listener is attached.
    view = Utils.findRequiredView(source, R.id.tv_season_title, "field 'tv_season_title' and method 'onclick'");
    target.tv_season_title = Utils.castView(view, R.id.tv_season_title, "field 'tv_season_title'", TextView.class);
    seasonTitleView = view;
    // The listener receives this binding and the activity; which activity method it calls is
    // decided inside that listener class.
    view.setOnClickListener(new SeriesViewClickListener1(this, target));
    view = Utils.findRequiredView(source, R.id.tv_series_name, "field 'tv_series_name' and method 'onclick'");
    target.tv_series_name = Utils.castView(view, R.id.tv_series_name, "field 'tv_series_name'", TextView.class);
    seriesNameView = view;
    view.setOnClickListener(new SeriesViewClickListener11(this, target));
    view = Utils.findRequiredView(source, R.id.ll_season_title, "field 'll_season_title' and method 'onclick'");
    target.ll_season_title = Utils.castView(view, R.id.ll_season_title, "field 'll_season_title'", LinearLayout.class);
    seasonTitleLayoutView = view;
    view.setOnClickListener(new SeasonTitleLayoutClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_favourite, "field 'tv_favourite' and method 'onclick'");
    target.tv_favourite = Utils.castView(view, R.id.tv_favourite, "field 'tv_favourite'", TextView.class);
    favouriteView = view;
    view.setOnClickListener(new NewSeriesFavouriteClickListener(this, target));
    // Views without a listener are found and cast in one step and need no binding field, since
    // unbind has nothing to detach from them.
    target.ll_movie_detail = Utils.findRequiredViewAsType(source, R.id.ll_movie_detail, "field 'll_movie_detail'", LinearLayout.class);
    target.tv_director = Utils.findRequiredViewAsType(source, R.id.tv_director, "field 'tv_director'", TextView.class);
    target.ll_inner_movie_detail = Utils.findRequiredViewAsType(source, R.id.ll_inner_movie_detail, "field 'll_inner_movie_detail'", LinearLayout.class);
    target.ll_other_data = Utils.findRequiredViewAsType(source, R.id.ll_other_data, "field 'll_other_data'", LinearLayout.class);
    target.tv_release_date = Utils.findRequiredViewAsType(source, R.id.tv_release_date, "field 'tv_release_date'", TextView.class);
    target.tv_rating = Utils.findRequiredViewAsType(source, R.id.tv_rating, "field 'tv_rating'", TextView.class);
    target.tv_genre = Utils.findRequiredViewAsType(source, R.id.tv_genre, "field 'tv_genre'", TextView.class);
    target.tv_cast = Utils.findRequiredViewAsType(source, R.id.tv_cast, "field 'tv_cast'", TextView.class);
    target.tv_plot = Utils.findRequiredViewAsType(source, R.id.tv_plot, "field 'tv_plot'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tv_playlist = Utils.findRequiredViewAsType(source, R.id.tv_playlist, "field 'tv_playlist'", TextView.class);
    // The ViewPager is also clickable here, so it follows the four-step listener pattern rather
    // than the one-step lookup.
    view = Utils.findRequiredView(source, R.id.viewPager, "field 'viewPager' and method 'onclick'");
    target.viewPager = Utils.castView(view, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    viewPagerView = view;
    view.setOnClickListener(new ViewPagerClickListener(this, target));
    target.nested_other_data = Utils.findRequiredViewAsType(source, R.id.nested_other_data, "field 'nested_other_data'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.iv_down, "field 'iv_down' and method 'onclick'");
    target.iv_down = Utils.castView(view, R.id.iv_down, "field 'iv_down'", ImageView.class);
    downView = view;
    view.setOnClickListener(new DownClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_videolayout, "field 'rl_videolayout' and method 'onclick'");
    target.rl_videolayout = Utils.castView(view, R.id.rl_videolayout, "field 'rl_videolayout'", RelativeLayout.class);
    videoLayoutView = view;
    view.setOnClickListener(new VideoLayoutClickListener(this, target));
    target.ll_director = Utils.findRequiredViewAsType(source, R.id.ll_director, "field 'll_director'", LinearLayout.class);
    target.ll_rating = Utils.findRequiredViewAsType(source, R.id.ll_rating, "field 'll_rating'", LinearLayout.class);
    target.ll_genre = Utils.findRequiredViewAsType(source, R.id.ll_genre, "field 'll_genre'", LinearLayout.class);
    target.ll_cast = Utils.findRequiredViewAsType(source, R.id.ll_cast, "field 'll_cast'", LinearLayout.class);
    target.ll_plot = Utils.findRequiredViewAsType(source, R.id.ll_plot, "field 'll_plot'", LinearLayout.class);
    target.ll_release_date = Utils.findRequiredViewAsType(source, R.id.ll_release_date, "field 'll_release_date'", LinearLayout.class);
    // iv_back and iv_play each get a listener class of their own instead of one of the numbered
    // SeriesViewClickListener classes, but every listener is constructed the same way, from this
    // binding and the activity.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onclick'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    backView = view;
    view.setOnClickListener(new NewSeriesBackClickListener(this, target));
    target.ll_progress = Utils.findRequiredViewAsType(source, R.id.ll_progress, "field 'll_progress'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_play, "field 'iv_play' and method 'onclick'");
    target.iv_play = Utils.castView(view, R.id.iv_play, "field 'iv_play'", ImageView.class);
    playView = view;
    view.setOnClickListener(new PlayClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_season_focus, "field 'll_season_focus' and method 'onclick'");
    target.ll_season_focus = Utils.castView(view, R.id.ll_season_focus, "field 'll_season_focus'", LinearLayout.class);
    seasonFocusView = view;
    view.setOnClickListener(new SeriesViewClickListener10(this, target));
    target.rl_new_series_outer = Utils.findRequiredViewAsType(source, R.id.rl_new_series_outer, "field 'rl_new_series_outer'", RelativeLayout.class);
    target.iv_favourite_heart = Utils.findRequiredViewAsType(source, R.id.iv_favourite_heart, "field 'iv_favourite_heart'", ImageView.class);
    // The field name ll_heart_favouritel differs from the id ll_heart_favourite; the lookup uses
    // the id, while the string only labels the error if the id is missing.
    view = Utils.findRequiredView(source, R.id.ll_heart_favourite, "field 'll_heart_favouritel' and method 'onclick'");
    target.ll_heart_favouritel = Utils.castView(view, R.id.ll_heart_favourite, "field 'll_heart_favouritel'", LinearLayout.class);
    heartFavouriteView = view;
    view.setOnClickListener(new SeriesViewClickListener8(this, target));
    view = Utils.findRequiredView(source, R.id.ll_movie, "field 'll_movie' and method 'onclick'");
    target.ll_movie = Utils.castView(view, R.id.ll_movie, "field 'll_movie'", LinearLayout.class);
    movieView = view;
    view.setOnClickListener(new SeriesViewClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.ll_favourites, "field 'll_favourites' and method 'onclick'");
    target.ll_favourites = Utils.castView(view, R.id.ll_favourites, "field 'll_favourites'", LinearLayout.class);
    favouritesView = view;
    view.setOnClickListener(new SeriesViewClickListener3(this, target));
    view = Utils.findRequiredView(source, R.id.ll_add_playlist, "field 'll_add_playlist' and method 'onclick'");
    target.ll_add_playlist = Utils.castView(view, R.id.ll_add_playlist, "field 'll_add_playlist'", LinearLayout.class);
    addPlaylistView = view;
    view.setOnClickListener(new SeriesViewClickListener4(this, target));
    view = Utils.findRequiredView(source, R.id.ll_series, "field 'll_series' and method 'onclick'");
    target.ll_series = Utils.castView(view, R.id.ll_series, "field 'll_series'", LinearLayout.class);
    seriesView = view;
    view.setOnClickListener(new SeriesViewClickListener5(this, target));
    target.tv_movie = Utils.findRequiredViewAsType(source, R.id.tv_movie, "field 'tv_movie'", TextView.class);
    target.tv_favourites = Utils.findRequiredViewAsType(source, R.id.tv_favourites, "field 'tv_favourites'", TextView.class);
    target.tv_series = Utils.findRequiredViewAsType(source, R.id.tv_series, "field 'tv_series'", TextView.class);
    target.iv_series = Utils.findRequiredViewAsType(source, R.id.iv_series, "field 'iv_series'", ImageView.class);
    target.iv_favourite = Utils.findRequiredViewAsType(source, R.id.iv_favourite, "field 'iv_favourite'", ImageView.class);
    target.iv_playlist = Utils.findRequiredViewAsType(source, R.id.iv_playlist, "field 'iv_playlist'", ImageView.class);
    target.iv_movie = Utils.findRequiredViewAsType(source, R.id.iv_movie, "field 'iv_movie'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_playlist, "field 'll_playlist' and method 'onclick'");
    target.ll_playlist = Utils.castView(view, R.id.ll_playlist, "field 'll_playlist'", LinearLayout.class);
    playlistView = view;
    view.setOnClickListener(new SeriesViewClickListener6(this, target));
    view = Utils.findRequiredView(source, R.id.ll_watch_tailler, "field 'll_watch_tailler' and method 'onclick'");
    target.ll_watch_tailler = Utils.castView(view, R.id.ll_watch_tailler, "field 'll_watch_tailler'", LinearLayout.class);
    watchTrailerView = view;
    view.setOnClickListener(new SeriesViewClickListener9(this, target));
    target.ll_option_fav_pl_wt = Utils.findRequiredViewAsType(source, R.id.ll_option_fav_pl_wt, "field 'll_option_fav_pl_wt'", LinearLayout.class);
    // ll_home is bound with a listener, while iv_home and tv_home are bound only as fields.
    view = Utils.findRequiredView(source, R.id.ll_home, "field 'll_home' and method 'onclick'");
    target.ll_home = Utils.castView(view, R.id.ll_home, "field 'll_home'", LinearLayout.class);
    homeView = view;
    view.setOnClickListener(new SeriesViewClickListener7(this, target));
    target.iv_home = Utils.findRequiredViewAsType(source, R.id.iv_home, "field 'iv_home'", ImageView.class);
    target.tv_home = Utils.findRequiredViewAsType(source, R.id.tv_home, "field 'tv_home'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewSeriesDetailActivity target = this.target;
    // Throws on a second call, because the first call has already set this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields makes the activity stop referencing the views; any later activity code
    // that reads them will see null.
    target.tv_season_title = null;
    target.tv_series_name = null;
    target.ll_season_title = null;
    target.tv_favourite = null;
    target.ll_movie_detail = null;
    target.tv_director = null;
    target.ll_inner_movie_detail = null;
    target.ll_other_data = null;
    target.tv_release_date = null;
    target.tv_rating = null;
    target.tv_genre = null;
    target.tv_cast = null;
    target.tv_plot = null;
    target.recyclerView = null;
    target.tv_playlist = null;
    target.viewPager = null;
    target.nested_other_data = null;
    target.iv_down = null;
    target.rl_videolayout = null;
    target.ll_director = null;
    target.ll_rating = null;
    target.ll_genre = null;
    target.ll_cast = null;
    target.ll_plot = null;
    target.ll_release_date = null;
    target.iv_back = null;
    target.ll_progress = null;
    target.iv_play = null;
    target.ll_season_focus = null;
    target.rl_new_series_outer = null;
    target.iv_favourite_heart = null;
    target.ll_heart_favouritel = null;
    target.ll_movie = null;
    target.ll_favourites = null;
    target.ll_add_playlist = null;
    target.ll_series = null;
    target.tv_movie = null;
    target.tv_favourites = null;
    target.tv_series = null;
    target.iv_series = null;
    target.iv_favourite = null;
    target.iv_playlist = null;
    target.iv_movie = null;
    target.ll_playlist = null;
    target.ll_watch_tailler = null;
    target.ll_option_fav_pl_wt = null;
    target.ll_home = null;
    target.iv_home = null;
    target.tv_home = null;

    // Each stored view loses its listener, since the listener holds the activity and would
    // otherwise keep it reachable from the view tree; every stored view was set in the
    // constructor, so none is null here on the first call.
    seasonTitleView.setOnClickListener(null);
    seasonTitleView = null;
    seriesNameView.setOnClickListener(null);
    seriesNameView = null;
    seasonTitleLayoutView.setOnClickListener(null);
    seasonTitleLayoutView = null;
    favouriteView.setOnClickListener(null);
    favouriteView = null;
    viewPagerView.setOnClickListener(null);
    viewPagerView = null;
    downView.setOnClickListener(null);
    downView = null;
    videoLayoutView.setOnClickListener(null);
    videoLayoutView = null;
    backView.setOnClickListener(null);
    backView = null;
    playView.setOnClickListener(null);
    playView = null;
    seasonFocusView.setOnClickListener(null);
    seasonFocusView = null;
    heartFavouriteView.setOnClickListener(null);
    heartFavouriteView = null;
    movieView.setOnClickListener(null);
    movieView = null;
    favouritesView.setOnClickListener(null);
    favouritesView = null;
    addPlaylistView.setOnClickListener(null);
    addPlaylistView = null;
    seriesView.setOnClickListener(null);
    seriesView = null;
    playlistView.setOnClickListener(null);
    playlistView = null;
    watchTrailerView.setOnClickListener(null);
    watchTrailerView = null;
    // homeView is the last of the eighteen stored views; any new clickable binding needs its own
    // pair of lines in this block as well as a field above.
    homeView.setOnClickListener(null);
    homeView = null;
  }
}
