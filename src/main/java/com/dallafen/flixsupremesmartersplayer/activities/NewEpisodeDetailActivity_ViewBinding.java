/*
 * Binds a NewEpisodeDetailActivity's fields to views found by id under source and routes clicks on
 * iv_back and float_play through two listener objects, each built from this binding and the
 * target. A missing id or wrong view type throws during construction, and unbind may run only
 * once.
 */
package com.dallafen.flixsupremesmartersplayer.activities;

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

  /**
   * Holds the View given the back listener. viewFloatPlay does the same for the play button.
   */
  private View viewIvBack;

  private View viewFloatPlay;

  @UiThread
  public NewEpisodeDetailActivity_ViewBinding(final NewEpisodeDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tv_duration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tv_duration'", TextView.class);
    target.tv_release_date = Utils.findRequiredViewAsType(source, R.id.tv_release_date, "field 'tv_release_date'", TextView.class);
    target.tv_rating = Utils.findRequiredViewAsType(source, R.id.tv_rating, "field 'tv_rating'", TextView.class);
    target.tv_plot = Utils.findRequiredViewAsType(source, R.id.tv_plot, "field 'tv_plot'", TextView.class);
    target.tv_episode_name = Utils.findRequiredViewAsType(source, R.id.tv_episode_name, "field 'tv_episode_name'", TextView.class);
    target.iv_videoimage = Utils.findRequiredViewAsType(source, R.id.iv_videoimage, "field 'iv_videoimage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onclick'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    viewIvBack = view;
    // Listener 1 is attached to iv_back and listener 2 to float_play, following binding order.
    view.setOnClickListener(new NewEpisodeDetailClickListener1(this, target));
    view = Utils.findRequiredView(source, R.id.float_play, "field 'float_play' and method 'onclick'");
    target.float_play = Utils.castView(view, R.id.float_play, "field 'float_play'", FloatingActionButton.class);
    viewFloatPlay = view;
    view.setOnClickListener(new NewEpisodeDetailClickListener2(this, target));
    // video_progrssbar is bound last. If it is absent, the exception comes after both listeners
    // have already been attached.
    target.video_progrssbar = Utils.findRequiredViewAsType(source, R.id.video_progrssbar, "field 'video_progrssbar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    NewEpisodeDetailActivity target = this.target;
    // Throws when unbind is called after target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
  }
}
