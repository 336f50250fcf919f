/*
 * Binds SeriesDetailActivity's 26 annotated view fields to views found under a source view, and
 * gives six of them click listeners that call back into the activity. For each clickable view, the
 * constructor looks up the view, casts it into the target field, keeps a reference and sets its
 * listener; all other views are looked up and cast in one call. unbind reverses this. It nulls
 * every bound field, detaches the six listeners and drops the references, and throws if it is
 * called a second time.
 */
package com.zaltavio.fpmediaplayersmartersplayer.activities;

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
     * Cleared by unbind; a null value means the bindings are already gone.
     */
    private SeriesDetailActivity target;

    /**
     * These six references exist only so unbind can remove the click listeners it set.
     */
    private View viewMovieName;
    private View viewFavourite;
    private View viewEpisode;
    private View viewYoutubeTrailer;
    private View viewPlaylist;
    private View viewSession;

    @UiThread
    public SeriesDetailActivity_ViewBinding(final SeriesDetailActivity target, View source) {
        this.target = target;

        View view;
        // Clickable views are found as a plain View first, so the same reference can be cast into
        // the field and also given a listener.
        view = Utils.findRequiredView(source, R.id.tv_movie_name, "field 'tv_movie_name' and method 'onclick'");
        target.tv_movie_name = Utils.castView(view, R.id.tv_movie_name, "field 'tv_movie_name'", TextView.class);
        viewMovieName = view;
        // Each clickable view gets its own listener object, built with this binding and the target
        // activity.
        view.setOnClickListener(new SeriesDetailClickListener19(this, target));
        view = Utils.findRequiredView(source, R.id.tv_favourite, "field 'tv_favourite' and method 'onclick'");
        target.tv_favourite = Utils.castView(view, R.id.tv_favourite, "field 'tv_favourite'", TextView.class);
        viewFavourite = view;
        view.setOnClickListener(new SeriesDetailClickListener22(this, target));
        // Views with no click handler are found and cast in a single call.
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
        viewPlaylist = view;
        view.setOnClickListener(new SeriesDetailClickListener32(this, target));
        target.tv_no_related_movies_found = Utils.findRequiredViewAsType(source, R.id.tv_no_related_movies_found, "field 'tv_no_related_movies_found'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_episode, "field 'tv_episode' and method 'onclick'");
        target.tv_episode = Utils.castView(view, R.id.tv_episode, "field 'tv_episode'", TextView.class);
        viewEpisode = view;
        view.setOnClickListener(new SeriesDetailClickListener42(this, target));
        view = Utils.findRequiredView(source, R.id.tv_session, "field 'tv_session' and method 'onclick'");
        target.tv_session = Utils.castView(view, R.id.tv_session, "field 'tv_session'", TextView.class);
        viewSession = view;
        view.setOnClickListener(new SeriesDetailClickListener52(this, target));
        view = Utils.findRequiredView(source, R.id.tv_youtube_trailer, "field 'tv_youtube_trailer' and method 'onclick'");
        target.tv_youtube_trailer = Utils.castView(view, R.id.tv_youtube_trailer, "field 'tv_youtube_trailer'", TextView.class);
        viewYoutubeTrailer = view;
        view.setOnClickListener(new SeriesDetailClickListener62(this, target));
        // The pager and indicator used by the backdrop slider are bound last, still within the
        // constructor, so they are set before onCreate reaches populateDetails.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.pageIndicatorView = Utils.findRequiredViewAsType(source, R.id.pageIndicatorView, "field 'pageIndicatorView'", PageIndicatorView.class);
    }

    @Override
    public void unbind() {
        SeriesDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All 26 bound fields on the activity are set to null.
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

        // Each listener is removed before its reference is dropped, so the views no longer point
        // back to the activity through them.
        viewMovieName.setOnClickListener(null);
        viewMovieName = null;
        viewFavourite.setOnClickListener(null);
      viewFavourite = null;
        viewPlaylist.setOnClickListener(null);
       viewPlaylist = null;
        viewEpisode.setOnClickListener(null);
         viewEpisode = null;
        viewSession.setOnClickListener(null);
         viewSession = null;
        viewYoutubeTrailer.setOnClickListener(null);
        viewYoutubeTrailer = null;
    }
}
