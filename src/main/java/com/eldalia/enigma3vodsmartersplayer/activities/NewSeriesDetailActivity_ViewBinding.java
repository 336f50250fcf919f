/*
 * Wires a NewSeriesDetailActivity to the views of an already inflated layout: the constructor
 * looks up each view by its resource id under a source view, stores it in the matching activity
 * field, and gives the clickable ones a click listener. For each clickable view the binding also
 * keeps its own reference, so unbind can later detach the listeners even after the activity's
 * fields are cleared. The constructor must run first, on the UI thread. unbind may be called once,
 * and it clears both the activity fields and the listeners.
 */
package com.eldalia.enigma3vodsmartersplayer.activities;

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

/**
 * Implements ButterKnife's Unbinder, so the owner can release the bindings with unbind once the
 * views are no longer needed.
 */
public class NewSeriesDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by the first unbind call; a null value here is how unbind
   * detects a second call.
   */
  private NewSeriesDetailActivity target;

  /**
   * One of the 18 fields that each hold a view that got a click listener. They are separate from
   * the activity's fields so unbind still has the views after nulling target's fields.
   */
  private View viewSeasonTitle;

  private View viewSeriesName;

  private View viewSeasonTitleLayout;

  private View viewFavourite;

  private View viewViewPager;

  private View viewDown;

  private View viewVideoLayout;

  private View viewBack;

  private View viewPlay;

  private View viewSeasonFocus;

  private View viewHeartFavourite;

  private View viewMovie;

  private View viewFavourites;

  private View viewAddPlaylist;

  private View viewSeries;

  private View viewPlaylist;

  private View viewWatchTrailer;

  private View viewHome;

  /**
   * The constructor requires every id used here to exist under source. A missing view or a view of
   * the wrong class makes the Utils lookup throw, with the quoted description string in the
   * message, and the bindings made before that point stay in place.
   */
  @UiThread
  public NewSeriesDetailActivity_ViewBinding(final NewSeriesDetailActivity target,
      View source) {
    this.target = target;

    // A single scratch variable reused for each clickable view: it is looked up, cast into the
    // activity field, saved in a binding field, and then given its listener.
    View view;
    // findRequiredView returns a plain View, and castView then checks it is a TextView. The
    // description string names both the field and the 'onclick' method, so a failure message
    // points at both uses.
    view = Utils.findRequiredView(source, R.id.tv_season_title, "field 'tv_season_title' and method 'onclick'");
    target.tv_season_title = Utils.castView(view, R.id.tv_season_title, "field 'tv_season_title'", TextView.class);
    viewSeasonTitle = view;
    // The listener is built from this binding and the target. Each clickable view gets its own
    // listener class, even though every description names the same 'onclick' method.
    view.setOnClickListener(new SeasonTitleClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_series_name, "field 'tv_series_name' and method 'onclick'");
    target.tv_series_name = Utils.castView(view, R.id.tv_series_name, "field 'tv_series_name'", TextView.class);
    viewSeriesName = view;
    view.setOnClickListener(new SeriesNameClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_season_title, "field 'll_season_title' and method 'onclick'");
    target.ll_season_title = Utils.castView(view, R.id.ll_season_title, "field 'll_season_title'", LinearLayout.class);
    viewSeasonTitleLayout = view;
    view.setOnClickListener(new SeasonTitleLayoutClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_favourite, "field 'tv_favourite' and method 'onclick'");
    target.tv_favourite = Utils.castView(view, R.id.tv_favourite, "field 'tv_favourite'", TextView.class);
    viewFavourite = view;
    view.setOnClickListener(new FavouriteClickListener(this, target));
    // Views that are only displayed go through findRequiredViewAsType, which does the lookup and
    // the cast in one call. No binding field keeps them, because no listener has to be removed
    // from them later.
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
    // The ViewPager gets a click listener like the plain buttons. Its binding field viewViewPager
    // keeps it so unbind can remove that listener.
    view = Utils.findRequiredView(source, R.id.viewPager, "field 'viewPager' and method 'onclick'");
    target.viewPager = Utils.castView(view, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    viewViewPager = view;
    view.setOnClickListener(new ViewPagerClickListener(this, target));
    // The nested scroll container is bound only as a field; it gets no listener.
    target.nested_other_data = Utils.findRequiredViewAsType(source, R.id.nested_other_data, "field 'nested_other_data'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.iv_down, "field 'iv_down' and method 'onclick'");
    target.iv_down = Utils.castView(view, R.id.iv_down, "field 'iv_down'", ImageView.class);
    viewDown = view;
    view.setOnClickListener(new DownClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_videolayout, "field 'rl_videolayout' and method 'onclick'");
    target.rl_videolayout = Utils.castView(view, R.id.rl_videolayout, "field 'rl_videolayout'", RelativeLayout.class);
    viewVideoLayout = view;
    view.setOnClickListener(new VideoLayoutClickListener(this, target));
    target.ll_director = Utils.findRequiredViewAsType(source, R.id.ll_director, "field 'll_director'", LinearLayout.class);
    target.ll_rating = Utils.findRequiredViewAsType(source, R.id.ll_rating, "field 'll_rating'", LinearLayout.class);
    target.ll_genre = Utils.findRequiredViewAsType(source, R.id.ll_genre, "field 'll_genre'", LinearLayout.class);
    target.ll_cast = Utils.findRequiredViewAsType(source, R.id.ll_cast, "field 'll_cast'", LinearLayout.class);
    target.ll_plot = Utils.findRequiredViewAsType(source, R.id.ll_plot, "field 'll_plot'", LinearLayout.class);
    target.ll_release_date = Utils.findRequiredViewAsType(source, R.id.ll_release_date, "field 'll_release_date'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onclick'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    viewBack = view;
    view.setOnClickListener(new BackClickListener(this, target));
    // ll_progress is bound for display only, with no listener.
    target.ll_progress = Utils.findRequiredViewAsType(source, R.id.ll_progress, "field 'll_progress'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_play, "field 'iv_play' and method 'onclick'");
    target.iv_play = Utils.castView(view, R.id.iv_play, "field 'iv_play'", ImageView.class);
    viewPlay = view;
    view.setOnClickListener(new PlayClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_season_focus, "field 'll_season_focus' and method 'onclick'");
    target.ll_season_focus = Utils.castView(view, R.id.ll_season_focus, "field 'll_season_focus'", LinearLayout.class);
    viewSeasonFocus = view;
    view.setOnClickListener(new SeasonFocusClickListener(this, target));
    target.rl_new_series_outer = Utils.findRequiredViewAsType(source, R.id.rl_new_series_outer, "field 'rl_new_series_outer'", RelativeLayout.class);
    target.iv_favourite_heart = Utils.findRequiredViewAsType(source, R.id.iv_favourite_heart, "field 'iv_favourite_heart'", ImageView.class);
    // The id here is ll_heart_favourite but the field is ll_heart_favouritel. The description
    // string uses the field name, so a lookup failure reports 'll_heart_favouritel'.
    view = Utils.findRequiredView(source, R.id.ll_heart_favourite, "field 'll_heart_favouritel' and method 'onclick'");
    target.ll_heart_favouritel = Utils.castView(view, R.id.ll_heart_favourite, "field 'll_heart_favouritel'", LinearLayout.class);
    viewHeartFavourite = view;
    view.setOnClickListener(new HeartFavouriteClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_movie, "field 'll_movie' and method 'onclick'");
    target.ll_movie = Utils.castView(view, R.id.ll_movie, "field 'll_movie'", LinearLayout.class);
    viewMovie = view;
    view.setOnClickListener(new MovieClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_favourites, "field 'll_favourites' and method 'onclick'");
    target.ll_favourites = Utils.castView(view, R.id.ll_favourites, "field 'll_favourites'", LinearLayout.class);
    viewFavourites = view;
    view.setOnClickListener(new FavouritesClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_add_playlist, "field 'll_add_playlist' and method 'onclick'");
    target.ll_add_playlist = Utils.castView(view, R.id.ll_add_playlist, "field 'll_add_playlist'", LinearLayout.class);
    viewAddPlaylist = view;
    view.setOnClickListener(new AddPlaylistClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_series, "field 'll_series' and method 'onclick'");
    target.ll_series = Utils.castView(view, R.id.ll_series, "field 'll_series'", LinearLayout.class);
    viewSeries = view;
    view.setOnClickListener(new SeriesClickListener(this, target));
    target.tv_movie = Utils.findRequiredViewAsType(source, R.id.tv_movie, "field 'tv_movie'", TextView.class);
    target.tv_favourites = Utils.findRequiredViewAsType(source, R.id.tv_favourites, "field 'tv_favourites'", TextView.class);
    target.tv_series = Utils.findRequiredViewAsType(source, R.id.tv_series, "field 'tv_series'", TextView.class);
    target.iv_series = Utils.findRequiredViewAsType(source, R.id.iv_series, "field 'iv_series'", ImageView.class);
    target.iv_favourite = Utils.findRequiredViewAsType(source, R.id.iv_favourite, "field 'iv_favourite'", ImageView.class);
    target.iv_playlist = Utils.findRequiredViewAsType(source, R.id.iv_playlist, "field 'iv_playlist'", ImageView.class);
    target.iv_movie = Utils.findRequiredViewAsType(source, R.id.iv_movie, "field 'iv_movie'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_playlist, "field 'll_playlist' and method 'onclick'");
    target.ll_playlist = Utils.castView(view, R.id.ll_playlist, "field 'll_playlist'", LinearLayout.class);
    viewPlaylist = view;
    // The playlist row uses the listener class PlaylistClickListener2, while tv_playlist (bound
    // earlier) gets no listener.
    view.setOnClickListener(new PlaylistClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.ll_watch_tailler, "field 'll_watch_tailler' and method 'onclick'");
    target.ll_watch_tailler = Utils.castView(view, R.id.ll_watch_tailler, "field 'll_watch_tailler'", LinearLayout.class);
    viewWatchTrailer = view;
    view.setOnClickListener(new WatchTrailerClickListener(this, target));
    // A container bound for display only; its children ll_favourites, ll_add_playlist and
    // ll_watch_tailler (by name) are bound separately with their own listeners.
    target.ll_option_fav_pl_wt = Utils.findRequiredViewAsType(source, R.id.ll_option_fav_pl_wt, "field 'll_option_fav_pl_wt'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_home, "field 'll_home' and method 'onclick'");
    target.ll_home = Utils.castView(view, R.id.ll_home, "field 'll_home'", LinearLayout.class);
    viewHome = view;
    // ll_home is the last clickable view. iv_home and tv_home below are bound without listeners,
    // so clicks are handled only at the row level.
    view.setOnClickListener(new HomeClickListener(this, target));
    target.iv_home = Utils.findRequiredViewAsType(source, R.id.iv_home, "field 'iv_home'", ImageView.class);
    target.tv_home = Utils.findRequiredViewAsType(source, R.id.tv_home, "field 'tv_home'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying the field to a local lets the method clear this.target at once and still reach the
    // activity's fields below.
    NewSeriesDetailActivity target = this.target;
    // A second call finds target already null and throws IllegalStateException instead of failing
    // silently. For example, bind, then unbind (which succeeds), then unbind again, which throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field before the rest of the work means the binding no longer references the
    // activity, even if a later step throws.
    this.target = null;

    // Nulls the 49 activity fields set in the constructor, so the activity no longer holds the
    // view tree through them.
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

    // Listeners are removed through the binding's own view fields, because target's fields were
    // nulled above. Removing them drops each listener's references to this binding and the target.
    viewSeasonTitle.setOnClickListener(null);
    viewSeasonTitle = null;
    viewSeriesName.setOnClickListener(null);
    viewSeriesName = null;
    viewSeasonTitleLayout.setOnClickListener(null);
    viewSeasonTitleLayout = null;
    viewFavourite.setOnClickListener(null);
    viewFavourite = null;
    viewViewPager.setOnClickListener(null);
    viewViewPager = null;
    viewDown.setOnClickListener(null);
    viewDown = null;
    viewVideoLayout.setOnClickListener(null);
    viewVideoLayout = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewPlay.setOnClickListener(null);
    viewPlay = null;
    viewSeasonFocus.setOnClickListener(null);
    viewSeasonFocus = null;
    viewHeartFavourite.setOnClickListener(null);
    viewHeartFavourite = null;
    viewMovie.setOnClickListener(null);
    viewMovie = null;
    viewFavourites.setOnClickListener(null);
    viewFavourites = null;
    viewAddPlaylist.setOnClickListener(null);
    viewAddPlaylist = null;
    viewSeries.setOnClickListener(null);
    viewSeries = null;
    viewPlaylist.setOnClickListener(null);
    viewPlaylist = null;
    viewWatchTrailer.setOnClickListener(null);
    viewWatchTrailer = null;
    // The last of the 18 listener removals. After this, all binding fields are null and the object
    // holds no views or activity.
    viewHome.setOnClickListener(null);
    viewHome = null;
  }
}
