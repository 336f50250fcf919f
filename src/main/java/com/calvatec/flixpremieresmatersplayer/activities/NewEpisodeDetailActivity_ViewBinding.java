/*
 * Created by ButterKnife.bind in NewEpisodeDetailActivity.onCreate. It fills the activity's nine
 * view fields and routes clicks on iv_back and float_play to the activity's onclick. unbind sets
 * the fields to null, removes both listeners and clears target, so it works once and throws on any
 * later call.
 */
package com.calvatec.flixpremieresmatersplayer.activities;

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
    private View ivBackView;
    private View floatPlayView;

    /**
     * A missing ID or a view of the wrong class throws IllegalStateException quoting the
     * description. The layout must therefore contain all nine views with these types.
     */
    @UiThread
    public NewEpisodeDetailActivity_ViewBinding(NewEpisodeDetailActivity newEpisodeDetailActivity, View view) {
        this.target = newEpisodeDetailActivity;
        newEpisodeDetailActivity.tv_duration = Utils.findRequiredViewAsType(view, R.id.tv_duration, "field 'tv_duration'", TextView.class);
        newEpisodeDetailActivity.tv_release_date = Utils.findRequiredViewAsType(view, R.id.tv_release_date, "field 'tv_release_date'", TextView.class);
        newEpisodeDetailActivity.tv_rating = Utils.findRequiredViewAsType(view, R.id.tv_rating, "field 'tv_rating'", TextView.class);
        newEpisodeDetailActivity.tv_plot = Utils.findRequiredViewAsType(view, R.id.tv_plot, "field 'tv_plot'", TextView.class);
        newEpisodeDetailActivity.tv_episode_name = Utils.findRequiredViewAsType(view, R.id.tv_episode_name, "field 'tv_episode_name'", TextView.class);
        newEpisodeDetailActivity.iv_videoimage = Utils.findRequiredViewAsType(view, R.id.iv_videoimage, "field 'iv_videoimage'", ImageView.class);
        View ivBackView = Utils.findRequiredView(view, R.id.iv_back, "field 'iv_back' and method 'onclick'");
        newEpisodeDetailActivity.iv_back = Utils.castView(ivBackView, R.id.iv_back, "field 'iv_back'", ImageView.class);
        this.ivBackView = ivBackView;
        // The debouncing listener drops clicks that arrive before a runnable it posted turns it
        // back on. A double tap on back calls onclick once.
        ivBackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                newEpisodeDetailActivity.onclick(view2);
            }
        });
        // float_play must be a FloatingActionButton in the layout. The activity also attaches its
        // focus-scaling listener to this same view.
        View floatPlayView = Utils.findRequiredView(view, R.id.float_play, "field 'float_play' and method 'onclick'");
        newEpisodeDetailActivity.float_play = Utils.castView(floatPlayView, R.id.float_play, "field 'float_play'", FloatingActionButton.class);
        this.floatPlayView = floatPlayView;
        floatPlayView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                newEpisodeDetailActivity.onclick(view2);
            }
        });
        // The progress bar is bound as a field only and has no listener.
        newEpisodeDetailActivity.video_progrssbar = Utils.findRequiredViewAsType(view, R.id.video_progrssbar, "field 'video_progrssbar'", ProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewEpisodeDetailActivity newEpisodeDetailActivity = this.target;
        if (newEpisodeDetailActivity != null) {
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
            // Removing each listener drops the anonymous class that captures the activity, so the
            // views no longer keep it reachable.
            this.ivBackView.setOnClickListener(null);
            this.ivBackView = null;
            this.floatPlayView.setOnClickListener(null);
            this.floatPlayView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
