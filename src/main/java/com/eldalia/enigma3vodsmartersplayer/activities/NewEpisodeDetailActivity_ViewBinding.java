/*
 * Binds NewEpisodeDetailActivity's BindView fields to the views under the given root, and attaches
 * click listeners to the back image and the play button. The constructor writes the activity's
 * fields directly and keeps the two clickable views in its own fields. unbind nulls the activity's
 * fields, detaches both listeners through the saved views, and throws if called a second time.
 */
package com.eldalia.enigma3vodsmartersplayer.activities;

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

/**
 * Implements ButterKnife's Unbinder so the activity's views and listeners can be released through
 * a single handle.
 */
public class NewEpisodeDetailActivity_ViewBinding implements Unbinder {
    private NewEpisodeDetailActivity target;

    /**
     * Saved so that unbind can still remove the listeners after it has nulled the activity's
     * iv_back and float_play fields.
     */
    private View ivBack;

    private View floatPlay;

    /**
     * Must run on the UI thread. Utils throws IllegalStateException, naming the field, when an id
     * is missing or has the wrong class. In that case the activity's views are never filled, and
     * populateEpisodeDetails in the activity would find them null.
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
        View backView = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onclick'");
        target.iv_back = Utils.castView(backView, R.id.iv_back, "field 'iv_back'", ImageView.class);
        this.ivBack = backView;
        // Both listeners are built from this binding and the activity. What each click does is
        // defined in the listener classes.
        backView.setOnClickListener(new EpisodeDetailClickListener(this, target));
        View playView = Utils.findRequiredView(source, R.id.float_play, "field 'float_play' and method 'onclick'");
        target.float_play = Utils.castView(playView, R.id.float_play, "field 'float_play'", FloatingActionButton.class);
        this.floatPlay = playView;
        playView.setOnClickListener(new EpisodeDetailClickListener2(this, target));
        // video_progrssbar is bound as a plain field with no listener.
        target.video_progrssbar = Utils.findRequiredViewAsType(source, R.id.video_progrssbar, "field 'video_progrssbar'", ProgressBar.class);
    }

    /**
     * CallSuper requires overriding subclasses to call this version. A repeat call finds target
     * null and throws IllegalStateException.
     */
    @CallSuper
    public void unbind() {
        NewEpisodeDetailActivity newEpisodeDetailActivity = this.target;
        if (newEpisodeDetailActivity != null) {
            // Cleared first, so any later call takes the throwing path. The local copy is used to
            // null the activity's fields below.
            this.target = null;
            newEpisodeDetailActivity.tv_duration = null;
            newEpisodeDetailActivity.tv_release_date = null;
            newEpisodeDetailActivity.tv_rating = null;
            newEpisodeDetailActivity.tv_plot = null;
            newEpisodeDetailActivity.tv_episode_name = null;
            newEpisodeDetailActivity.iv_videoimage = null;
            newEpisodeDetailActivity.iv_back = null;
            newEpisodeDetailActivity.float_play = null;
            newEpisodeDetailActivity.video_progrssbar = null;
            // Removing the listeners drops each view's reference to a listener that was created
            // with this binding and the activity.
            this.ivBack.setOnClickListener(null);
            this.ivBack = null;
            this.floatPlay.setOnClickListener(null);
            this.floatPlay = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
