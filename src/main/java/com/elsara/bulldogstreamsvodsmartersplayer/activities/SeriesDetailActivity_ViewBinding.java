/*
 * Connects SeriesDetailActivity's view fields to an inflated layout and attaches click listeners.
 * The constructor looks up each id in the source view and assigns it to the activity's
 * package-private field. For six clickable views it also keeps the view in a field of its own and
 * sets a listener that receives both this binding and the activity. Lookups go through
 * ButterKnife's Utils, which fails with an error naming the field when an id is missing or has the
 * wrong view type. Every bound id must therefore exist in the source layout, and construction has
 * to happen on the UI thread after inflation.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.activities;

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
     * The activity whose fields are assigned and which is handed to each click listener.
     */
    private SeriesDetailActivity target;
    /**
     * Together with the next five fields, keeps the clickable views so the binding holds a
     * reference to each one that has a listener.
     */
    private View movieNameView;
    private View favouriteView;
    private View playlistView;
    private View episodeView;
    private View sessionView;
    private View youtubeTrailerView;

    @UiThread
    public SeriesDetailActivity_ViewBinding(SeriesDetailActivity target, View source) {
        this.target = target;

        // Reused for every clickable lookup; each one assigns it before the cast, the stored copy
        // and the listener.
        View view;
        // Clickable views are looked up untyped first, so the same raw view can get the listener
        // after the typed cast is stored.
        view = Utils.findRequiredView(source, R.id.tv_movie_name, "field 'tv_movie_name' and method 'onclick'");
        target.tv_movie_name = Utils.castView(view, R.id.tv_movie_name, "field 'tv_movie_name'", TextView.class);
        movieNameView = view;
        view.setOnClickListener(new MovieNameClickListener2(this,target));
        view = Utils.findRequiredView(source, R.id.tv_favourite, "field 'tv_favourite' and method 'onclick'");
        target.tv_favourite = Utils.castView(view, R.id.tv_favourite, "field 'tv_favourite'", TextView.class);
        favouriteView = view;
        view.setOnClickListener(new FavouriteClickListener(this,target));
        // Non-clickable views are looked up and cast in one call, because only the typed field is
        // needed.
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
        view.setOnClickListener(new PlaylistClickListener2(this,target));
        target.tv_no_related_movies_found = Utils.findRequiredViewAsType(source, R.id.tv_no_related_movies_found, "field 'tv_no_related_movies_found'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_episode, "field 'tv_episode' and method 'onclick'");
        target.tv_episode = Utils.castView(view, R.id.tv_episode, "field 'tv_episode'", TextView.class);
        episodeView = view;
        view.setOnClickListener(new EpisodeClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.tv_session, "field 'tv_session' and method 'onclick'");
        target.tv_session = Utils.castView(view, R.id.tv_session, "field 'tv_session'", TextView.class);
        sessionView = view;
        view.setOnClickListener(new SessionClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.tv_youtube_trailer, "field 'tv_youtube_trailer' and method 'onclick'");
        target.tv_youtube_trailer = Utils.castView(view, R.id.tv_youtube_trailer, "field 'tv_youtube_trailer'", TextView.class);
        youtubeTrailerView = view;
        view.setOnClickListener(new YoutubeTrailerClickListener(this,target));
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.pageIndicatorView = Utils.findRequiredViewAsType(source, R.id.pageIndicatorView, "field 'pageIndicatorView'", PageIndicatorView.class);
    }

    @Override
    public void unbind() {

    }
}
