/*
 * Connects a series detail screen to its layout by finding each required view under a root view
 * and storing it in a field of NewSeriesDetailActivity. Eighteen of those views also get their own
 * click listener object, each built from this binding and the activity, and the binding keeps its
 * own reference to each of those views. Until unbind runs, the activity's view fields stay filled
 * and those views keep their listeners. unbind clears the activity's fields, removes each listener
 * and drops the held views, and it works only once, after the constructor has run.
 */
package com.braritix.fhdmoviesprosmartersplayer.activities;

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
 * Implements Unbinder, so its owner can release the views through a single unbind() call and needs
 * no knowledge of the individual fields.
 */
public class NewSeriesDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the views. It is set in the constructor and set to null in unbind,
   * and unbind uses that null to refuse a second call.
   */
  private NewSeriesDetailActivity target;

  /**
   * Each view field here holds a view that has a click listener. unbind uses them to remove the
   * listeners after it has nulled the activity's fields.
   */
  private View viewTvSeasonTitle;

  private View viewTvSeriesName;

  private View viewLlSeasonTitle;

  private View viewTvFavourite;

  private View viewViewPager;

  private View viewIvDown;

  private View viewRlVideolayout;

  private View viewIvBack;

  private View viewIvPlay;

  private View viewLlSeasonFocus;

  private View viewLlHeartFavourite;

  private View viewLlMovie;

  private View viewLlFavourites;

  private View viewLlAddPlaylist;

  private View viewLlSeries;

  private View viewLlPlaylist;

  private View viewLlWatchTailler;

  private View viewLlHome;

  @UiThread
  public NewSeriesDetailActivity_ViewBinding(NewSeriesDetailActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views use two steps: findRequiredView finds the view, then castView checks its
    // type. The raw View is kept in a field of this class so its listener can be removed later.
    // The quoted text only names the field and method in the error message when the lookup fails.
    view = Utils.findRequiredView(source, R.id.tv_season_title, "field 'tv_season_title' and method 'onclick'");
    // If the layout had, for example, an ImageView under tv_season_title, castView would throw,
    // and its message would name "field 'tv_season_title'" instead of failing later at a click.
    target.tv_season_title = Utils.castView(view, R.id.tv_season_title, "field 'tv_season_title'", TextView.class);
    viewTvSeasonTitle = view;
    // Each listener is given both this binding and the activity. Removing the listener in unbind
    // therefore also drops the view's path back to the activity through it.
    view.setOnClickListener(new NewSeriesDetailClick1(this, target));
    view = Utils.findRequiredView(source, R.id.tv_series_name, "field 'tv_series_name' and method 'onclick'");
    target.tv_series_name = Utils.castView(view, R.id.tv_series_name, "field 'tv_series_name'", TextView.class);
    viewTvSeriesName = view;
    view.setOnClickListener(new NewSeriesDetailClick2(this, target));
    view = Utils.findRequiredView(source, R.id.ll_season_title, "field 'll_season_title' and method 'onclick'");
    target.ll_season_title = Utils.castView(view, R.id.ll_season_title, "field 'll_season_title'", LinearLayout.class);
    viewLlSeasonTitle = view;
    view.setOnClickListener(new NewSeriesDetailClick3(this, target));
    view = Utils.findRequiredView(source, R.id.tv_favourite, "field 'tv_favourite' and method 'onclick'");
    target.tv_favourite = Utils.castView(view, R.id.tv_favourite, "field 'tv_favourite'", TextView.class);
    viewTvFavourite = view;
    view.setOnClickListener(new NewSeriesDetailClick4(this, target));
    // Views with no click handling need only one step, findRequiredViewAsType, which finds and
    // type-checks them at once. The binding keeps no reference of its own to them, so unbind only
    // nulls the activity's field.
    target.ll_movie_detail = Utils.findRequiredViewAsType(source, R.id.ll_movie_detail, "field 'll_movie_detail'", LinearLayout.class);
    // If R.id.tv_director were missing from the layout, this call would throw, and its message
    // would name "field 'tv_director'".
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
    // The ViewPager gets a click listener like the other clickable views, through
    // NewSeriesDetailClick5, and it is kept in viewViewPager so unbind can remove that listener.
    view = Utils.findRequiredView(source, R.id.viewPager, "field 'viewPager' and method 'onclick'");
    target.viewPager = Utils.castView(view, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    viewViewPager = view;
    view.setOnClickListener(new NewSeriesDetailClick5(this, target));
    target.nested_other_data = Utils.findRequiredViewAsType(source, R.id.nested_other_data, "field 'nested_other_data'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.iv_down, "field 'iv_down' and method 'onclick'");
    target.iv_down = Utils.castView(view, R.id.iv_down, "field 'iv_down'", ImageView.class);
    viewIvDown = view;
    view.setOnClickListener(new NewSeriesDetailClick6(this, target));
    view = Utils.findRequiredView(source, R.id.rl_videolayout, "field 'rl_videolayout' and method 'onclick'");
    target.rl_videolayout = Utils.castView(view, R.id.rl_videolayout, "field 'rl_videolayout'", RelativeLayout.class);
    viewRlVideolayout = view;
    view.setOnClickListener(new NewSeriesDetailClick7(this, target));
    target.ll_director = Utils.findRequiredViewAsType(source, R.id.ll_director, "field 'll_director'", LinearLayout.class);
    target.ll_rating = Utils.findRequiredViewAsType(source, R.id.ll_rating, "field 'll_rating'", LinearLayout.class);
    target.ll_genre = Utils.findRequiredViewAsType(source, R.id.ll_genre, "field 'll_genre'", LinearLayout.class);
    target.ll_cast = Utils.findRequiredViewAsType(source, R.id.ll_cast, "field 'll_cast'", LinearLayout.class);
    target.ll_plot = Utils.findRequiredViewAsType(source, R.id.ll_plot, "field 'll_plot'", LinearLayout.class);
    target.ll_release_date = Utils.findRequiredViewAsType(source, R.id.ll_release_date, "field 'll_release_date'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onclick'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new NewSeriesDetailClick8(this, target));
    target.ll_progress = Utils.findRequiredViewAsType(source, R.id.ll_progress, "field 'll_progress'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_play, "field 'iv_play' and method 'onclick'");
    target.iv_play = Utils.castView(view, R.id.iv_play, "field 'iv_play'", ImageView.class);
    viewIvPlay = view;
    view.setOnClickListener(new NewSeriesDetailClick9(this, target));
    view = Utils.findRequiredView(source, R.id.ll_season_focus, "field 'll_season_focus' and method 'onclick'");
    target.ll_season_focus = Utils.castView(view, R.id.ll_season_focus, "field 'll_season_focus'", LinearLayout.class);
    viewLlSeasonFocus = view;
    view.setOnClickListener(new NewSeriesDetailClick10(this, target));
    target.rl_new_series_outer = Utils.findRequiredViewAsType(source, R.id.rl_new_series_outer, "field 'rl_new_series_outer'", RelativeLayout.class);
    target.iv_favourite_heart = Utils.findRequiredViewAsType(source, R.id.iv_favourite_heart, "field 'iv_favourite_heart'", ImageView.class);
    // The id here is ll_heart_favourite, but the activity field and the error text both use
    // ll_heart_favouritel. Any rename must change the field, this text and the matching line in
    // unbind together.
    view = Utils.findRequiredView(source, R.id.ll_heart_favourite, "field 'll_heart_favouritel' and method 'onclick'");
    target.ll_heart_favouritel = Utils.castView(view, R.id.ll_heart_favourite, "field 'll_heart_favouritel'", LinearLayout.class);
    viewLlHeartFavourite = view;
    view.setOnClickListener(new NewSeriesDetailClick11(this, target));
    view = Utils.findRequiredView(source, R.id.ll_movie, "field 'll_movie' and method 'onclick'");
    target.ll_movie = Utils.castView(view, R.id.ll_movie, "field 'll_movie'", LinearLayout.class);
    viewLlMovie = view;
    view.setOnClickListener(new NewSeriesDetailClick12(this, target));
    view = Utils.findRequiredView(source, R.id.ll_favourites, "field 'll_favourites' and method 'onclick'");
    target.ll_favourites = Utils.castView(view, R.id.ll_favourites, "field 'll_favourites'", LinearLayout.class);
    viewLlFavourites = view;
    view.setOnClickListener(new NewSeriesDetailClick13(this, target));
    view = Utils.findRequiredView(source, R.id.ll_add_playlist, "field 'll_add_playlist' and method 'onclick'");
    target.ll_add_playlist = Utils.castView(view, R.id.ll_add_playlist, "field 'll_add_playlist'", LinearLayout.class);
    viewLlAddPlaylist = view;
    view.setOnClickListener(new NewSeriesDetailClick14(this, target));
    view = Utils.findRequiredView(source, R.id.ll_series, "field 'll_series' and method 'onclick'");
    target.ll_series = Utils.castView(view, R.id.ll_series, "field 'll_series'", LinearLayout.class);
    viewLlSeries = view;
    view.setOnClickListener(new NewSeriesDetailClick15(this, target));
    target.tv_movie = Utils.findRequiredViewAsType(source, R.id.tv_movie, "field 'tv_movie'", TextView.class);
    target.tv_favourites = Utils.findRequiredViewAsType(source, R.id.tv_favourites, "field 'tv_favourites'", TextView.class);
    target.tv_series = Utils.findRequiredViewAsType(source, R.id.tv_series, "field 'tv_series'", TextView.class);
    target.iv_series = Utils.findRequiredViewAsType(source, R.id.iv_series, "field 'iv_series'", ImageView.class);
    target.iv_favourite = Utils.findRequiredViewAsType(source, R.id.iv_favourite, "field 'iv_favourite'", ImageView.class);
    target.iv_playlist = Utils.findRequiredViewAsType(source, R.id.iv_playlist, "field 'iv_playlist'", ImageView.class);
    target.iv_movie = Utils.findRequiredViewAsType(source, R.id.iv_movie, "field 'iv_movie'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_playlist, "field 'll_playlist' and method 'onclick'");
    target.ll_playlist = Utils.castView(view, R.id.ll_playlist, "field 'll_playlist'", LinearLayout.class);
    viewLlPlaylist = view;
    view.setOnClickListener(new NewSeriesDetailClick16(this, target));
    view = Utils.findRequiredView(source, R.id.ll_watch_tailler, "field 'll_watch_tailler' and method 'onclick'");
    target.ll_watch_tailler = Utils.castView(view, R.id.ll_watch_tailler, "field 'll_watch_tailler'", LinearLayout.class);
    viewLlWatchTailler = view;
    // The last two clickable views use SeriesDetailViewClickListener1 and 2 in place of the
    // numbered NewSeriesDetailClick classes. They take the same two arguments, and unbind removes
    // them in the same way.
    view.setOnClickListener(new SeriesDetailViewClickListener1(this, target));
    target.ll_option_fav_pl_wt = Utils.findRequiredViewAsType(source, R.id.ll_option_fav_pl_wt, "field 'll_option_fav_pl_wt'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_home, "field 'll_home' and method 'onclick'");
    target.ll_home = Utils.castView(view, R.id.ll_home, "field 'll_home'", LinearLayout.class);
    viewLlHome = view;
    view.setOnClickListener(new SeriesDetailViewClickListener2(this, target));
    target.iv_home = Utils.findRequiredViewAsType(source, R.id.iv_home, "field 'iv_home'", ImageView.class);
    target.tv_home = Utils.findRequiredViewAsType(source, R.id.tv_home, "field 'tv_home'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads target into a local before clearing it, so the field can be nulled first while the
    // lines below still reach the activity.
    NewSeriesDetailActivity target = this.target;
    // A second unbind finds target already null and throws here. This happens before it could
    // reach the view fields, which the first call left null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the rest makes the binding count as released even if a later line
    // fails.
    this.target = null;

    // Nulls every view field the constructor filled, so the activity holds no views after unbind.
    // The set must match the constructor exactly; a field added there but left out here would keep
    // its view alive.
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

    // Detaches each stored listener, then drops the binding's own reference to that view. The two
    // steps run in pairs, and every field used here was set in the constructor, so none is null on
    // the first unbind.
    viewTvSeasonTitle.setOnClickListener(null);
    viewTvSeasonTitle = null;
    viewTvSeriesName.setOnClickListener(null);
    viewTvSeriesName = null;
    viewLlSeasonTitle.setOnClickListener(null);
    viewLlSeasonTitle = null;
    viewTvFavourite.setOnClickListener(null);
    viewTvFavourite = null;
    viewViewPager.setOnClickListener(null);
    viewViewPager = null;
    viewIvDown.setOnClickListener(null);
    viewIvDown = null;
    viewRlVideolayout.setOnClickListener(null);
    viewRlVideolayout = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewIvPlay.setOnClickListener(null);
    viewIvPlay = null;
    viewLlSeasonFocus.setOnClickListener(null);
    viewLlSeasonFocus = null;
    viewLlHeartFavourite.setOnClickListener(null);
    viewLlHeartFavourite = null;
    viewLlMovie.setOnClickListener(null);
    viewLlMovie = null;
    viewLlFavourites.setOnClickListener(null);
    viewLlFavourites = null;
    viewLlAddPlaylist.setOnClickListener(null);
    viewLlAddPlaylist = null;
    viewLlSeries.setOnClickListener(null);
    viewLlSeries = null;
    viewLlPlaylist.setOnClickListener(null);
    viewLlPlaylist = null;
    // The two listeners from the second listener class are removed the same way as the numbered
    // ones. No view set up in the constructor keeps a listener from this binding once unbind
    // returns.
    viewLlWatchTailler.setOnClickListener(null);
    viewLlWatchTailler = null;
    viewLlHome.setOnClickListener(null);
    viewLlHome = null;
  }
}
