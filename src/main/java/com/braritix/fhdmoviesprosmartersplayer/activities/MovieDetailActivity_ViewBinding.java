/*
 * Binds MovieDetailActivity's fields to the views of its detail screen, attaches click listeners
 * to the views that act as buttons, and removes both again in unbind. The constructor looks up
 * each view by id under the given source and stores it on the activity. For each clickable view it
 * also keeps the untyped View in a private field of this binding, so unbind can detach the
 * listener after it has already nulled the activity's fields. Each listener object is built from
 * this binding and the target activity. unbind may be called only once.
 */
package com.braritix.fhdmoviesprosmartersplayer.activities;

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

public class MovieDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, which also uses it as the marker that bindings
   * were already cleared.
   */
  private MovieDetailActivity target;

  /**
   * This field and each View field below hold the same object as the activity field with the
   * matching id. The copy exists here because unbind nulls the activity's fields before it removes
   * the listeners.
   */
  private View rlVideoLayoutView;

  private View playView;

  private View videoImageView;

  private View backView;

  private View heartFavouriteView;

  private View downloadView;

  private View addPlaylistView;

  private View movieNameView;

  private View infoView;

  private View playLayoutView;

  private View movieLayoutView;

  private View favouritesView;

  private View playlistView;

  private View seriesView;

  private View playlistTextView;

  private View watchTrailerView;

  private View homeView;

  /**
   * source is the root searched for every id. Every lookup is required, so a layout that lacks any
   * of these ids, or puts a view of another class at one, makes the constructor throw rather than
   * leave a field null.
   */
  @UiThread
  public MovieDetailActivity_ViewBinding(MovieDetailActivity target, View source) {
    this.target = target;

    // Reused as scratch for each clickable view: the view is found once, cast into the activity
    // field, remembered in a binding field, and then given its listener.
    View view;
    // Views that only display content use findRequiredViewAsType, which finds and casts in one
    // step and keeps no extra reference in the binding.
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
    // For clickable views, the lookup is split into findRequiredView and castView, so one untyped
    // View can be both stored on the activity and kept in rlVideoLayoutView. The description
    // string names the field and the method for the error message.
    view = Utils.findRequiredView(source, R.id.rl_videolayout, "field 'rl_videolayout' and method 'onclick'");
    target.rl_videolayout = Utils.castView(view, R.id.rl_videolayout, "field 'rl_videolayout'", RelativeLayout.class);
    rlVideoLayoutView = view;
    // The listener is given this binding and the target; what a click does is decided inside the
    // listener class.
    view.setOnClickListener(new MovieClickActionOne(this, target));
    target.tv_download = Utils.findRequiredViewAsType(source, R.id.tv_download, "field 'tv_download'", TextView.class);
    target.tv_description = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tv_description'", TextView.class);
    target.ll_relatedVideos = Utils.findRequiredViewAsType(source, R.id.ll_relatedVideos, "field 'll_relatedVideos'", LinearLayout.class);
    // Typed as SpinKitView, unlike progress and video_progrssbar, which are ProgressBars; the cast
    // fails if the layout puts another view class at this id.
    target.progress_relatedVideos = Utils.findRequiredViewAsType(source, R.id.progress_relatedVideos, "field 'progress_relatedVideos'", SpinKitView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tv_related_movies = Utils.findRequiredViewAsType(source, R.id.tv_related_movies, "field 'tv_related_movies'", TextView.class);
    target.tv_no_related_movies_found = Utils.findRequiredViewAsType(source, R.id.tv_no_related_movies_found, "field 'tv_no_related_movies_found'", TextView.class);
    // iv_play, iv_videoimage and rl_videolayout each get their own listener object, although all
    // three description strings name the same method, onclick.
    view = Utils.findRequiredView(source, R.id.iv_play, "field 'iv_play' and method 'onclick'");
    target.iv_play = Utils.castView(view, R.id.iv_play, "field 'iv_play'", ImageView.class);
    playView = view;
    view.setOnClickListener(new MovieDetailClickListener5(this, target));
    view = Utils.findRequiredView(source, R.id.iv_videoimage, "field 'iv_videoimage' and method 'onclick'");
    target.iv_videoimage = Utils.castView(view, R.id.iv_videoimage, "field 'iv_videoimage'", ImageView.class);
    videoImageView = view;
    view.setOnClickListener(new MovieDetailClickListener6(this, target));
    target.video_progrssbar = Utils.findRequiredViewAsType(source, R.id.video_progrssbar, "field 'video_progrssbar'", ProgressBar.class);
    target.iv_favourite_heart = Utils.findRequiredViewAsType(source, R.id.iv_favourite_heart, "field 'iv_favourite_heart'", ImageView.class);
    // The back, favourite, download and add-to-playlist views below follow the same four steps:
    // find, cast, remember, set the listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onclick'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    backView = view;
    view.setOnClickListener(new MovieDetailClickListener7(this, target));
    view = Utils.findRequiredView(source, R.id.ll_heart_favourite, "field 'll_heart_favourite' and method 'onclick'");
    target.ll_heart_favourite = Utils.castView(view, R.id.ll_heart_favourite, "field 'll_heart_favourite'", LinearLayout.class);
    heartFavouriteView = view;
    view.setOnClickListener(new MovieDetailClickListener8(this, target));
    view = Utils.findRequiredView(source, R.id.ll_download, "field 'll_download' and method 'onclick'");
    target.ll_download = Utils.castView(view, R.id.ll_download, "field 'll_download'", LinearLayout.class);
    downloadView = view;
    view.setOnClickListener(new MovieDetailClickListener9(this, target));
    view = Utils.findRequiredView(source, R.id.ll_add_playlist, "field 'll_add_playlist' and method 'onclick'");
    target.ll_add_playlist = Utils.castView(view, R.id.ll_add_playlist, "field 'll_add_playlist'", LinearLayout.class);
    addPlaylistView = view;
    view.setOnClickListener(new MovieDetailClickListener10(this, target));
    // iv_down is bound for display only; it gets no listener and no binding field, so unbind only
    // nulls it on the activity.
    target.iv_down = Utils.findRequiredViewAsType(source, R.id.iv_down, "field 'iv_down'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_movie_name, "field 'rl_movie_name' and method 'onclick'");
    target.rl_movie_name = Utils.castView(view, R.id.rl_movie_name, "field 'rl_movie_name'", RelativeLayout.class);
    movieNameView = view;
    view.setOnClickListener(new MovieDetailClickListener11(this, target));
    target.ll_description = Utils.findRequiredViewAsType(source, R.id.ll_description, "field 'll_description'", LinearLayout.class);
    target.ll_director = Utils.findRequiredViewAsType(source, R.id.ll_director, "field 'll_director'", LinearLayout.class);
    target.ll_release_date = Utils.findRequiredViewAsType(source, R.id.ll_release_date, "field 'll_release_date'", LinearLayout.class);
    target.ll_duration = Utils.findRequiredViewAsType(source, R.id.ll_duration, "field 'll_duration'", LinearLayout.class);
    target.ll_genre = Utils.findRequiredViewAsType(source, R.id.ll_genre, "field 'll_genre'", LinearLayout.class);
    target.ll_cast = Utils.findRequiredViewAsType(source, R.id.ll_cast, "field 'll_cast'", LinearLayout.class);
    // The info, play, movie, favourites, playlist, series and playlist text views below each get
    // their own listener, set in this order.
    view = Utils.findRequiredView(source, R.id.ll_info, "field 'll_info' and method 'onclick'");
    target.ll_info = Utils.castView(view, R.id.ll_info, "field 'll_info'", LinearLayout.class);
    infoView = view;
    view.setOnClickListener(new MovieDetailClickListener12(this, target));
    view = Utils.findRequiredView(source, R.id.ll_play, "field 'll_play' and method 'onclick'");
    target.ll_play = Utils.castView(view, R.id.ll_play, "field 'll_play'", LinearLayout.class);
    playLayoutView = view;
    view.setOnClickListener(new MovieClickActionTwo(this, target));
    view = Utils.findRequiredView(source, R.id.ll_movie, "field 'll_movie' and method 'onclick'");
    target.ll_movie = Utils.castView(view, R.id.ll_movie, "field 'll_movie'", LinearLayout.class);
    movieLayoutView = view;
    view.setOnClickListener(new MovieClickActionThree(this, target));
    view = Utils.findRequiredView(source, R.id.ll_favourites, "field 'll_favourites' and method 'onclick'");
    target.ll_favourites = Utils.castView(view, R.id.ll_favourites, "field 'll_favourites'", LinearLayout.class);
    favouritesView = view;
    view.setOnClickListener(new MovieClickActionFour(this, target));
    view = Utils.findRequiredView(source, R.id.ll_playlist, "field 'll_playlist' and method 'onclick'");
    target.ll_playlist = Utils.castView(view, R.id.ll_playlist, "field 'll_playlist'", LinearLayout.class);
    playlistView = view;
    view.setOnClickListener(new MovieClickActionFive(this, target));
    view = Utils.findRequiredView(source, R.id.ll_series, "field 'll_series' and method 'onclick'");
    target.ll_series = Utils.castView(view, R.id.ll_series, "field 'll_series'", LinearLayout.class);
    seriesView = view;
    view.setOnClickListener(new MovieDetailClickListener1(this, target));
    view = Utils.findRequiredView(source, R.id.tv_playlist, "field 'tv_playlist' and method 'onclick'");
    target.tv_playlist = Utils.castView(view, R.id.tv_playlist, "field 'tv_playlist'", TextView.class);
    playlistTextView = view;
    view.setOnClickListener(new MovieDetailClickListener2(this, target));
    // The text and icon views for movie, favourites, series and playlist are display-only; only
    // the matching layouts and tv_playlist receive clicks.
    target.tv_movie = Utils.findRequiredViewAsType(source, R.id.tv_movie, "field 'tv_movie'", TextView.class);
    target.tv_favourites = Utils.findRequiredViewAsType(source, R.id.tv_favourites, "field 'tv_favourites'", TextView.class);
    target.tv_series = Utils.findRequiredViewAsType(source, R.id.tv_series, "field 'tv_series'", TextView.class);
    target.iv_series = Utils.findRequiredViewAsType(source, R.id.iv_series, "field 'iv_series'", ImageView.class);
    target.iv_favourite = Utils.findRequiredViewAsType(source, R.id.iv_favourite, "field 'iv_favourite'", ImageView.class);
    target.iv_playlist = Utils.findRequiredViewAsType(source, R.id.iv_playlist, "field 'iv_playlist'", ImageView.class);
    target.iv_movie = Utils.findRequiredViewAsType(source, R.id.iv_movie, "field 'iv_movie'", ImageView.class);
    // Ids keep their spelling ("tailler", "progrssbar") because they must match the layout's ids
    // and the activity's field names exactly.
    view = Utils.findRequiredView(source, R.id.ll_watch_tailler, "field 'll_watch_tailler' and method 'onclick'");
    target.ll_watch_tailler = Utils.castView(view, R.id.ll_watch_tailler, "field 'll_watch_tailler'", LinearLayout.class);
    watchTrailerView = view;
    view.setOnClickListener(new MovieDetailClickListener3(this, target));
    target.ll_option_fav_pl_wt = Utils.findRequiredViewAsType(source, R.id.ll_option_fav_pl_wt, "field 'll_option_fav_pl_wt'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_home, "field 'll_home' and method 'onclick'");
    target.ll_home = Utils.castView(view, R.id.ll_home, "field 'll_home'", LinearLayout.class);
    homeView = view;
    view.setOnClickListener(new MovieDetailClickListener4(this, target));
    target.iv_home = Utils.findRequiredViewAsType(source, R.id.iv_home, "field 'iv_home'", ImageView.class);
    target.tv_home = Utils.findRequiredViewAsType(source, R.id.tv_home, "field 'tv_home'", TextView.class);
    // Bound as a KenBurnsView; the cast throws if the layout declares another class at this id.
    target.iv_videoimage_motion = Utils.findRequiredViewAsType(source, R.id.iv_videoimage_motion, "field 'iv_videoimage_motion'", KenBurnsView.class);
  }

  /**
   * Undoes the constructor in two passes. First it nulls every activity field, then it removes
   * each listener through the binding's own references and drops those references.
   */
  @Override
  public void unbind() {
    MovieDetailActivity target = this.target;
    // A repeat call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a call that fails partway still counts as done and
    // is not retried.
    this.target = null;

    // After this block the activity holds no reference to any bound view, including the clickable
    // ones.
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

    // Listeners are removed through the binding's own View fields, because the activity's fields
    // were nulled above. Each reference is then dropped, so the binding keeps no views either.
    rlVideoLayoutView.setOnClickListener(null);
    rlVideoLayoutView = null;
    playView.setOnClickListener(null);
    playView = null;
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
    playLayoutView.setOnClickListener(null);
    playLayoutView = null;
    movieLayoutView.setOnClickListener(null);
    movieLayoutView = null;
    favouritesView.setOnClickListener(null);
    favouritesView = null;
    playlistView.setOnClickListener(null);
    playlistView = null;
    seriesView.setOnClickListener(null);
    seriesView = null;
    playlistTextView.setOnClickListener(null);
    playlistTextView = null;
    watchTrailerView.setOnClickListener(null);
    watchTrailerView = null;
    // This is the last clickable view; once it is cleared, both target and every View field of the
    // binding are null.
    homeView.setOnClickListener(null);
    homeView = null;
  }
}
