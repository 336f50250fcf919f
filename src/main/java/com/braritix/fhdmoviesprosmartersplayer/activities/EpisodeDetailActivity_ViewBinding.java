/*
 * Connects the views of the episode detail layout to the matching fields of an
 * EpisodeDetailActivity, and sets a click listener on the title. The constructor looks up each
 * view by id in source and assigns it to the activity. unbind later removes the listener and sets
 * each of those fields back to null. The binding keeps the activity and the title view between
 * these two calls; after unbind both are null, and calling unbind again throws.
 */
package com.braritix.fhdmoviesprosmartersplayer.activities;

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
     * The bound activity; it becomes null once unbind has run, which is how a repeat call is
     * detected.
     */
    private EpisodeDetailActivity target;
    /**
     * Kept so that unbind can remove the click listener from the same view.
     */
    private View movieNameView;

    @UiThread
    public EpisodeDetailActivity_ViewBinding(final EpisodeDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is not found in source; the description string goes
        // into that error message.
        view = Utils.findRequiredView(source, R.id.tv_movie_name, "field 'tv_movie_name' and method 'onclick'");
        // castView checks the view's type and throws if it is not a TextView.
        target.tv_movie_name = Utils.castView(view, R.id.tv_movie_name, "field 'tv_movie_name'", TextView.class);
        movieNameView = view;
        // Clicks on the title go to an EpisodeDetailClick built from this binding and the
        // activity.
        view.setOnClickListener(new EpisodeDetailClick(this, target));

        // Each remaining view is found and type-checked in one call; a missing or mismatched view
        // stops binding with an exception.
        target.tv_favourite = Utils.findRequiredViewAsType(source, R.id.tv_favourite, "field 'tv_favourite'", TextView.class);
        target.ll_movie_detail = Utils.findRequiredViewAsType(source, R.id.ll_movie_detail, "field 'll_movie_detail'", LinearLayout.class);
        target.iv_videoimage = Utils.findRequiredViewAsType(source, R.id.iv_videoimage, "field 'iv_videoimage'", ImageView.class);
        target.tv_director = Utils.findRequiredViewAsType(source, R.id.tv_director, "field 'tv_director'", TextView.class);
        target.ll_inner_movie_detail = Utils.findRequiredViewAsType(source, R.id.ll_inner_movie_detail, "field 'll_inner_movie_detail'", LinearLayout.class);
        target.tv_release_date = Utils.findRequiredViewAsType(source, R.id.tv_release_date, "field 'tv_release_date'", TextView.class);
        target.tv_rating = Utils.findRequiredViewAsType(source, R.id.tv_rating, "field 'tv_rating'", TextView.class);
        target.tv_genre = Utils.findRequiredViewAsType(source, R.id.tv_genre, "field 'tv_genre'", TextView.class);
        target.tv_cast = Utils.findRequiredViewAsType(source, R.id.tv_cast, "field 'tv_cast'", TextView.class);
        target.tv_no_Detail_found = Utils.findRequiredViewAsType(source, R.id.tv_no_Detail_found, "field 'tv_no_Detail_found'", TextView.class);
        target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
        target.rl_videolayout = Utils.findRequiredViewAsType(source, R.id.rl_videolayout, "field 'rl_videolayout'", RelativeLayout.class);
        target.tv_download = Utils.findRequiredViewAsType(source, R.id.tv_download, "field 'tv_download'", TextView.class);
        target.tv_plot = Utils.findRequiredViewAsType(source, R.id.tv_plot, "field 'tv_plot'", TextView.class);
        target.ll_relatedVideos = Utils.findRequiredViewAsType(source, R.id.ll_relatedVideos, "field 'll_relatedVideos'", LinearLayout.class);
        target.progress_relatedVideos = Utils.findRequiredViewAsType(source, R.id.progress_relatedVideos, "field 'progress_relatedVideos'", SpinKitView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.tv_related_movies = Utils.findRequiredViewAsType(source, R.id.tv_related_movies, "field 'tv_related_movies'", TextView.class);
        target.tv_playlist = Utils.findRequiredViewAsType(source, R.id.tv_playlist, "field 'tv_playlist'", TextView.class);
        target.tv_no_related_movies_found = Utils.findRequiredViewAsType(source, R.id.tv_no_related_movies_found, "field 'tv_no_related_movies_found'", TextView.class);
        target.tv_episode = Utils.findRequiredViewAsType(source, R.id.tv_episode, "field 'tv_episode'", TextView.class);
        target.tv_session = Utils.findRequiredViewAsType(source, R.id.tv_session, "field 'tv_session'", TextView.class);
        target.tv_youtube_trailer = Utils.findRequiredViewAsType(source, R.id.tv_youtube_trailer, "field 'tv_youtube_trailer'", TextView.class);	}

    @Override
    @CallSuper
    public void unbind() {
        EpisodeDetailActivity target = this.target;
        // target is copied into a local, then nulled, so a second call fails here instead of
        // touching fields that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The listener is removed before the field is dropped, so the title view no longer calls
        // back into the activity.
        movieNameView.setOnClickListener(null);
        movieNameView = null;
        // Every field the constructor set is nulled, so the activity holds no view references
        // after unbind.
        target.tv_movie_name = null;target.tv_favourite = null;target.ll_movie_detail = null;target.iv_videoimage = null;target.tv_director = null;target.ll_inner_movie_detail = null;target.tv_release_date = null;target.tv_rating = null;target.tv_genre = null;target.tv_cast = null;target.tv_no_Detail_found = null;target.progress = null;target.rl_videolayout = null;target.tv_download = null;target.tv_plot = null;target.ll_relatedVideos = null;target.progress_relatedVideos = null;target.recyclerView = null;target.tv_related_movies = null;target.tv_playlist = null;target.tv_no_related_movies_found = null;target.tv_episode = null;target.tv_session = null;target.tv_youtube_trailer = null;}
}
