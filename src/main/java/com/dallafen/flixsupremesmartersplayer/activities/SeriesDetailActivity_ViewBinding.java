/*
 * Connects SeriesDetailActivity to its layout for ButterKnife. The constructor looks up each
 * required view by id inside source and stores it in the matching package-private field of the
 * activity. It also attaches a click listener to the six views that the activity's @OnClick lists.
 * References to those six views are kept here so that unbind can detach their listeners. unbind
 * clears every bound field and works only once per binding.
 */
package com.dallafen.flixsupremesmartersplayer.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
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
import com.rd.PageIndicatorView;

public class SeriesDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind. A null value marks the binding as already
     * released.
     */
    private SeriesDetailActivity target;

    /**
     * These six fields are kept only to remove the click listeners in unbind. The activity fields
     * hold the same views.
     */
    private View movieNameView;
    private View favouriteView;
    private View playlistView;
    private View episodeView;
    private View sessionView;
    private View trailerView;

    @UiThread
    public SeriesDetailActivity_ViewBinding(final SeriesDetailActivity target, View source) {
        this.target = target;

        View view;
        // Clickable views use findRequiredView followed by castView. This keeps the untyped View
        // for setting the listener and for storing for unbind.
        view = Utils.findRequiredView(source, R.id.tv_movie_name, "field 'tv_movie_name' and method 'onclick'");
        target.tv_movie_name = Utils.castView(view, R.id.tv_movie_name, "field 'tv_movie_name'", TextView.class);
        movieNameView = view;
        // Each clickable view gets its own listener class, built with this binding and the target
        // activity.
        view.setOnClickListener(new SeriesDetailClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_favourite, "field 'tv_favourite' and method 'onclick'");
        target.tv_favourite = Utils.castView(view, R.id.tv_favourite, "field 'tv_favourite'", TextView.class);
        favouriteView = view;
        view.setOnClickListener(new SeriesDetailClickListener2(this, target));
        // Views without click handling are looked up and cast in a single call.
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
        view = Utils.findRequiredView(source, R.id.tv_playlist, "field 'tv_playlist' and method 'onclick'");
        target.tv_playlist = Utils.castView(view, R.id.tv_playlist, "field 'tv_playlist'", TextView.class);
        playlistView = view;
        view.setOnClickListener(new SeriesDetailClickListener3(this, target));
        target.tv_no_related_movies_found = Utils.findRequiredViewAsType(source, R.id.tv_no_related_movies_found, "field 'tv_no_related_movies_found'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_episode, "field 'tv_episode' and method 'onclick'");
        target.tv_episode = Utils.castView(view, R.id.tv_episode, "field 'tv_episode'", TextView.class);
        episodeView = view;
        view.setOnClickListener(new SeriesDetailClickListener4(this, target));
        view = Utils.findRequiredView(source, R.id.tv_session, "field 'tv_session' and method 'onclick'");
        target.tv_session = Utils.castView(view, R.id.tv_session, "field 'tv_session'", TextView.class);
        sessionView = view;
        view.setOnClickListener(new SeriesDetailClickListener5(this, target));
        view = Utils.findRequiredView(source, R.id.tv_youtube_trailer, "field 'tv_youtube_trailer' and method 'onclick'");
        target.tv_youtube_trailer = Utils.castView(view, R.id.tv_youtube_trailer, "field 'tv_youtube_trailer'", TextView.class);
        trailerView = view;
        view.setOnClickListener(new SeriesDetailClickListener6(this, target));
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.pageIndicatorView = Utils.findRequiredViewAsType(source, R.id.pageIndicatorView, "field 'pageIndicatorView'", PageIndicatorView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        SeriesDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity fields drops the activity's references to the bound views.
        target.tv_movie_name = null;
        target.tv_favourite = null;
        target.ll_movie_detail = null;
        target.iv_videoimage = null;
        target.tv_director = null;
        target.ll_inner_movie_detail = null;
        target.tv_release_date = null;
        target.tv_rating = null;
        target.tv_genre = null;
        target.tv_cast = null;
        target.tv_no_Detail_found = null;
        target.progress = null;
        target.rl_videolayout = null;
        target.tv_download = null;
        target.tv_plot = null;
        target.ll_relatedVideos = null;
        target.progress_relatedVideos = null;
        target.recyclerView = null;
        target.tv_related_movies = null;
        target.tv_playlist = null;
        target.tv_no_related_movies_found = null;
        target.tv_episode = null;
        target.tv_session = null;
        target.tv_youtube_trailer = null;
        target.viewPager = null;
        target.pageIndicatorView = null;

        // Each listener is set to null so the views drop the listener objects that were built with
        // this binding and the activity.
        movieNameView.setOnClickListener(null);
        movieNameView = null;
        favouriteView.setOnClickListener(null);
        favouriteView = null;
        playlistView.setOnClickListener(null);
        playlistView = null;
        episodeView.setOnClickListener(null);
        episodeView = null;
        sessionView.setOnClickListener(null);
        sessionView = null;
        trailerView.setOnClickListener(null);
        trailerView = null;
    }
}
