/*
 * Finds each view of the movie detail screen inside a source view by resource id and stores it in
 * the matching field of a MovieDetailActivity. It also attaches a click listener to the seventeen
 * views that take clicks. The constructor does all lookups and wiring in one pass and keeps each
 * clickable view in a private field. unbind then nulls every activity field, removes those
 * listeners and drops the kept views. The constructor must run before unbind, and unbind may run
 * only once, because the target reference also serves as the "still bound" flag.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.activities;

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

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.flaviofaria.kenburnsview.KenBurnsView;
import com.github.ybq.android.spinkit.SpinKitView;

/**
 * Implements the library's Unbinder contract, so code that holds only an Unbinder can release
 * every binding with a single unbind call.
 */
public class MovieDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it is non-null from construction until unbind, which sets it to null and
   * then rejects any second call because of that null.
   */
  private MovieDetailActivity target;

  /**
   * This and the sixteen fields below it each hold one clickable view as a plain View, the same
   * object that is assigned to the matching activity field; they exist only so unbind can remove
   * the listener after the activity fields have been nulled.
   */
  private View rlVideolayoutView;

  private View ivPlayView;

  private View ivVideoimageView;

  private View ivBackView;

  private View llHeartFavouriteView;

  private View llDownloadView;

  private View llAddPlaylistView;

  private View rlMovieNameView;

  private View llInfoView;

  private View llPlayView;

  private View llMovieView;

  private View llFavouritesView;

  private View llPlaylistView;

  private View llSeriesView;

  private View tvPlaylistView;

  private View llWatchTaillerView;

  private View llHomeView;

  /**
   * Annotated for the UI thread because it touches views and sets listeners. Every id is looked up
   * under source, and the results go into target. If an id is missing or has the wrong class, an
   * IllegalStateException is thrown and construction stops partway, with the fields before it
   * already assigned.
   */
  @UiThread
  public MovieDetailActivity_ViewBinding(MovieDetailActivity target, View source) {
    // Stored before any lookup so that unbind can later reach this same activity; each listener
    // built below also receives target directly.
    this.target = target;

    // findRequiredViewAsType finds the view and casts it to the given class in one step, so a
    // missing id or a layout view of another type fails here, with the quoted field name in the
    // message, rather than later at first use.
    target.tv_movie_name = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_movie_name, "field 'tv_movie_name'", TextView.class);
    target.tv_favourite = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_favourite, "field 'tv_favourite'", TextView.class);
    target.ll_movie_detail = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ll_movie_detail, "field 'll_movie_detail'", LinearLayout.class);
    target.tv_director = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_director, "field 'tv_director'", TextView.class);
    target.ll_inner_movie_detail = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ll_inner_movie_detail, "field 'll_inner_movie_detail'", LinearLayout.class);
    target.tv_release_date = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_release_date, "field 'tv_release_date'", TextView.class);
    target.tv_duration = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tv_duration'", TextView.class);
    target.tv_genre = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_genre, "field 'tv_genre'", TextView.class);
    target.tv_cast = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_cast, "field 'tv_cast'", TextView.class);
    target.tv_no_Detail_found = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_no_Detail_found, "field 'tv_no_Detail_found'", TextView.class);
    // Bound as a ProgressBar; the layout view with this id must be a ProgressBar or a subclass, or
    // the cast check above fails.
    target.progress = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    // Reused for every clickable view: each is found once as a plain View, cast for the activity
    // field, kept in a binding field, and then given its listener, so the cast, the kept reference
    // and the listener all point to the same object.
    View view;
    // Uses findRequiredView without a type, because the plain View is needed both for the listener
    // and for the kept field; the description names the field and the method 'onclick' so a
    // missing-id error covers both uses.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.rl_videolayout, "field 'rl_videolayout' and method 'onclick'");
    // castView checks the found view against RelativeLayout and fails with this description on a
    // mismatch, in the same way as the typed lookups.
    target.rl_videolayout = butterknife.internal.Utils.castView(view, R.id.rl_videolayout, "field 'rl_videolayout'", RelativeLayout.class);
    rlVideolayoutView = view;
    // Each clickable view gets its own new listener instance built from this binding and the
    // activity, so clearing one view's listener in unbind leaves the others untouched.
    view.setOnClickListener(new MovieDetailClickAction1(this, target));

    target.tv_download = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_download, "field 'tv_download'", TextView.class);
    target.tv_description = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tv_description'", TextView.class);
    target.ll_relatedVideos = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ll_relatedVideos, "field 'll_relatedVideos'", LinearLayout.class);
    // The loading indicator for related videos is a SpinKitView, not the ProgressBar used for the
    // main progress field.
    target.progress_relatedVideos = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.progress_relatedVideos, "field 'progress_relatedVideos'", SpinKitView.class);
    // The layout's recyclerView must be the support-library v7 RecyclerView imported above; a
    // framework or other RecyclerView class would fail the cast.
    target.recyclerView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tv_related_movies = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_related_movies, "field 'tv_related_movies'", TextView.class);
    target.tv_no_related_movies_found = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_no_related_movies_found, "field 'tv_no_related_movies_found'", TextView.class);
    view = butterknife.internal.Utils.findRequiredView(source, R.id.iv_play, "field 'iv_play' and method 'onclick'");
    target.iv_play = butterknife.internal.Utils.castView(view, R.id.iv_play, "field 'iv_play'", ImageView.class);
    ivPlayView = view;
    // Same four-step pattern as rl_videolayout; only the id, the target type and the listener
    // class differ.
    view.setOnClickListener(new MovieDetailClickAction10(this, target));

    view = butterknife.internal.Utils.findRequiredView(source, R.id.iv_videoimage, "field 'iv_videoimage' and method 'onclick'");
    target.iv_videoimage = butterknife.internal.Utils.castView(view, R.id.iv_videoimage, "field 'iv_videoimage'", ImageView.class);
    ivVideoimageView = view;
    view.setOnClickListener(new MovieDetailClickAction11(this, target));

    // video_progrssbar is looked up with this exact spelling, so the layout id and the activity
    // field must both use it too.
    target.video_progrssbar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.video_progrssbar, "field 'video_progrssbar'", ProgressBar.class);
    // The heart icon gets no listener of its own; the listener is attached to its container
    // ll_heart_favourite just below.
    target.iv_favourite_heart = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_favourite_heart, "field 'iv_favourite_heart'", ImageView.class);
    view = butterknife.internal.Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onclick'");
    target.iv_back = butterknife.internal.Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new MovieDetailClickAction12(this, target));

    view = butterknife.internal.Utils.findRequiredView(source, R.id.ll_heart_favourite, "field 'll_heart_favourite' and method 'onclick'");
    target.ll_heart_favourite = butterknife.internal.Utils.castView(view, R.id.ll_heart_favourite, "field 'll_heart_favourite'", LinearLayout.class);
    llHeartFavouriteView = view;
    view.setOnClickListener(new MovieDetailClickAction13(this, target));

    view = butterknife.internal.Utils.findRequiredView(source, R.id.ll_download, "field 'll_download' and method 'onclick'");
    target.ll_download = butterknife.internal.Utils.castView(view, R.id.ll_download, "field 'll_download'", LinearLayout.class);
    llDownloadView = view;
    view.setOnClickListener(new MovieDetailClickAction14(this, target));

    view = butterknife.internal.Utils.findRequiredView(source, R.id.ll_add_playlist, "field 'll_add_playlist' and method 'onclick'");
    target.ll_add_playlist = butterknife.internal.Utils.castView(view, R.id.ll_add_playlist, "field 'll_add_playlist'", LinearLayout.class);
    llAddPlaylistView = view;
    view.setOnClickListener(new MovieDetailClickAction15(this, target));

    // iv_down is bound for display only; no listener is attached to it here.
    target.iv_down = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_down, "field 'iv_down'", ImageView.class);
    view = butterknife.internal.Utils.findRequiredView(source, R.id.rl_movie_name, "field 'rl_movie_name' and method 'onclick'");
    target.rl_movie_name = butterknife.internal.Utils.castView(view, R.id.rl_movie_name, "field 'rl_movie_name'", RelativeLayout.class);
    rlMovieNameView = view;
    view.setOnClickListener(new MovieDetailClickAction16(this, target));

    // These six row containers are bound without listeners; unbind nulls them along with the rest.
    target.ll_description = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ll_description, "field 'll_description'", LinearLayout.class);
    target.ll_director = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ll_director, "field 'll_director'", LinearLayout.class);
    target.ll_release_date = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ll_release_date, "field 'll_release_date'", LinearLayout.class);
    target.ll_duration = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ll_duration, "field 'll_duration'", LinearLayout.class);
    target.ll_genre = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ll_genre, "field 'll_genre'", LinearLayout.class);
    target.ll_cast = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ll_cast, "field 'll_cast'", LinearLayout.class);
    view = butterknife.internal.Utils.findRequiredView(source, R.id.ll_info, "field 'll_info' and method 'onclick'");
    target.ll_info = butterknife.internal.Utils.castView(view, R.id.ll_info, "field 'll_info'", LinearLayout.class);
    llInfoView = view;
    view.setOnClickListener(new MovieDetailClickAction17(this, target));

    view = butterknife.internal.Utils.findRequiredView(source, R.id.ll_play, "field 'll_play' and method 'onclick'");
    target.ll_play = butterknife.internal.Utils.castView(view, R.id.ll_play, "field 'll_play'", LinearLayout.class);
    llPlayView = view;
    view.setOnClickListener(new MovieDetailClickAction2(this, target));

    view = butterknife.internal.Utils.findRequiredView(source, R.id.ll_movie, "field 'll_movie' and method 'onclick'");
    target.ll_movie = butterknife.internal.Utils.castView(view, R.id.ll_movie, "field 'll_movie'", LinearLayout.class);
    llMovieView = view;
    view.setOnClickListener(new MovieDetailClickAction3(this, target));

    view = butterknife.internal.Utils.findRequiredView(source, R.id.ll_favourites, "field 'll_favourites' and method 'onclick'");
    target.ll_favourites = butterknife.internal.Utils.castView(view, R.id.ll_favourites, "field 'll_favourites'", LinearLayout.class);
    llFavouritesView = view;
    view.setOnClickListener(new MovieDetailClickAction4(this, target));

    view = butterknife.internal.Utils.findRequiredView(source, R.id.ll_playlist, "field 'll_playlist' and method 'onclick'");
    target.ll_playlist = butterknife.internal.Utils.castView(view, R.id.ll_playlist, "field 'll_playlist'", LinearLayout.class);
    llPlaylistView = view;
    view.setOnClickListener(new MovieDetailClickAction5(this, target));

    view = butterknife.internal.Utils.findRequiredView(source, R.id.ll_series, "field 'll_series' and method 'onclick'");
    target.ll_series = butterknife.internal.Utils.castView(view, R.id.ll_series, "field 'll_series'", LinearLayout.class);
    llSeriesView = view;
    view.setOnClickListener(new MovieDetailClickAction6(this, target));

    // tv_playlist is the only text view that gets its own listener; tv_movie, tv_favourites and
    // tv_series below are bound without one.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_playlist, "field 'tv_playlist' and method 'onclick'");
    target.tv_playlist = butterknife.internal.Utils.castView(view, R.id.tv_playlist, "field 'tv_playlist'", TextView.class);
    tvPlaylistView = view;
    view.setOnClickListener(new MovieDetailClickAction7(this, target));

    target.tv_movie = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_movie, "field 'tv_movie'", TextView.class);
    target.tv_favourites = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_favourites, "field 'tv_favourites'", TextView.class);
    target.tv_series = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_series, "field 'tv_series'", TextView.class);
    target.iv_series = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_series, "field 'iv_series'", ImageView.class);
    target.iv_favourite = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_favourite, "field 'iv_favourite'", ImageView.class);
    target.iv_playlist = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_playlist, "field 'iv_playlist'", ImageView.class);
    target.iv_movie = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_movie, "field 'iv_movie'", ImageView.class);
    view = butterknife.internal.Utils.findRequiredView(source, R.id.ll_watch_tailler, "field 'll_watch_tailler' and method 'onclick'");
    target.ll_watch_tailler = butterknife.internal.Utils.castView(view, R.id.ll_watch_tailler, "field 'll_watch_tailler'", LinearLayout.class);
    llWatchTaillerView = view;
    view.setOnClickListener(new MovieDetailClickAction8(this, target));

    // ll_option_fav_pl_wt is bound without a listener.
    target.ll_option_fav_pl_wt = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ll_option_fav_pl_wt, "field 'll_option_fav_pl_wt'", LinearLayout.class);
    view = butterknife.internal.Utils.findRequiredView(source, R.id.ll_home, "field 'll_home' and method 'onclick'");
    target.ll_home = butterknife.internal.Utils.castView(view, R.id.ll_home, "field 'll_home'", LinearLayout.class);
    llHomeView = view;
    view.setOnClickListener(new MovieDetailClickAction9(this, target));

    target.iv_home = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_home, "field 'iv_home'", ImageView.class);
    target.tv_home = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_home, "field 'tv_home'", TextView.class);
    // The last lookup; this KenBurnsView is a separate view from iv_videoimage, and unlike
    // iv_videoimage it gets no click listener.
    target.iv_videoimage_motion = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_videoimage_motion, "field 'iv_videoimage_motion'", KenBurnsView.class);
  }

  /**
   * CallSuper means a subclass that overrides unbind must still call this version, or the activity
   * fields and the listeners would stay in place.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before the field is cleared, so the nulling below can still reach the
    // activity.
    MovieDetailActivity target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once
    // after construction.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so the binding counts as released even if a later step
    // throws.
    this.target = null;

    // Nulling every field that the constructor assigned removes the activity's references to the
    // views; any later use of these fields raises a NullPointerException rather than reaching a
    // released view.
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

    // Listener removal goes through the kept View fields because the activity fields are already
    // null at this point; each listener holds this binding and the activity, so removing it cuts
    // that reference from the view.
    rlVideolayoutView.setOnClickListener(null);
    rlVideolayoutView = null;
    // Each pair first removes the listener and then drops the kept view; the order inside a pair
    // matters, since the view is needed to call setOnClickListener.
    ivPlayView.setOnClickListener(null);
    ivPlayView = null;
    ivVideoimageView.setOnClickListener(null);
    ivVideoimageView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llHeartFavouriteView.setOnClickListener(null);
    llHeartFavouriteView = null;
    llDownloadView.setOnClickListener(null);
    llDownloadView = null;
    llAddPlaylistView.setOnClickListener(null);
    llAddPlaylistView = null;
    rlMovieNameView.setOnClickListener(null);
    rlMovieNameView = null;
    llInfoView.setOnClickListener(null);
    llInfoView = null;
    llPlayView.setOnClickListener(null);
    llPlayView = null;
    llMovieView.setOnClickListener(null);
    llMovieView = null;
    llFavouritesView.setOnClickListener(null);
    llFavouritesView = null;
    llPlaylistView.setOnClickListener(null);
    llPlaylistView = null;
    llSeriesView.setOnClickListener(null);
    llSeriesView = null;
    tvPlaylistView.setOnClickListener(null);
    tvPlaylistView = null;
    llWatchTaillerView.setOnClickListener(null);
    llWatchTaillerView = null;
    // After this last pair the binding holds no views and no activity, and only the null-target
    // check in unbind still does anything.
    llHomeView.setOnClickListener(null);
    llHomeView = null;
  }
}
