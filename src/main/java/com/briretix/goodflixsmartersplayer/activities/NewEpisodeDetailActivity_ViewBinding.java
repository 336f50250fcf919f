/*
 * Binds NewEpisodeDetailActivity's nine @BindView fields to the inflated layout and attaches
 * debounced click listeners to iv_back and float_play. Both listeners forward to the activity's
 * onclick(View), which switches on the view id. unbind() nulls those fields, detaches both
 * listeners and throws if it is called a second time.
 */
package com.briretix.goodflixsmartersplayer.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braritix.fhdmoviesprosmartersplayer.R;

public class NewEpisodeDetailActivity_ViewBinding implements Unbinder {
  private NewEpisodeDetailActivity target;

  /**
   * Only the two clickable views are kept, because unbind needs them to remove their listeners.
   */
  private View ivBackView;

  private View floatPlayView;

  @UiThread
  public NewEpisodeDetailActivity_ViewBinding(NewEpisodeDetailActivity target, View source) {
    this.target = target;

    // A missing id or wrong type throws an IllegalStateException with this description, and fields
    // already assigned stay set.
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
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // float_play also gets a focus listener from the activity; this class touches only its click
    // listener.
    view = Utils.findRequiredView(source, R.id.float_play, "field 'float_play' and method 'onclick'");
    target.float_play = Utils.castView(view, R.id.float_play, "field 'float_play'", FloatingActionButton.class);
    floatPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // The progress bar is bound without a listener, so the activity and its image-load callback
    // are left to manage it.
    target.video_progrssbar = Utils.findRequiredViewAsType(source, R.id.video_progrssbar, "field 'video_progrssbar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewEpisodeDetailActivity target = this.target;
    // This check makes a second unbind fail instead of silently doing nothing.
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

    // Removing the listeners drops their captured reference to the activity and stops late clicks
    // from reaching onclick.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    floatPlayView.setOnClickListener(null);
    floatPlayView = null;
  }
}
