/*
 * Wires a MovieDetailActivity to the views of its layout. The constructor finds each view by
 * resource id under the given source view, casts it to the type the activity field expects and
 * stores it on the activity. For seventeen of those views it also attaches a click listener built
 * from this binding and the activity, and keeps the view in a field here. The required order is
 * one construction followed by at most one unbind: unbind nulls every activity field, detaches
 * each listener and drops the activity reference, and a second call throws.
 */
package com.zaltavio.fpmediaplayersmartersplayer.activities;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.flaviofaria.kenburnsview.KenBurnsView;
import com.github.ybq.android.spinkit.SpinKitView;

/**
 * Implements ButterKnife's Unbinder, so the owner releases all bound views and listeners with a
 * single unbind call.
 */
public class MovieDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Unbind uses a null value here to detect a repeated
   * call, so nothing else should clear it.
   */
  private MovieDetailActivity target;

  // Views that got a click listener, kept so the listeners can be removed on unbind
  private View videoLayoutView;
  /**
   * Like each listener-holding field below, it is set once in the constructor and read only by
   * unbind, which dereferences it without a null check.
   */
  private View playIconView;
  private View videoImageView;
  private View backView;
  private View heartFavouriteView;
  private View downloadView;
  private View addPlaylistView;
  private View movieNameView;
  private View infoView;
  private View playView;
  private View movieView;
  private View favouritesView;
  private View playlistView;
  private View seriesView;
  private View playlistLabelView;
  private View watchTrailerView;
  private View homeView;

  /**
   * The source is the root that every lookup searches. A layout missing any id used here makes the
   * matching lookup throw, so the layout and this constructor must stay in step.
   */
  @UiThread
  public MovieDetailActivity_ViewBinding(MovieDetailActivity target, View source) {
    // Kept so unbind can reach the same activity and clear the fields set below.
    this.target = target;

    // findRequiredViewAsType does the lookup and the cast in one step. The quoted description only
    // feeds the exception message, e.g. a missing tv_movie_name id gives an error that names field
    // 'tv_movie_name'.
    target.tv_movie_name = Utils.findRequiredViewAsType(source, R.id.tv_movie_name, "field 'tv_movie_name'", TextView.class);
    target.tv_favourite = Utils.findRequiredViewAsType(source, R.id.tv_favourite, "field 'tv_favourite'", TextView.class);
    target.ll_movie_detail = Utils.findRequiredViewAsType(source, R.id.ll_movie_detail, "field 'll_movie_detail'", LinearLayout.class);
    target.tv_director = Utils.findRequiredViewAsType(source, R.id.tv_director, "field 'tv_director'", TextView.class);
    target.ll_inner_movie_detail = Utils.findRequiredViewAsType(source, R.id.ll_inner_movie_detail, "field 'll_inner_movie_detail'", LinearLayout.class);
    target.tv_release_date = Utils.findRequiredViewAsType(source, R.id.tv_release_date, "field 'tv_release_date'", TextView.class);
    target.tv_duration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tv_duration'", TextView.class);
    target.tv_genre = Utils.findRequiredViewAsType(source, R.id.tv_genre, "field 'tv_genre'", TextView.class);
    target.tv_cast = Utils.findRequiredViewAsType(source, R.id.tv_cast, "field 'tv_cast'", TextView.class);
    target.tv_no_Detail_found = Utils.findRequiredViewAsType(source, R.id.tv_no_Detail_found, "field 'tv_no_Detail_found'", TextView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    // Clickable views use a two-step form. The untyped lookup comes first because the listener
    // goes on the plain View, while castView separately checks that it is a RelativeLayout before
    // the activity field is assigned.
    View view1 = Utils.findRequiredView(source, R.id.rl_videolayout, "field 'rl_videolayout' and method 'onclick'");
    target.rl_videolayout = Utils.castView(view1, R.id.rl_videolayout, "field 'rl_videolayout'", RelativeLayout.class);
    // The same object lives here and in target.rl_videolayout. This copy lets unbind detach the
    // listener after the activity field has already been nulled.
    videoLayoutView = view1;
    // A view holds only one click listener. Code that later calls setOnClickListener on
    // rl_videolayout replaces this one, and unbind then clears whatever listener is present.
    videoLayoutView.setOnClickListener(new MovieDetailBindingClickListener1(this, target));
    target.tv_download = Utils.findRequiredViewAsType(source, R.id.tv_download, "field 'tv_download'", TextView.class);
    target.tv_description = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tv_description'", TextView.class);
    target.ll_relatedVideos = Utils.findRequiredViewAsType(source, R.id.ll_relatedVideos, "field 'll_relatedVideos'", LinearLayout.class);
    // progress_relatedVideos is cast to SpinKitView, a third-party view, so the layout must
    // declare that class at this id or the cast check throws.
    target.progress_relatedVideos = Utils.findRequiredViewAsType(source, R.id.progress_relatedVideos, "field 'progress_relatedVideos'", SpinKitView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tv_related_movies = Utils.findRequiredViewAsType(source, R.id.tv_related_movies, "field 'tv_related_movies'", TextView.class);
    target.tv_no_related_movies_found = Utils.findRequiredViewAsType(source, R.id.tv_no_related_movies_found, "field 'tv_no_related_movies_found'", TextView.class);
    // Same pattern for iv_play, checked as an ImageView. Each clickable view gets its own listener
    // instance, numbered 1 to 17 in binding order.
    View view2 = Utils.findRequiredView(source, R.id.iv_play, "field 'iv_play' and method 'onclick'");
    target.iv_play = Utils.castView(view2, R.id.iv_play, "field 'iv_play'", ImageView.class);
    playIconView = view2;
    playIconView.setOnClickListener(new MovieDetailBindingClickListener2(this, target));
    View view3 = Utils.findRequiredView(source, R.id.iv_videoimage, "field 'iv_videoimage' and method 'onclick'");
    target.iv_videoimage = Utils.castView(view3, R.id.iv_videoimage, "field 'iv_videoimage'", ImageView.class);
    videoImageView = view3;
    videoImageView.setOnClickListener(new MovieDetailBindingClickListener3(this, target));
    target.video_progrssbar = Utils.findRequiredViewAsType(source, R.id.video_progrssbar, "field 'video_progrssbar'", ProgressBar.class);
    target.iv_favourite_heart = Utils.findRequiredViewAsType(source, R.id.iv_favourite_heart, "field 'iv_favourite_heart'", ImageView.class);
    View view4 = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onclick'");
    target.iv_back = Utils.castView(view4, R.id.iv_back, "field 'iv_back'", ImageView.class);
    backView = view4;
    backView.setOnClickListener(new MovieDetailBindingClickListener4(this, target));
    View view5 = Utils.findRequiredView(source, R.id.ll_heart_favourite, "field 'll_heart_favourite' and method 'onclick'");
    target.ll_heart_favourite = Utils.castView(view5, R.id.ll_heart_favourite, "field 'll_heart_favourite'", LinearLayout.class);
    heartFavouriteView = view5;
    heartFavouriteView.setOnClickListener(new MovieDetailBindingClickListener5(this, target));
    View view6 = Utils.findRequiredView(source, R.id.ll_download, "field 'll_download' and method 'onclick'");
    target.ll_download = Utils.castView(view6, R.id.ll_download, "field 'll_download'", LinearLayout.class);
    downloadView = view6;
    downloadView.setOnClickListener(new MovieDetailBindingClickListener6(this, target));
    View view7 = Utils.findRequiredView(source, R.id.ll_add_playlist, "field 'll_add_playlist' and method 'onclick'");
    target.ll_add_playlist = Utils.castView(view7, R.id.ll_add_playlist, "field 'll_add_playlist'", LinearLayout.class);
    addPlaylistView = view7;
    addPlaylistView.setOnClickListener(new MovieDetailBindingClickListener7(this, target));
    // iv_down is bound without a listener, so this binding attaches no click handling to it.
    target.iv_down = Utils.findRequiredViewAsType(source, R.id.iv_down, "field 'iv_down'", ImageView.class);
    View view8 = Utils.findRequiredView(source, R.id.rl_movie_name, "field 'rl_movie_name' and method 'onclick'");
    target.rl_movie_name = Utils.castView(view8, R.id.rl_movie_name, "field 'rl_movie_name'", RelativeLayout.class);
    movieNameView = view8;
    movieNameView.setOnClickListener(new MovieDetailBindingClickListener8(this, target));
    target.ll_description = Utils.findRequiredViewAsType(source, R.id.ll_description, "field 'll_description'", LinearLayout.class);
    target.ll_director = Utils.findRequiredViewAsType(source, R.id.ll_director, "field 'll_director'", LinearLayout.class);
    target.ll_release_date = Utils.findRequiredViewAsType(source, R.id.ll_release_date, "field 'll_release_date'", LinearLayout.class);
    target.ll_duration = Utils.findRequiredViewAsType(source, R.id.ll_duration, "field 'll_duration'", LinearLayout.class);
    target.ll_genre = Utils.findRequiredViewAsType(source, R.id.ll_genre, "field 'll_genre'", LinearLayout.class);
    target.ll_cast = Utils.findRequiredViewAsType(source, R.id.ll_cast, "field 'll_cast'", LinearLayout.class);
    View view9 = Utils.findRequiredView(source, R.id.ll_info, "field 'll_info' and method 'onclick'");
    target.ll_info = Utils.castView(view9, R.id.ll_info, "field 'll_info'", LinearLayout.class);
    infoView = view9;
    infoView.setOnClickListener(new MovieDetailBindingClickListener9(this, target));
    View view10 = Utils.findRequiredView(source, R.id.ll_play, "field 'll_play' and method 'onclick'");
    target.ll_play = Utils.castView(view10, R.id.ll_play, "field 'll_play'", LinearLayout.class);
    playView = view10;
    playView.setOnClickListener(new MovieDetailBindingClickListener10(this, target));
    View view11 = Utils.findRequiredView(source, R.id.ll_movie, "field 'll_movie' and method 'onclick'");
    target.ll_movie = Utils.castView(view11, R.id.ll_movie, "field 'll_movie'", LinearLayout.class);
    movieView = view11;
    movieView.setOnClickListener(new MovieDetailBindingClickListener11(this, target));
    View view12 = Utils.findRequiredView(source, R.id.ll_favourites, "field 'll_favourites' and method 'onclick'");
    target.ll_favourites = Utils.castView(view12, R.id.ll_favourites, "field 'll_favourites'", LinearLayout.class);
    favouritesView = view12;
    favouritesView.setOnClickListener(new MovieDetailBindingClickListener12(this, target));
    View view13 = Utils.findRequiredView(source, R.id.ll_playlist, "field 'll_playlist' and method 'onclick'");
    target.ll_playlist = Utils.castView(view13, R.id.ll_playlist, "field 'll_playlist'", LinearLayout.class);
    playlistView = view13;
    playlistView.setOnClickListener(new MovieDetailBindingClickListener13(this, target));
    View view14 = Utils.findRequiredView(source, R.id.ll_series, "field 'll_series' and method 'onclick'");
    target.ll_series = Utils.castView(view14, R.id.ll_series, "field 'll_series'", LinearLayout.class);
    seriesView = view14;
    seriesView.setOnClickListener(new MovieDetailBindingClickListener14(this, target));
    // tv_playlist is the one TextView in this binding that receives a listener; every other tv_
    // field is only looked up and cast.
    View view15 = Utils.findRequiredView(source, R.id.tv_playlist, "field 'tv_playlist' and method 'onclick'");
    target.tv_playlist = Utils.castView(view15, R.id.tv_playlist, "field 'tv_playlist'", TextView.class);
    playlistLabelView = view15;
    playlistLabelView.setOnClickListener(new MovieDetailBindingClickListener15(this, target));
    // The labels and icons from tv_movie through iv_movie get no listeners. Only ll_movie,
    // ll_favourites, ll_playlist, ll_series and tv_playlist above have listeners attached here.
    target.tv_movie = Utils.findRequiredViewAsType(source, R.id.tv_movie, "field 'tv_movie'", TextView.class);
    target.tv_favourites = Utils.findRequiredViewAsType(source, R.id.tv_favourites, "field 'tv_favourites'", TextView.class);
    target.tv_series = Utils.findRequiredViewAsType(source, R.id.tv_series, "field 'tv_series'", TextView.class);
    target.iv_series = Utils.findRequiredViewAsType(source, R.id.iv_series, "field 'iv_series'", ImageView.class);
    target.iv_favourite = Utils.findRequiredViewAsType(source, R.id.iv_favourite, "field 'iv_favourite'", ImageView.class);
    target.iv_playlist = Utils.findRequiredViewAsType(source, R.id.iv_playlist, "field 'iv_playlist'", ImageView.class);
    target.iv_movie = Utils.findRequiredViewAsType(source, R.id.iv_movie, "field 'iv_movie'", ImageView.class);
    View view16 = Utils.findRequiredView(source, R.id.ll_watch_tailler, "field 'll_watch_tailler' and method 'onclick'");
    target.ll_watch_tailler = Utils.castView(view16, R.id.ll_watch_tailler, "field 'll_watch_tailler'", LinearLayout.class);
    watchTrailerView = view16;
    watchTrailerView.setOnClickListener(new MovieDetailBindingClickListener16(this, target));
    target.ll_option_fav_pl_wt = Utils.findRequiredViewAsType(source, R.id.ll_option_fav_pl_wt, "field 'll_option_fav_pl_wt'", LinearLayout.class);
    View view17 = Utils.findRequiredView(source, R.id.ll_home, "field 'll_home' and method 'onclick'");
    target.ll_home = Utils.castView(view17, R.id.ll_home, "field 'll_home'", LinearLayout.class);
    homeView = view17;
    homeView.setOnClickListener(new MovieDetailBindingClickListener17(this, target));
    target.iv_home = Utils.findRequiredViewAsType(source, R.id.iv_home, "field 'iv_home'", ImageView.class);
    target.tv_home = Utils.findRequiredViewAsType(source, R.id.tv_home, "field 'tv_home'", TextView.class);
    // This is the last lookup, and lookups run in order. If this one throws, every earlier
    // activity field stays assigned and all seventeen listeners stay attached, with no binding
    // object returned to unbind them.
    target.iv_videoimage_motion = Utils.findRequiredViewAsType(source, R.id.iv_videoimage_motion, "field 'iv_videoimage_motion'", KenBurnsView.class);
  }

  /**
   * Releases the activity's view references and the listeners this binding attached. After it
   * returns, the activity's fields and this binding's fields are all null.
   */
  @Override
  public void unbind() {
    MovieDetailActivity target = this.target;
    // Guards against a second unbind. The first call leaves this.target null, so a repeat throws
    // here before touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared right after the check, so any later call is rejected above even if something below
    // were to throw.
    this.target = null;

    // Each field the constructor set on the activity is nulled here, in the same order. A view
    // added to the constructor needs a matching line here, or the activity keeps holding it after
    // unbind.
    target.tv_movie_name = null;
    target.tv_favourite = null;
    target.ll_movie_detail = null;
    target.tv_director = null;
    target.ll_inner_movie_detail = null;
    target.tv_release_date = null;
    target.tv_duration = null;
    target.tv_genre = null;
    target.tv_cast = null;
    target.tv_no_Detail_found = null;
    target.progress = null;
    target.rl_videolayout = null;
    target.tv_download = null;
    target.tv_description = null;
    target.ll_relatedVideos = null;
    target.progress_relatedVideos = null;
    target.recyclerView = null;
    target.tv_related_movies = null;
    target.tv_no_related_movies_found = null;
    target.iv_play = null;
    target.iv_videoimage = null;
    target.video_progrssbar = null;
    target.iv_favourite_heart = null;
    target.iv_back = null;
    target.ll_heart_favourite = null;
    target.ll_download = null;
    target.ll_add_playlist = null;
    target.iv_down = null;
    target.rl_movie_name = null;
    target.ll_description = null;
    target.ll_director = null;
    target.ll_release_date = null;
    target.ll_duration = null;
    target.ll_genre = null;
    target.ll_cast = null;
    target.ll_info = null;
    target.ll_play = null;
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
    target.ll_watch_tailler = null;
    target.ll_option_fav_pl_wt = null;
    target.ll_home = null;
    target.iv_home = null;
    target.tv_home = null;
    target.iv_videoimage_motion = null;

    // Listeners are removed through this binding's own view copies because the activity fields
    // were nulled just above. Without this, each view would keep its listener, which was
    // constructed from this binding and the activity.
    videoLayoutView.setOnClickListener(null);
    videoLayoutView = null;
    playIconView.setOnClickListener(null);
    playIconView = null;
    videoImageView.setOnClickListener(null);
    videoImageView = null;
    backView.setOnClickListener(null);
    backView = null;
    heartFavouriteView.setOnClickListener(null);
    heartFavouriteView = null;
    downloadView.setOnClickListener(null);
    downloadView = null;
    addPlaylistView.setOnClickListener(null);
    addPlaylistView = null;
    movieNameView.setOnClickListener(null);
    movieNameView = null;
    infoView.setOnClickListener(null);
    infoView = null;
    playView.setOnClickListener(null);
    playView = null;
    movieView.setOnClickListener(null);
    movieView = null;
    favouritesView.setOnClickListener(null);
    favouritesView = null;
    playlistView.setOnClickListener(null);
    playlistView = null;
    seriesView.setOnClickListener(null);
    seriesView = null;
    playlistLabelView.setOnClickListener(null);
    playlistLabelView = null;
    watchTrailerView.setOnClickListener(null);
    watchTrailerView = null;
    // The final pair mirrors homeView's setup. Once it runs, every listener field and the target
    // are null, so the binding holds no views or activity.
    homeView.setOnClickListener(null);
    homeView = null;
  }
}
