/*
 * Binds NewEpisodeDetailActivity's nine view fields to the inflated layout and attaches click
 * listeners to iv_back and float_play, the two ids its onclick handles. unbind() nulls the nine
 * fields, removes the two listeners, and throws if it is called a second time.
 */
package com.solrodor.rubenreynasmatersplayer.activities;

import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * ButterKnife.bind(this) in the activity finds this class by its name and builds it against the
 * activity's view hierarchy.
 */
public class NewEpisodeDetailActivity_ViewBinding implements Unbinder {
    private NewEpisodeDetailActivity target;
    /**
     * Kept only so unbind() can remove the listeners set on these two views.
     */
    private View ivBackView;
    private View floatPlayView;


    /**
     * Every id must exist in activity_new_episode_detail with the stated type; otherwise Butter
     * Knife's Utils throws IllegalStateException naming the field.
     */
    @UiThread
    public NewEpisodeDetailActivity_ViewBinding(NewEpisodeDetailActivity target, View source) {
        this.target = target;

        View view;
        target.tv_duration = Utils.findRequiredViewAsType(source, com.braritix.fhdmoviesprosmartersplayer.R.id.tv_duration, "field 'tv_duration'", TextView.class);
        target.tv_release_date = Utils.findRequiredViewAsType(source, com.braritix.fhdmoviesprosmartersplayer.R.id.tv_release_date, "field 'tv_release_date'", TextView.class);
        target.tv_rating = Utils.findRequiredViewAsType(source, com.braritix.fhdmoviesprosmartersplayer.R.id.tv_rating, "field 'tv_rating'", TextView.class);
        target.tv_plot = Utils.findRequiredViewAsType(source, com.braritix.fhdmoviesprosmartersplayer.R.id.tv_plot, "field 'tv_plot'", TextView.class);
        target.tv_episode_name = Utils.findRequiredViewAsType(source, com.braritix.fhdmoviesprosmartersplayer.R.id.tv_episode_name, "field 'tv_episode_name'", TextView.class);
        target.iv_videoimage = Utils.findRequiredViewAsType(source, com.braritix.fhdmoviesprosmartersplayer.R.id.iv_videoimage, "field 'iv_videoimage'", ImageView.class);
        view = Utils.findRequiredView(source, com.braritix.fhdmoviesprosmartersplayer.R.id.iv_back, "field 'iv_back' and method 'onclick'");
        target.iv_back = Utils.castView(view, com.braritix.fhdmoviesprosmartersplayer.R.id.iv_back, "field 'iv_back'", ImageView.class);
        this.ivBackView = view;
        // The listener is built with this binding and the activity, and the description ties
        // iv_back to the activity's onclick method.
        view.setOnClickListener(new NewEpisodeDetailClickListener1(this, target));
        view = Utils.findRequiredView(source, com.braritix.fhdmoviesprosmartersplayer.R.id.float_play, "field 'float_play' and method 'onclick'");
        target.float_play = Utils.castView(view, com.braritix.fhdmoviesprosmartersplayer.R.id.float_play, "field 'float_play'", FloatingActionButton.class);
        this.floatPlayView = view;
        view.setOnClickListener(new NewEpisodeDetailClickListener2(this, target));
        // The progress bar is bound last and gets no listener, so it only fills the activity
        // field.
        target.video_progrssbar = Utils.findRequiredViewAsType(source, com.braritix.fhdmoviesprosmartersplayer.R.id.video_progrssbar, "field 'video_progrssbar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        NewEpisodeDetailActivity target = this.target;
        // A second unbind() throws here, because the first call already nulled target.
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
        // Removing the listeners drops their references to this binding and the activity; this
        // relies on the constructor having filled both view fields.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        floatPlayView.setOnClickListener(null);
        floatPlayView = null;
    }
}
