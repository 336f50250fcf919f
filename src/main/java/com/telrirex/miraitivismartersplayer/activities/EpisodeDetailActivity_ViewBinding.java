/*
 * Binds EpisodeDetailActivity's view fields to its layout, attaches a click listener to the title,
 * and removes both again in unbind. The title is looked up first as a plain View. That view is
 * cast into tv_movie_name, kept in movieNameView, and given an EpisodeDetailClickListener built
 * from this binding and the activity. The other 23 fields are each resolved by id and widget type.
 * unbind nulls all 24 fields, detaches the listener, and throws if it is called a second time.
 */
package com.telrirex.miraitivismartersplayer.activities;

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
import com.github.ybq.android.spinkit.SpinKitView;

public class EpisodeDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; null marks the bindings as cleared.
   */
  private EpisodeDetailActivity activity;

  /**
   * Holds the title view separately so that unbind can still detach its listener after the
   * activity's tv_movie_name field has been nulled.
   */
  private View movieNameView;

  @UiThread
  public EpisodeDetailActivity_ViewBinding(EpisodeDetailActivity activity, View view) {
    this.activity = activity;
    // The message names both the field and the onclick method, so a missing title view reports
    // both of its uses.
    View nameView = Utils.findRequiredView(view, R.id.tv_movie_name, "field 'tv_movie_name' and method 'onclick'");
    activity.tv_movie_name = Utils.castView(nameView, R.id.tv_movie_name, "field 'tv_movie_name'", TextView.class);
    this.movieNameView = nameView;
    // The listener is given both this binding and the activity; unbind removes it from the view so
    // the view stops holding it.
    nameView.setOnClickListener(new EpisodeDetailClickListener(this, activity));
    // From here on, each field is found and type-checked in a single call; a missing or mistyped
    // view fails at this point with the field's name.
    activity.tv_favourite = Utils.findRequiredViewAsType(view, R.id.tv_favourite, "field 'tv_favourite'", TextView.class);
    activity.ll_movie_detail = Utils.findRequiredViewAsType(view, R.id.ll_movie_detail, "field 'll_movie_detail'", LinearLayout.class);
    activity.iv_videoimage = Utils.findRequiredViewAsType(view, R.id.iv_videoimage, "field 'iv_videoimage'", ImageView.class);
    activity.tv_director = Utils.findRequiredViewAsType(view, R.id.tv_director, "field 'tv_director'", TextView.class);
    activity.ll_inner_movie_detail = Utils.findRequiredViewAsType(view, R.id.ll_inner_movie_detail, "field 'll_inner_movie_detail'", LinearLayout.class);
    activity.tv_release_date = Utils.findRequiredViewAsType(view, R.id.tv_release_date, "field 'tv_release_date'", TextView.class);
    activity.tv_rating = Utils.findRequiredViewAsType(view, R.id.tv_rating, "field 'tv_rating'", TextView.class);
    activity.tv_genre = Utils.findRequiredViewAsType(view, R.id.tv_genre, "field 'tv_genre'", TextView.class);
    activity.tv_cast = Utils.findRequiredViewAsType(view, R.id.tv_cast, "field 'tv_cast'", TextView.class);
    activity.tv_no_Detail_found = Utils.findRequiredViewAsType(view, R.id.tv_no_Detail_found, "field 'tv_no_Detail_found'", TextView.class);
    activity.progress = Utils.findRequiredViewAsType(view, R.id.progress, "field 'progress'", ProgressBar.class);
    activity.rl_videolayout = Utils.findRequiredViewAsType(view, R.id.rl_videolayout, "field 'rl_videolayout'", RelativeLayout.class);
    activity.tv_download = Utils.findRequiredViewAsType(view, R.id.tv_download, "field 'tv_download'", TextView.class);
    activity.tv_plot = Utils.findRequiredViewAsType(view, R.id.tv_plot, "field 'tv_plot'", TextView.class);
    activity.ll_relatedVideos = Utils.findRequiredViewAsType(view, R.id.ll_relatedVideos, "field 'll_relatedVideos'", LinearLayout.class);
    activity.progress_relatedVideos = Utils.findRequiredViewAsType(view, R.id.progress_relatedVideos, "field 'progress_relatedVideos'", SpinKitView.class);
    activity.recyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    activity.tv_related_movies = Utils.findRequiredViewAsType(view, R.id.tv_related_movies, "field 'tv_related_movies'", TextView.class);
    activity.tv_playlist = Utils.findRequiredViewAsType(view, R.id.tv_playlist, "field 'tv_playlist'", TextView.class);
    activity.tv_no_related_movies_found = Utils.findRequiredViewAsType(view, R.id.tv_no_related_movies_found, "field 'tv_no_related_movies_found'", TextView.class);
    activity.tv_episode = Utils.findRequiredViewAsType(view, R.id.tv_episode, "field 'tv_episode'", TextView.class);
    activity.tv_session = Utils.findRequiredViewAsType(view, R.id.tv_session, "field 'tv_session'", TextView.class);
    activity.tv_youtube_trailer = Utils.findRequiredViewAsType(view, R.id.tv_youtube_trailer, "field 'tv_youtube_trailer'", TextView.class);
  }

  @Override
  public void unbind() {
    EpisodeDetailActivity target = this.activity;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    target.tv_movie_name = null;
    target.tv_favourite = null;
    target.ll_movie_detail = null;
    target.iv_videoimage = null;
    target.tv_director = null;
    target.ll_inner_movie_detail = null;
    target.tv_release_date = null;
    target.tv_rating = null;
    target.tv_genre = null;
    target.tv_cast = null;
    target.tv_no_Detail_found = null;
    target.progress = null;
    target.rl_videolayout = null;
    target.tv_download = null;
    target.tv_plot = null;
    target.ll_relatedVideos = null;
    target.progress_relatedVideos = null;
    target.recyclerView = null;
    target.tv_related_movies = null;
    target.tv_playlist = null;
    target.tv_no_related_movies_found = null;
    target.tv_episode = null;
    target.tv_session = null;
    target.tv_youtube_trailer = null;

    // Runs after the fields are nulled and relies on movieNameView still being set, which holds
    // only on the first call to unbind.
    movieNameView.setOnClickListener(null);
    movieNameView = null;
  }
}
