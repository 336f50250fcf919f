/*
 * Links each view field of EpisodeDetailActivity to its view in an inflated layout, and later
 * clears those links. The constructor looks up every required id, casts it to the field's type and
 * writes it into the activity. The title view also gets a click listener built from this binding
 * and the activity. unbind reverses all of it once, nulling each field and removing that listener,
 * and a second call fails. Until unbind runs, the binding holds references to the activity and the
 * title view.
 */
package com.belvirio.streambondmyrootsmartersplayer.activities;

import android.support.annotation.CallSuper;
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
     * Null after unbind, which is how a repeated unbind is detected.
     */
    private EpisodeDetailActivity target;

    /**
     * Kept only so unbind can remove the click listener set on it.
     */
    private View movieNameView;

    /**
     * Must run on the UI thread. Each lookup throws, naming the field, if the id is missing from
     * the view tree or the view has the wrong type, so a layout lacking any one of these ids
     * cannot be bound.
     */
    @UiThread
    public EpisodeDetailActivity_ViewBinding(final EpisodeDetailActivity episodeDetailActivity, View view) {
        this.target = episodeDetailActivity;
        // Finding and casting are two steps here because the untyped View is also kept for the
        // listener; the description names both the field and the click method for the error
        // message.
        View titleView = Utils.findRequiredView(view, R.id.tv_movie_name, "field 'tv_movie_name' and method 'onclick'");
        episodeDetailActivity.tv_movie_name = Utils.castView(titleView, R.id.tv_movie_name, "field 'tv_movie_name'", TextView.class);
        this.movieNameView = titleView;
        // The listener is given both this binding and the activity.
        this.movieNameView.setOnClickListener(new EpisodeDetailClickListener(this, episodeDetailActivity));
        episodeDetailActivity.tv_favourite = Utils.findRequiredViewAsType(view, R.id.tv_favourite, "field 'tv_favourite'", TextView.class);
        episodeDetailActivity.ll_movie_detail = Utils.findRequiredViewAsType(view, R.id.ll_movie_detail, "field 'll_movie_detail'", LinearLayout.class);
        episodeDetailActivity.iv_videoimage = Utils.findRequiredViewAsType(view, R.id.iv_videoimage, "field 'iv_videoimage'", ImageView.class);
        episodeDetailActivity.tv_director = Utils.findRequiredViewAsType(view, R.id.tv_director, "field 'tv_director'", TextView.class);
        episodeDetailActivity.ll_inner_movie_detail = Utils.findRequiredViewAsType(view, R.id.ll_inner_movie_detail, "field 'll_inner_movie_detail'", LinearLayout.class);
        episodeDetailActivity.tv_release_date = Utils.findRequiredViewAsType(view, R.id.tv_release_date, "field 'tv_release_date'", TextView.class);
        episodeDetailActivity.tv_rating = Utils.findRequiredViewAsType(view, R.id.tv_rating, "field 'tv_rating'", TextView.class);
        episodeDetailActivity.tv_genre = Utils.findRequiredViewAsType(view, R.id.tv_genre, "field 'tv_genre'", TextView.class);
        episodeDetailActivity.tv_cast = Utils.findRequiredViewAsType(view, R.id.tv_cast, "field 'tv_cast'", TextView.class);
        episodeDetailActivity.tv_no_Detail_found = Utils.findRequiredViewAsType(view, R.id.tv_no_Detail_found, "field 'tv_no_Detail_found'", TextView.class);
        episodeDetailActivity.progress = Utils.findRequiredViewAsType(view, R.id.progress, "field 'progress'", ProgressBar.class);
        episodeDetailActivity.rl_videolayout = Utils.findRequiredViewAsType(view, R.id.rl_videolayout, "field 'rl_videolayout'", RelativeLayout.class);
        episodeDetailActivity.tv_download = Utils.findRequiredViewAsType(view, R.id.tv_download, "field 'tv_download'", TextView.class);
        episodeDetailActivity.tv_plot = Utils.findRequiredViewAsType(view, R.id.tv_plot, "field 'tv_plot'", TextView.class);
        episodeDetailActivity.ll_relatedVideos = Utils.findRequiredViewAsType(view, R.id.ll_relatedVideos, "field 'll_relatedVideos'", LinearLayout.class);
        episodeDetailActivity.progress_relatedVideos = Utils.findRequiredViewAsType(view, R.id.progress_relatedVideos, "field 'progress_relatedVideos'", SpinKitView.class);
        episodeDetailActivity.recyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        episodeDetailActivity.tv_related_movies = Utils.findRequiredViewAsType(view, R.id.tv_related_movies, "field 'tv_related_movies'", TextView.class);
        episodeDetailActivity.tv_playlist = Utils.findRequiredViewAsType(view, R.id.tv_playlist, "field 'tv_playlist'", TextView.class);
        episodeDetailActivity.tv_no_related_movies_found = Utils.findRequiredViewAsType(view, R.id.tv_no_related_movies_found, "field 'tv_no_related_movies_found'", TextView.class);
        episodeDetailActivity.tv_episode = Utils.findRequiredViewAsType(view, R.id.tv_episode, "field 'tv_episode'", TextView.class);
        episodeDetailActivity.tv_session = Utils.findRequiredViewAsType(view, R.id.tv_session, "field 'tv_session'", TextView.class);
        episodeDetailActivity.tv_youtube_trailer = Utils.findRequiredViewAsType(view, R.id.tv_youtube_trailer, "field 'tv_youtube_trailer'", TextView.class);
    }

    /**
     * Subclasses overriding unbind must call this version. target is cleared first, then every
     * bound field is set to null, so the activity holds no views afterwards.
     */
    @CallSuper
    public void unbind() {
        EpisodeDetailActivity episodeDetailActivity = this.target;
        // A second call finds target already null and reaches the exception below.
        if (episodeDetailActivity != null) {
            this.target = null;
            episodeDetailActivity.tv_movie_name = null;
            episodeDetailActivity.tv_favourite = null;
            episodeDetailActivity.ll_movie_detail = null;
            episodeDetailActivity.iv_videoimage = null;
            episodeDetailActivity.tv_director = null;
            episodeDetailActivity.ll_inner_movie_detail = null;
            episodeDetailActivity.tv_release_date = null;
            episodeDetailActivity.tv_rating = null;
            episodeDetailActivity.tv_genre = null;
            episodeDetailActivity.tv_cast = null;
            episodeDetailActivity.tv_no_Detail_found = null;
            episodeDetailActivity.progress = null;
            episodeDetailActivity.rl_videolayout = null;
            episodeDetailActivity.tv_download = null;
            episodeDetailActivity.tv_plot = null;
            episodeDetailActivity.ll_relatedVideos = null;
            episodeDetailActivity.progress_relatedVideos = null;
            episodeDetailActivity.recyclerView = null;
            episodeDetailActivity.tv_related_movies = null;
            episodeDetailActivity.tv_playlist = null;
            episodeDetailActivity.tv_no_related_movies_found = null;
            episodeDetailActivity.tv_episode = null;
            episodeDetailActivity.tv_session = null;
            episodeDetailActivity.tv_youtube_trailer = null;
            // Removing the listener drops the title view's reference to it, and the listener was
            // built with the activity.
            this.movieNameView.setOnClickListener(null);
            this.movieNameView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
