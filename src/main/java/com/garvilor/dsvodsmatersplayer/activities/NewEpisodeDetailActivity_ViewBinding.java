/*
 * Binds the episode detail screen's nine views to the activity's annotated fields and attaches
 * click listeners to the back and play views, the only two tappable ones. Each lookup is required,
 * so a missing id or a view of another class throws during construction. unbind may run once: it
 * nulls all nine fields and then clears both listeners.
 */
package com.garvilor.dsvodsmatersplayer.activities;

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
  /**
   * Nulled by unbind; a second unbind call fails on that null.
   */
  private NewEpisodeDetailActivity target;

  /**
   * Kept only so unbind can remove the listener attached in the constructor.
   */
  private View ivBackView;

  private View floatPlayView;

  /**
   * Must run on the UI thread after the layout is inflated into source.
   */
  @UiThread
  public NewEpisodeDetailActivity_ViewBinding(NewEpisodeDetailActivity target, View source) {
    this.target = target;

    target.tv_duration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tv_duration'", TextView.class);
    target.tv_release_date = Utils.findRequiredViewAsType(source, R.id.tv_release_date, "field 'tv_release_date'", TextView.class);
    target.tv_rating = Utils.findRequiredViewAsType(source, R.id.tv_rating, "field 'tv_rating'", TextView.class);
    target.tv_plot = Utils.findRequiredViewAsType(source, R.id.tv_plot, "field 'tv_plot'", TextView.class);
    target.tv_episode_name = Utils.findRequiredViewAsType(source, R.id.tv_episode_name, "field 'tv_episode_name'", TextView.class);
    target.iv_videoimage = Utils.findRequiredViewAsType(source, R.id.iv_videoimage, "field 'iv_videoimage'", ImageView.class);
    View view;
    // The back and play views are found as plain Views so each can be cast into its typed field,
    // stored and given its own listener built with this binding and the activity.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onclick'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new NewEpisodeDetailClickListener1(this, target));
    view = Utils.findRequiredView(source, R.id.float_play, "field 'float_play' and method 'onclick'");
    target.float_play = Utils.castView(view, R.id.float_play, "field 'float_play'", FloatingActionButton.class);
    floatPlayView = view;
    view.setOnClickListener(new NewEpisodeDetailClickListener2(this, target));
    target.video_progrssbar = Utils.findRequiredViewAsType(source, R.id.video_progrssbar, "field 'video_progrssbar'", ProgressBar.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    // Copied to a local so the fields can be reset after this binding drops its reference.
    NewEpisodeDetailActivity target = this.target;
    // Fails on a second call because the first already cleared target.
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

    // Listeners are cleared before the stored views are dropped; each was handed the activity when
    // created.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    floatPlayView.setOnClickListener(null);
    floatPlayView = null;
  }
}
