/*
 * Binds the views of the movie detail screen onto fields of MovieDetailActivity, wires click
 * listeners, and later tears both down. The constructor looks up each view by resource id beneath
 * the given root and casts it to the type its field expects. For seventeen of those views it also
 * keeps the untyped View in a private field of this binding and attaches a listener built from
 * this binding and the activity. unbind reverses that work: it clears the activity's view fields,
 * removes each listener and drops the kept View references. The constructor must run on the UI
 * thread before unbind, and unbind succeeds only once per binding.
 */
package com.dallafen.flixsupremesmartersplayer.activities;

import android.support.annotation.CallSuper;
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
 * Holds the link between one activity and its views. It implements Unbinder so the activity can
 * release every bound view and listener through a single unbind call.
 */
public class MovieDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind runs. Its null state is what marks the bindings as
   * already cleared.
   */
  private MovieDetailActivity target;

  /**
   * Every lookup searches beneath source, so the inflated layout must contain every id used here.
   * A missing id, or a view of another class than the field type, throws before the remaining
   * fields are assigned. Fields assigned before that point stay set on the activity, because
   * nothing rolls them back.
   */
  @UiThread
  public MovieDetailActivity_ViewBinding(MovieDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType combines the lookup and the cast. The quoted description string
    // appears in the exception message when the id is absent, so the message names the field that
    // failed.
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
    // Views that get a click handler are looked up untyped first and cast in a separate step. This
    // leaves the plain View in a local, where it can be stored for listener removal. Their
    // description names both the field and the handler, so a missing-view error mentions both.
    View rl_videolayout;
    rl_videolayout = Utils.findRequiredView(source, R.id.rl_videolayout, "field 'rl_videolayout' and method 'onclick'");
    // castView checks that the already-found view is a RelativeLayout and throws with the given
    // description if it is not. The activity field therefore always holds the typed view or
    // nothing.
    target.rl_videolayout = Utils.castView(rl_videolayout, R.id.rl_videolayout, "field 'rl_videolayout'", RelativeLayout.class);
    // The untyped reference is stored on this binding rather than read back from the activity.
    // unbind nulls the activity fields before it removes the listeners, so it needs its own copy
    // to reach these views.
    videoLayoutView = rl_videolayout;
    // Each clickable view gets its own numbered action class. Every action is built from this
    // binding and the activity, and the same pattern repeats for all seventeen clickable views
    // below.
    videoLayoutView.setOnClickListener(new MovieDetailFirstClickAction(this,
                target));
    target.tv_download = Utils.findRequiredViewAsType(source, R.id.tv_download, "field 'tv_download'", TextView.class);
    target.tv_description = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tv_description'", TextView.class);
    target.ll_relatedVideos = Utils.findRequiredViewAsType(source, R.id.ll_relatedVideos, "field 'll_relatedVideos'", LinearLayout.class);
    // The cast requires the layout element under this id to be a SpinKitView. Any other widget
    // class here fails binding with the field named in the message.
    target.progress_relatedVideos = Utils.findRequiredViewAsType(source, R.id.progress_relatedVideos, "field 'progress_relatedVideos'", SpinKitView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tv_related_movies = Utils.findRequiredViewAsType(source, R.id.tv_related_movies, "field 'tv_related_movies'", TextView.class);
    target.tv_no_related_movies_found = Utils.findRequiredViewAsType(source, R.id.tv_no_related_movies_found, "field 'tv_no_related_movies_found'", TextView.class);
    View iv_play;
    // The play icon and the video image below each get a separate listener. This is true even
    // though they sit near the video layout, which already has one.
    iv_play = Utils.findRequiredView(source, R.id.iv_play, "field 'iv_play' and method 'onclick'");
    target.iv_play = Utils.castView(iv_play, R.id.iv_play, "field 'iv_play'", ImageView.class);
    playButtonView = iv_play;
    playButtonView.setOnClickListener(new MovieDetailSecondClickAction(this,
                target));
    View iv_videoimage;
    iv_videoimage = Utils.findRequiredView(source, R.id.iv_videoimage, "field 'iv_videoimage' and method 'onclick'");
    target.iv_videoimage = Utils.castView(iv_videoimage, R.id.iv_videoimage, "field 'iv_videoimage'", ImageView.class);
    videoImageView = iv_videoimage;
    videoImageView.setOnClickListener(new MovieDetailThirdClickAction(this,
                target));
    target.video_progrssbar = Utils.findRequiredViewAsType(source, R.id.video_progrssbar, "field 'video_progrssbar'", ProgressBar.class);
    target.iv_favourite_heart = Utils.findRequiredViewAsType(source, R.id.iv_favourite_heart, "field 'iv_favourite_heart'", ImageView.class);
    View iv_back;
    iv_back = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onclick'");
    target.iv_back = Utils.castView(iv_back, R.id.iv_back, "field 'iv_back'", ImageView.class);
    backView = iv_back;
    backView.setOnClickListener(new MovieDetailFourthClickAction(this,
                target));
    View ll_heart_favourite;
    ll_heart_favourite = Utils.findRequiredView(source, R.id.ll_heart_favourite, "field 'll_heart_favourite' and method 'onclick'");
    target.ll_heart_favourite = Utils.castView(ll_heart_favourite, R.id.ll_heart_favourite, "field 'll_heart_favourite'", LinearLayout.class);
    heartFavouriteView = ll_heart_favourite;
    heartFavouriteView.setOnClickListener(new MovieDetailFifthClickAction(this,
                target));
    View ll_download;
    ll_download = Utils.findRequiredView(source, R.id.ll_download, "field 'll_download' and method 'onclick'");
    target.ll_download = Utils.castView(ll_download, R.id.ll_download, "field 'll_download'", LinearLayout.class);
    downloadView = ll_download;
    downloadView.setOnClickListener(new MovieDetailSixthClickAction(this,
                target));
    View ll_add_playlist;
    ll_add_playlist = Utils.findRequiredView(source, R.id.ll_add_playlist, "field 'll_add_playlist' and method 'onclick'");
    target.ll_add_playlist = Utils.castView(ll_add_playlist, R.id.ll_add_playlist, "field 'll_add_playlist'", LinearLayout.class);
    addPlaylistView = ll_add_playlist;
    addPlaylistView.setOnClickListener(new MovieDetailSeventhClickAction(this,
                target));
    // Bound only by type with no listener. Unlike the clickable entries, this view has no matching
    // field on the binding and is not touched by the listener-removal steps in unbind.
    target.iv_down = Utils.findRequiredViewAsType(source, R.id.iv_down, "field 'iv_down'", ImageView.class);
    View rl_movie_name;
    rl_movie_name = Utils.findRequiredView(source, R.id.rl_movie_name, "field 'rl_movie_name' and method 'onclick'");
    target.rl_movie_name = Utils.castView(rl_movie_name, R.id.rl_movie_name, "field 'rl_movie_name'", RelativeLayout.class);
    movieNameView = rl_movie_name;
    movieNameView.setOnClickListener(new MovieDetailEighthClickAction(this,
                target));
    target.ll_description = Utils.findRequiredViewAsType(source, R.id.ll_description, "field 'll_description'", LinearLayout.class);
    target.ll_director = Utils.findRequiredViewAsType(source, R.id.ll_director, "field 'll_director'", LinearLayout.class);
    target.ll_release_date = Utils.findRequiredViewAsType(source, R.id.ll_release_date, "field 'll_release_date'", LinearLayout.class);
    target.ll_duration = Utils.findRequiredViewAsType(source, R.id.ll_duration, "field 'll_duration'", LinearLayout.class);
    target.ll_genre = Utils.findRequiredViewAsType(source, R.id.ll_genre, "field 'll_genre'", LinearLayout.class);
    target.ll_cast = Utils.findRequiredViewAsType(source, R.id.ll_cast, "field 'll_cast'", LinearLayout.class);
    // This starts a run of five navigation-style entries (info, play, movie, favourites, playlist,
    // series). Each is stored for unbind and given its own action from Ninth to Fourteenth.
    View ll_info;
    ll_info = Utils.findRequiredView(source, R.id.ll_info, "field 'll_info' and method 'onclick'");
    target.ll_info = Utils.castView(ll_info, R.id.ll_info, "field 'll_info'", LinearLayout.class);
    infoView = ll_info;
    infoView.setOnClickListener(new MovieDetailNinthClickAction(this,
                target));
    View ll_play;
    ll_play = Utils.findRequiredView(source, R.id.ll_play, "field 'll_play' and method 'onclick'");
    target.ll_play = Utils.castView(ll_play, R.id.ll_play, "field 'll_play'", LinearLayout.class);
    playView = ll_play;
    playView.setOnClickListener(new MovieDetailTenthClickAction(this,
                target));
    View ll_movie;
    ll_movie = Utils.findRequiredView(source, R.id.ll_movie, "field 'll_movie' and method 'onclick'");
    target.ll_movie = Utils.castView(ll_movie, R.id.ll_movie, "field 'll_movie'", LinearLayout.class);
    movieView = ll_movie;
    movieView.setOnClickListener(new MovieDetailEleventhClickAction(this,
                target));
    View ll_favourites;
    ll_favourites = Utils.findRequiredView(source, R.id.ll_favourites, "field 'll_favourites' and method 'onclick'");
    target.ll_favourites = Utils.castView(ll_favourites, R.id.ll_favourites, "field 'll_favourites'", LinearLayout.class);
    favouritesView = ll_favourites;
    favouritesView.setOnClickListener(new MovieDetailTwelfthClickAction(this,
                target));
    View ll_playlist;
    ll_playlist = Utils.findRequiredView(source, R.id.ll_playlist, "field 'll_playlist' and method 'onclick'");
    target.ll_playlist = Utils.castView(ll_playlist, R.id.ll_playlist, "field 'll_playlist'", LinearLayout.class);
    playlistView = ll_playlist;
    playlistView.setOnClickListener(new MovieDetailThirteenthClickAction(this,
                target));
    View ll_series;
    ll_series = Utils.findRequiredView(source, R.id.ll_series, "field 'll_series' and method 'onclick'");
    target.ll_series = Utils.castView(ll_series, R.id.ll_series, "field 'll_series'", LinearLayout.class);
    seriesView = ll_series;
    seriesView.setOnClickListener(new MovieDetailFourteenthClickAction(this,
                target));
    // tv_playlist is a separate view from ll_playlist and receives its own listener, the Fifteenth
    // action. A tap may therefore reach different handlers depending on which of the two views
    // receives it.
    View tv_playlist;
    tv_playlist = Utils.findRequiredView(source, R.id.tv_playlist, "field 'tv_playlist' and method 'onclick'");
    target.tv_playlist = Utils.castView(tv_playlist, R.id.tv_playlist, "field 'tv_playlist'", TextView.class);
    playlistTextView = tv_playlist;
    playlistTextView.setOnClickListener(new MovieDetailFifteenthClickAction(this,
                target));
    // These labels and icons are bound without listeners. Clearing them in unbind only nulls the
    // activity fields.
    target.tv_movie = Utils.findRequiredViewAsType(source, R.id.tv_movie, "field 'tv_movie'", TextView.class);
    target.tv_favourites = Utils.findRequiredViewAsType(source, R.id.tv_favourites, "field 'tv_favourites'", TextView.class);
    target.tv_series = Utils.findRequiredViewAsType(source, R.id.tv_series, "field 'tv_series'", TextView.class);
    target.iv_series = Utils.findRequiredViewAsType(source, R.id.iv_series, "field 'iv_series'", ImageView.class);
    target.iv_favourite = Utils.findRequiredViewAsType(source, R.id.iv_favourite, "field 'iv_favourite'", ImageView.class);
    target.iv_playlist = Utils.findRequiredViewAsType(source, R.id.iv_playlist, "field 'iv_playlist'", ImageView.class);
    target.iv_movie = Utils.findRequiredViewAsType(source, R.id.iv_movie, "field 'iv_movie'", ImageView.class);
    // The id and field keep the spelling ll_watch_tailler. A layout using a differently spelled id
    // would fail the required lookup here.
    View ll_watch_tailler;
    ll_watch_tailler = Utils.findRequiredView(source, R.id.ll_watch_tailler, "field 'll_watch_tailler' and method 'onclick'");
    target.ll_watch_tailler = Utils.castView(ll_watch_tailler, R.id.ll_watch_tailler, "field 'll_watch_tailler'", LinearLayout.class);
    watchTrailerView = ll_watch_tailler;
    watchTrailerView.setOnClickListener(new MovieDetailSixteenthClickAction(this,
                target));
    target.ll_option_fav_pl_wt = Utils.findRequiredViewAsType(source, R.id.ll_option_fav_pl_wt, "field 'll_option_fav_pl_wt'", LinearLayout.class);
    View ll_home;
    ll_home = Utils.findRequiredView(source, R.id.ll_home, "field 'll_home' and method 'onclick'");
    target.ll_home = Utils.castView(ll_home, R.id.ll_home, "field 'll_home'", LinearLayout.class);
    homeView = ll_home;
    homeView.setOnClickListener(new MovieDetailSeventeenthClickAction(this,
                target));
    target.iv_home = Utils.findRequiredViewAsType(source, R.id.iv_home, "field 'iv_home'", ImageView.class);
    target.tv_home = Utils.findRequiredViewAsType(source, R.id.tv_home, "field 'tv_home'", TextView.class);
    // This is the last lookup, so the constructor completes only if every view above was found
    // with the expected class. KenBurnsView comes from the kenburnsview library, and the cast
    // fails if the layout uses a plain ImageView under this id.
    target.iv_videoimage_motion = Utils.findRequiredViewAsType(source, R.id.iv_videoimage_motion, "field 'iv_videoimage_motion'", KenBurnsView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied into a local before the field is cleared, so the rest of the method can
    // still reach the activity after the binding forgets it.
    MovieDetailActivity target = this.target;
    // A second call finds the field already null and throws instead of silently doing nothing.
    // Callers must therefore unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field before any other work means a call that fails partway still counts as
    // unbound. A retry throws rather than repeating the steps.
    this.target = null;

    // Nulling every view field means code in the activity that runs after unbind sees null instead
    // of a detached view. Such access raises NullPointerException unless it is guarded.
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

    // Each listener is removed before its stored reference is dropped. Once removed, the view no
    // longer refers to the action object that was built with this binding and the activity.
    // Dropping the reference alone would leave that listener attached.
    videoLayoutView.setOnClickListener(null);
    videoLayoutView = null;
    playButtonView.setOnClickListener(null);
    playButtonView = null;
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
    playlistTextView.setOnClickListener(null);
    playlistTextView = null;
    watchTrailerView.setOnClickListener(null);
    watchTrailerView = null;
    homeView.setOnClickListener(null);
    homeView = null;
  }

  /**
   * This and the sixteen fields below are assigned only in the constructor and read only in
   * unbind. They have no initializer, so they are null until construction reaches their lookup.
   */
  private View videoLayoutView;

  private View playButtonView;

  private View videoImageView;

  private View backView;

  private View heartFavouriteView;

  private View downloadView;

  private View addPlaylistView;

  /**
   * Stores the movie name row so its Eighth action can be detached. The typed RelativeLayout copy
   * on the activity is nulled separately.
   */
  private View movieNameView;

  private View infoView;

  private View playView;

  private View movieView;

  private View favouritesView;

  private View playlistView;

  private View seriesView;

  /**
   * Kept apart from playlistView because tv_playlist and ll_playlist are distinct views, each
   * carrying its own listener that unbind must remove.
   */
  private View playlistTextView;

  private View watchTrailerView;

  /**
   * The home entry is the last clickable view bound in the constructor. unbind likewise handles it
   * last, clearing its listener before nulling this reference.
   */
  private View homeView;
}
