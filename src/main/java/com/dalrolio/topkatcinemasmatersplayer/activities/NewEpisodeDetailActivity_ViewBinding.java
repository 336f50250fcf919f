/*
 * Binds NewEpisodeDetailActivity's nine @BindView fields to the views under source. The back icon
 * and the play button each get their own listener object, built from this binding and the
 * activity. Both views are also kept in private fields, so unbind() can remove those listeners
 * after it has nulled the activity's fields; a second unbind() throws.
 */
package com.dalrolio.topkatcinemasmatersplayer.activities;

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

  private View viewIvBack;

  private View viewFloatPlay;

  /**
   * Runs on the main thread; a missing id or a wrong view class makes the Utils helpers throw
   * IllegalStateException.
   */
  @UiThread
  public NewEpisodeDetailActivity_ViewBinding(NewEpisodeDetailActivity target, View source) {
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
    // Unlike the inline listeners in the other bindings, each clickable view here gets an instance
    // of a named class that is given both this binding and the target.
    view.setOnClickListener(new EpisodeDetailClickListenerA(this, target));
    view = Utils.findRequiredView(source, R.id.float_play, "field 'float_play' and method 'onclick'");
    target.float_play = Utils.castView(view, R.id.float_play, "field 'float_play'", FloatingActionButton.class);
    viewFloatPlay = view;
    view.setOnClickListener(new EpisodeDetailClickListenerB(this, target));
    // video_progrssbar is looked up after the clickable views and gets no listener.
    target.video_progrssbar = Utils.findRequiredViewAsType(source, R.id.video_progrssbar, "field 'video_progrssbar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    NewEpisodeDetailActivity target = this.target;
    // A null target means unbind() already ran, so a repeat call throws instead of touching
    // released views.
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

    // Listeners are removed through the private copies, because the activity's iv_back and
    // float_play fields were just set to null.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewFloatPlay.setOnClickListener(null);
    viewFloatPlay = null;
  }
}
