/*
 * Binds the views of a movie detail layout to fields of a MovieDetailActivity, attaches click
 * listeners to some of them, and undoes all of it on unbind. The constructor searches the given
 * source view by resource id, casts each match to its field's type and stores it on the activity.
 * Views that also get a listener are kept in private fields as well, so unbind can still reach
 * them after the activity's fields are cleared. Unbind must come after construction and only once,
 * because a second call throws. Utils signals a missing or mistyped view by throwing, which stops
 * binding partway.
 */
package com.belvirio.streambondmyrootsmartersplayer.activities;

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
 * Implements the library's Unbinder interface, so the activity can release every view it was given
 * with one unbind() call.
 */
public class MovieDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields get filled; unbind sets it to null, and that null is how a second
   * unbind call is detected and rejected.
   */
  private MovieDetailActivity target;

  /**
   * These private View references, one per clickable view, matter because unbind nulls the
   * activity's fields before it removes listeners, so these copies are the only way left to reach
   * the views then.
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

  private View tvPlaylistView;

  private View llPlayView;

  private View llPlaylistView;

  private View llMovieView;

  private View llFavouritesView;

  private View llSeriesView;

  private View llWatchTaillerView;

  private View llHomeView;

  /**
   * Must run on the UI thread, as the annotation requires, because it touches views and sets
   * listeners; source is the root that every id is looked up under.
   */
  @UiThread
  public MovieDetailActivity_ViewBinding(MovieDetailActivity target, View source) {
    this.target = target;

    // Reused scratch reference for the clickable views, which need the plain View for the listener
    // and private field as well as the cast result for the activity.
    View view;
    // findRequiredViewAsType finds the view by id and casts it in one step; the quoted text only
    // names the field in the error raised when the view is absent or of the wrong type.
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
    // Clickable views take two steps, a plain lookup and then castView. The description names both
    // the field and the 'onclick' method, so an error mentions both.
    view = Utils.findRequiredView(source, R.id.rl_videolayout, "field 'rl_videolayout' and method 'onclick'");
    target.rl_videolayout = Utils.castView(view, R.id.rl_videolayout, "field 'rl_videolayout'", RelativeLayout.class);
    rlVideolayoutView = view;
    // Each listener object is built with this binding and the activity; the same three-line
    // pattern of cast, store and attach repeats for every clickable view below.
    view.setOnClickListener(new MovieDetailClickAction1(this, target));
    target.tv_download = Utils.findRequiredViewAsType(source, R.id.tv_download, "field 'tv_download'", TextView.class);
    target.tv_description = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tv_description'", TextView.class);
    target.ll_relatedVideos = Utils.findRequiredViewAsType(source, R.id.ll_relatedVideos, "field 'll_relatedVideos'", LinearLayout.class);
    // SpinKitView comes from the spinkit library, so the layout must declare that exact type here
    // or the cast fails.
    target.progress_relatedVideos = Utils.findRequiredViewAsType(source, R.id.progress_relatedVideos, "field 'progress_relatedVideos'", SpinKitView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tv_related_movies = Utils.findRequiredViewAsType(source, R.id.tv_related_movies, "field 'tv_related_movies'", TextView.class);
    target.tv_no_related_movies_found = Utils.findRequiredViewAsType(source, R.id.tv_no_related_movies_found, "field 'tv_no_related_movies_found'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_play, "field 'iv_play' and method 'onclick'");
    target.iv_play = Utils.castView(view, R.id.iv_play, "field 'iv_play'", ImageView.class);
    ivPlayView = view;
    // The action class numbers don't follow the order of binding: rl_videolayout uses 1, iv_play
    // through rl_movie_name use 10 to 16, ll_info uses 17, and ll_play through ll_home use 2 to 9,
    // so check this mapping before editing a listener class.
    view.setOnClickListener(new MovieDetailClickAction10(this, target));
    view = Utils.findRequiredView(source, R.id.iv_videoimage, "field 'iv_videoimage' and method 'onclick'");
    target.iv_videoimage = Utils.castView(view, R.id.iv_videoimage, "field 'iv_videoimage'", ImageView.class);
    ivVideoimageView = view;
    view.setOnClickListener(new MovieDetailClickAction11(this, target));
    target.video_progrssbar = Utils.findRequiredViewAsType(source, R.id.video_progrssbar, "field 'video_progrssbar'", ProgressBar.class);
    // Only the field is set here; the heart icon gets no listener of its own, while
    // ll_heart_favourite just below does.
    target.iv_favourite_heart = Utils.findRequiredViewAsType(source, R.id.iv_favourite_heart, "field 'iv_favourite_heart'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onclick'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new MovieDetailClickAction12(this, target));
    view = Utils.findRequiredView(source, R.id.ll_heart_favourite, "field 'll_heart_favourite' and method 'onclick'");
    target.ll_heart_favourite = Utils.castView(view, R.id.ll_heart_favourite, "field 'll_heart_favourite'", LinearLayout.class);
    llHeartFavouriteView = view;
    view.setOnClickListener(new MovieDetailClickAction13(this, target));
    view = Utils.findRequiredView(source, R.id.ll_download, "field 'll_download' and method 'onclick'");
    target.ll_download = Utils.castView(view, R.id.ll_download, "field 'll_download'", LinearLayout.class);
    llDownloadView = view;
    view.setOnClickListener(new MovieDetailClickAction14(this, target));
    view = Utils.findRequiredView(source, R.id.ll_add_playlist, "field 'll_add_playlist' and method 'onclick'");
    target.ll_add_playlist = Utils.castView(view, R.id.ll_add_playlist, "field 'll_add_playlist'", LinearLayout.class);
    llAddPlaylistView = view;
    view.setOnClickListener(new MovieDetailClickAction15(this, target));
    // iv_down is stored with no listener; its neighbours ll_download and rl_movie_name are the
    // clickable ones.
    target.iv_down = Utils.findRequiredViewAsType(source, R.id.iv_down, "field 'iv_down'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_movie_name, "field 'rl_movie_name' and method 'onclick'");
    target.rl_movie_name = Utils.castView(view, R.id.rl_movie_name, "field 'rl_movie_name'", RelativeLayout.class);
    rlMovieNameView = view;
    view.setOnClickListener(new MovieDetailClickAction16(this, target));
    // The six detail rows from description to cast are plain containers with no listeners; each
    // matches a TextView bound earlier, such as ll_director with tv_director.
    target.ll_description = Utils.findRequiredViewAsType(source, R.id.ll_description, "field 'll_description'", LinearLayout.class);
    target.ll_director = Utils.findRequiredViewAsType(source, R.id.ll_director, "field 'll_director'", LinearLayout.class);
    target.ll_release_date = Utils.findRequiredViewAsType(source, R.id.ll_release_date, "field 'll_release_date'", LinearLayout.class);
    target.ll_duration = Utils.findRequiredViewAsType(source, R.id.ll_duration, "field 'll_duration'", LinearLayout.class);
    target.ll_genre = Utils.findRequiredViewAsType(source, R.id.ll_genre, "field 'll_genre'", LinearLayout.class);
    target.ll_cast = Utils.findRequiredViewAsType(source, R.id.ll_cast, "field 'll_cast'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_info, "field 'll_info' and method 'onclick'");
    target.ll_info = Utils.castView(view, R.id.ll_info, "field 'll_info'", LinearLayout.class);
    llInfoView = view;
    view.setOnClickListener(new MovieDetailClickAction17(this, target));
    view = Utils.findRequiredView(source, R.id.ll_play, "field 'll_play' and method 'onclick'");
    target.ll_play = Utils.castView(view, R.id.ll_play, "field 'll_play'", LinearLayout.class);
    llPlayView = view;
    view.setOnClickListener(new MovieDetailClickAction2(this, target));
    view = Utils.findRequiredView(source, R.id.ll_movie, "field 'll_movie' and method 'onclick'");
    target.ll_movie = Utils.castView(view, R.id.ll_movie, "field 'll_movie'", LinearLayout.class);
    llMovieView = view;
    view.setOnClickListener(new MovieDetailClickAction3(this, target));
    view = Utils.findRequiredView(source, R.id.ll_favourites, "field 'll_favourites' and method 'onclick'");
    target.ll_favourites = Utils.castView(view, R.id.ll_favourites, "field 'll_favourites'", LinearLayout.class);
    llFavouritesView = view;
    view.setOnClickListener(new MovieDetailClickAction4(this, target));
    view = Utils.findRequiredView(source, R.id.ll_playlist, "field 'll_playlist' and method 'onclick'");
    target.ll_playlist = Utils.castView(view, R.id.ll_playlist, "field 'll_playlist'", LinearLayout.class);
    llPlaylistView = view;
    view.setOnClickListener(new MovieDetailClickAction5(this, target));
    view = Utils.findRequiredView(source, R.id.ll_series, "field 'll_series' and method 'onclick'");
    target.ll_series = Utils.castView(view, R.id.ll_series, "field 'll_series'", LinearLayout.class);
    llSeriesView = view;
    view.setOnClickListener(new MovieDetailClickAction6(this, target));
    // tv_playlist is the only TextView that gets a listener; tv_movie, tv_favourites and tv_series
    // below are bound as fields only.
    view = Utils.findRequiredView(source, R.id.tv_playlist, "field 'tv_playlist' and method 'onclick'");
    target.tv_playlist = Utils.castView(view, R.id.tv_playlist, "field 'tv_playlist'", TextView.class);
    tvPlaylistView = view;
    view.setOnClickListener(new MovieDetailClickAction7(this, target));
    target.tv_movie = Utils.findRequiredViewAsType(source, R.id.tv_movie, "field 'tv_movie'", TextView.class);
    target.tv_favourites = Utils.findRequiredViewAsType(source, R.id.tv_favourites, "field 'tv_favourites'", TextView.class);
    target.tv_series = Utils.findRequiredViewAsType(source, R.id.tv_series, "field 'tv_series'", TextView.class);
    target.iv_series = Utils.findRequiredViewAsType(source, R.id.iv_series, "field 'iv_series'", ImageView.class);
    target.iv_favourite = Utils.findRequiredViewAsType(source, R.id.iv_favourite, "field 'iv_favourite'", ImageView.class);
    target.iv_playlist = Utils.findRequiredViewAsType(source, R.id.iv_playlist, "field 'iv_playlist'", ImageView.class);
    target.iv_movie = Utils.findRequiredViewAsType(source, R.id.iv_movie, "field 'iv_movie'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_watch_tailler, "field 'll_watch_tailler' and method 'onclick'");
    target.ll_watch_tailler = Utils.castView(view, R.id.ll_watch_tailler, "field 'll_watch_tailler'", LinearLayout.class);
    llWatchTaillerView = view;
    view.setOnClickListener(new MovieDetailClickAction8(this, target));
    // The options container is bound without a listener; only its child row ll_watch_tailler,
    // bound just above, is clickable.
    target.ll_option_fav_pl_wt = Utils.findRequiredViewAsType(source, R.id.ll_option_fav_pl_wt, "field 'll_option_fav_pl_wt'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_home, "field 'll_home' and method 'onclick'");
    target.ll_home = Utils.castView(view, R.id.ll_home, "field 'll_home'", LinearLayout.class);
    llHomeView = view;
    view.setOnClickListener(new MovieDetailClickAction9(this, target));
    target.iv_home = Utils.findRequiredViewAsType(source, R.id.iv_home, "field 'iv_home'", ImageView.class);
    target.tv_home = Utils.findRequiredViewAsType(source, R.id.tv_home, "field 'tv_home'", TextView.class);
    // This is the last lookup and uses the kenburnsview library's type. If it throws, every
    // earlier field and listener is already set on the activity.
    target.iv_videoimage_motion = Utils.findRequiredViewAsType(source, R.id.iv_videoimage_motion, "field 'iv_videoimage_motion'", KenBurnsView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy is taken because this.target is cleared on the next lines, and clearing it
    // first is what makes a repeat call fail with IllegalStateException.
    MovieDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all 55 view fields bound in the constructor, so the activity keeps no references to
    // the layout's views after unbind.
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

    // Each listener is removed through the private copy before that copy is dropped, so the view
    // no longer sends clicks to its action object once unbind returns.
    rlVideolayoutView.setOnClickListener(null);
    rlVideolayoutView = null;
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
    // This is the last of the 17 listener views; after this line the binding holds no references
    // to the activity or its views.
    llHomeView.setOnClickListener(null);
    llHomeView = null;
  }
}
