/*
 * Connects a NewEpisodeDetailActivity to its layout. The constructor assigns nine views to the
 * activity's fields and attaches click listeners to iv_back and float_play, each given this
 * binding and the activity. unbind nulls those fields, removes both listeners and throws if run a
 * second time.
 */
package com.belvirio.streambondmyrootsmartersplayer.activities;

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
   * Non-null until unbind; null marks the binding as cleared.
   */
  private NewEpisodeDetailActivity target;

  /**
   * The two clickable views, held so unbind can remove their listeners after the activity's fields
   * are nulled.
   */
  private View viewIvBack;

  private View viewFloatPlay;

  /**
   * Runs on the main thread. Every id is required, so a layout lacking any of them throws with the
   * quoted description.
   */
  @UiThread
  public NewEpisodeDetailActivity_ViewBinding(final NewEpisodeDetailActivity target,
      View source) {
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
    // iv_back gets listener 1 and float_play gets listener 2; these two ids match the ones listed
    // in the activity's @OnClick.
    view.setOnClickListener(new EpisodeDetailClickListener1(this, target));
    view = Utils.findRequiredView(source, R.id.float_play, "field 'float_play' and method 'onclick'");
    target.float_play = Utils.castView(view, R.id.float_play, "field 'float_play'", FloatingActionButton.class);
    viewFloatPlay = view;
    view.setOnClickListener(new EpisodeDetailClickListener2(this, target));
    // The progress bar is bound without a listener, so unbind only nulls it.
    target.video_progrssbar = Utils.findRequiredViewAsType(source, R.id.video_progrssbar, "field 'video_progrssbar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    NewEpisodeDetailActivity target = this.target;
    // A repeated unbind finds target null and throws IllegalStateException.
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

    // Listeners are removed before the stored views are dropped, so the views stop referring to
    // listeners built with the activity.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewFloatPlay.setOnClickListener(null);
    viewFloatPlay = null;
  }
}
