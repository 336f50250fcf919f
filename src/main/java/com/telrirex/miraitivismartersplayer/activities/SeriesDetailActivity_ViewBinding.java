/*
 * Connects SeriesDetailActivity's view fields to views found by id under a root view, and gives
 * each of the six clickable text views its own listener object, built from this binding and the
 * activity. Those six views are also kept here so unbind can detach their listeners. Construction
 * fills every field; unbind nulls them all and works only once.
 */
package com.telrirex.miraitivismartersplayer.activities;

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

/**
 * As an Unbinder, it releases the activity's views when its owner calls unbind.
 */
public class SeriesDetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, and it also serves as the marker that unbinding has
     * not happened yet.
     */
    private SeriesDetailActivity target;

    /**
     * These references exist only so unbind can clear the listeners set in the constructor.
     */
    private View tvMovieNameView;
    private View tvFavouriteView;
    private View tvPlaylistView;
    private View tvEpisodeView;
    private View tvSessionView;
    private View tvYoutubeTrailerView;

    /**
     * Must run on the main thread, because it touches views. Every lookup is required, so a
     * missing id or a view of the wrong class fails here with the given description instead of
     * leaving a null field.
     */
    @UiThread
    public SeriesDetailActivity_ViewBinding(SeriesDetailActivity target, View view) {
        this.target = target;

        // A clickable view is found as a plain View first and then cast, so the same object
        // becomes the activity's field, is kept for unbind, and gets the listener.
        View view1 = Utils.findRequiredView(view, R.id.tv_movie_name, "field 'tv_movie_name' and method 'onclick'");
        target.tv_movie_name = Utils.castView(view1, R.id.tv_movie_name, "field 'tv_movie_name'", TextView.class);
        this.tvMovieNameView = view1;
        // Each listener gets both this binding and the activity, so it holds a reference to the
        // activity for as long as the view holds the listener.
        view1.setOnClickListener(new SeriesDetailClickListener(this, target));
        View view2 = Utils.findRequiredView(view, R.id.tv_favourite, "field 'tv_favourite' and method 'onclick'");
        target.tv_favourite = Utils.castView(view2, R.id.tv_favourite, "field 'tv_favourite'", TextView.class);
        this.tvFavouriteView = view2;
        view2.setOnClickListener(new SeriesDetailClickListener1(this, target));

        // Views without click handling are found and cast in one step, and they are not kept here.
        target.ll_movie_detail = Utils.findRequiredViewAsType(view, R.id.ll_movie_detail, "field 'll_movie_detail'", LinearLayout.class);

        target.iv_videoimage = Utils.findRequiredViewAsType(view, R.id.iv_videoimage, "field 'iv_videoimage'", ImageView.class);

        target.tv_director = Utils.findRequiredViewAsType(view, R.id.tv_director, "field 'tv_director'", TextView.class);

        target.ll_inner_movie_detail = Utils.findRequiredViewAsType(view, R.id.ll_inner_movie_detail, "field 'll_inner_movie_detail'", LinearLayout.class);

        target.tv_release_date = Utils.findRequiredViewAsType(view, R.id.tv_release_date, "field 'tv_release_date'", TextView.class);

        target.tv_rating = Utils.findRequiredViewAsType(view, R.id.tv_rating, "field 'tv_rating'", TextView.class);

        target.tv_genre = Utils.findRequiredViewAsType(view, R.id.tv_genre, "field 'tv_genre'", TextView.class);

        target.tv_cast = Utils.findRequiredViewAsType(view, R.id.tv_cast, "field 'tv_cast'", TextView.class);

        target.tv_no_Detail_found = Utils.findRequiredViewAsType(view, R.id.tv_no_Detail_found, "field 'tv_no_Detail_found'", TextView.class);

        target.progress = Utils.findRequiredViewAsType(view, R.id.progress, "field 'progress'", ProgressBar.class);

        target.rl_videolayout = Utils.findRequiredViewAsType(view, R.id.rl_videolayout, "field 'rl_videolayout'", RelativeLayout.class);

        target.tv_download = Utils.findRequiredViewAsType(view, R.id.tv_download, "field 'tv_download'", TextView.class);

        target.tv_plot = Utils.findRequiredViewAsType(view, R.id.tv_plot, "field 'tv_plot'", TextView.class);
        target.ll_relatedVideos = Utils.findRequiredViewAsType(view, R.id.ll_relatedVideos, "field 'll_relatedVideos'", LinearLayout.class);

        target.progress_relatedVideos = Utils.findRequiredViewAsType(view, R.id.progress_relatedVideos, "field 'progress_relatedVideos'", SpinKitView.class);

        target.recyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);

        target.tv_related_movies = Utils.findRequiredViewAsType(view, R.id.tv_related_movies, "field 'tv_related_movies'", TextView.class);

        View view3 = Utils.findRequiredView(view, R.id.tv_playlist, "field 'tv_playlist' and method 'onclick'");
        target.tv_playlist = Utils.castView(view3, R.id.tv_playlist, "field 'tv_playlist'", TextView.class);
        this.tvPlaylistView = view3;
        view3.setOnClickListener(new SeriesDetailClickListener2(this, target));

        target.tv_no_related_movies_found = Utils.findRequiredViewAsType(view, R.id.tv_no_related_movies_found, "field 'tv_no_related_movies_found'", TextView.class);
        View view4 = Utils.findRequiredView(view, R.id.tv_episode, "field 'tv_episode' and method 'onclick'");
        target.tv_episode = Utils.castView(view4, R.id.tv_episode, "field 'tv_episode'", TextView.class);
        this.tvEpisodeView = view4;
        view4.setOnClickListener(new SeriesDetailClickListener3(this, target));

        View view5 = Utils.findRequiredView(view, R.id.tv_session, "field 'tv_session' and method 'onclick'");
        target.tv_session = Utils.castView(view5, R.id.tv_session, "field 'tv_session'", TextView.class);
        this.tvSessionView = view5;
        view5.setOnClickListener(new SeriesDetailClickListener4(this, target));

        View view6 = Utils.findRequiredView(view, R.id.tv_youtube_trailer, "field 'tv_youtube_trailer' and method 'onclick'");
        target.tv_youtube_trailer = Utils.castView(view6, R.id.tv_youtube_trailer, "field 'tv_youtube_trailer'", TextView.class);
        this.tvYoutubeTrailerView = view6;
        view6.setOnClickListener(new SeriesDetailClickListener5(this, target));

        target.viewPager = Utils.findRequiredViewAsType(view, R.id.viewPager, "field 'viewPager'", ViewPager.class);

        target.pageIndicatorView = Utils.findRequiredViewAsType(view, R.id.pageIndicatorView, "field 'pageIndicatorView'", PageIndicatorView.class);
    }

    @Override
    public void unbind() {
        SeriesDetailActivity target = this.target;
        // A second call finds target already null and fails here instead of nulling the fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields are, so even a call that fails partway through
        // cannot run twice.
        this.target = null;

        // Every field set in the constructor is nulled here, so the activity no longer holds the
        // views after unbind.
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

        // Removing the listeners breaks the link from each view to its listener, and through it to
        // the binding and the activity.
        tvMovieNameView.setOnClickListener(null);
        tvMovieNameView = null;
        tvFavouriteView.setOnClickListener(null);
        tvFavouriteView = null;
        tvPlaylistView.setOnClickListener(null);
        tvPlaylistView = null;
        tvEpisodeView.setOnClickListener(null);
        tvEpisodeView = null;
        tvSessionView.setOnClickListener(null);
        tvSessionView = null;
        tvYoutubeTrailerView.setOnClickListener(null);
        tvYoutubeTrailerView = null;
    }
}
