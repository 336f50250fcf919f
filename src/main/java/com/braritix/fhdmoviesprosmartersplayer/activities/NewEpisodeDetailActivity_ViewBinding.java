/*
 * Binds NewEpisodeDetailActivity's nine view fields to the views under a given root and routes
 * clicks on the back arrow and the play button through listeners, then reverses this on unbind.
 * Display-only views are found and cast in one step. The two clickable views are also kept here so
 * their listeners can be removed later. unbind may be called only once.
 */
package com.braritix.fhdmoviesprosmartersplayer.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braritix.fhdmoviesprosmartersplayer.R;

public class NewEpisodeDetailActivity_ViewBinding implements Unbinder {
  private NewEpisodeDetailActivity target;

  private View ivBackView;

  private View floatPlayView;

  /**
   * Every lookup is required: if the layout under source lacks one of these ids or has a view of
   * another type, ButterKnife throws IllegalStateException naming the field.
   */
  @UiThread
  public NewEpisodeDetailActivity_ViewBinding(final NewEpisodeDetailActivity target, View source) {
    this.target = target;

    target.tv_duration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tv_duration'", TextView.class);
    target.tv_release_date = Utils.findRequiredViewAsType(source, R.id.tv_release_date, "field 'tv_release_date'", TextView.class);
    target.tv_rating = Utils.findRequiredViewAsType(source, R.id.tv_rating, "field 'tv_rating'", TextView.class);
    target.tv_plot = Utils.findRequiredViewAsType(source, R.id.tv_plot, "field 'tv_plot'", TextView.class);
    target.tv_episode_name = Utils.findRequiredViewAsType(source, R.id.tv_episode_name, "field 'tv_episode_name'", TextView.class);
    target.iv_videoimage = Utils.findRequiredViewAsType(source, R.id.iv_videoimage, "field 'iv_videoimage'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onclick'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new EpisodeDetailViewClickListener1(this, target));
    view = Utils.findRequiredView(source, R.id.float_play, "field 'float_play' and method 'onclick'");
    target.float_play = Utils.castView(view, R.id.float_play, "field 'float_play'", FloatingActionButton.class);
    floatPlayView = view;
    view.setOnClickListener(new EpisodeDetailViewClickListener2(this, target));
    target.video_progrssbar = Utils.findRequiredViewAsType(source, R.id.video_progrssbar, "field 'video_progrssbar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The activity is taken into a local and this.target is nulled first, so a repeated call
    // throws instead of clearing the fields twice.
    NewEpisodeDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_duration = null;
    target.tv_release_date = null;
    target.tv_rating = null;
    target.tv_plot = null;
    target.tv_episode_name = null;
    target.iv_videoimage = null;
    target.iv_back = null;
    target.float_play = null;
    target.video_progrssbar = null;

    // Detaching through the kept references still works after the activity's fields are nulled
    // above. It also lets the binding drop its last references to the views.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    floatPlayView.setOnClickListener(null);
    floatPlayView = null;
  }
}
