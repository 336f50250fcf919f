/*
 * Connects EpisodeDetailActivity's view fields to the views under a given root and later clears
 * them again. The constructor looks up each id with ButterKnife's required-view helpers, which
 * throw if a view is missing or has the wrong type, and writes the result straight into the
 * activity's fields. The title view also receives a click listener built from this binding and the
 * activity, and is kept in movieNameView. unbind nulls the same fields and can run only once; a
 * null target marks a binding that is already cleared.
 */
package com.eldalia.enigma3vodsmartersplayer.activities;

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
     * Set by the constructor and cleared by unbind; null means the bindings are gone.
     */
    private EpisodeDetailActivity target;
    
    @UiThread
    public EpisodeDetailActivity_ViewBinding(EpisodeDetailActivity target, View source) {
        // Kept so that unbind can reach the same activity later.
        this.target = target;
        
        // R.id.tv_movie_name
        View movieNameView = Utils.findRequiredView(source, R.id.tv_movie_name, "field 'tv_movie_name' and method 'onclick'");
        // castView checks the type after the lookup, so a title view that is not a TextView fails
        // here.
        target.tv_movie_name = Utils.castView(movieNameView, R.id.tv_movie_name, "field 'tv_movie_name'", TextView.class);
        this.movieNameView = movieNameView;
        // The listener receives both this binding and the activity.
        movieNameView.setOnClickListener(new EpisodeDetailClickListener3(this, target));
        
        // R.id.tv_favourite
        target.tv_favourite = Utils.findRequiredViewAsType(source, R.id.tv_favourite, "field 'tv_favourite'", TextView.class);
        
        // R.id.ll_movie_detail
        target.ll_movie_detail = Utils.findRequiredViewAsType(source, R.id.ll_movie_detail, "field 'll_movie_detail'", LinearLayout.class);
        
        // R.id.iv_videoimage
        target.iv_videoimage = Utils.findRequiredViewAsType(source, R.id.iv_videoimage, "field 'iv_videoimage'", ImageView.class);
        
        // R.id.tv_director
        target.tv_director = Utils.findRequiredViewAsType(source, R.id.tv_director, "field 'tv_director'", TextView.class);
        
        // R.id.ll_inner_movie_detail
        target.ll_inner_movie_detail = Utils.findRequiredViewAsType(source, R.id.ll_inner_movie_detail, "field 'll_inner_movie_detail'", LinearLayout.class);
        
        // R.id.tv_release_date
        target.tv_release_date = Utils.findRequiredViewAsType(source, R.id.tv_release_date, "field 'tv_release_date'", TextView.class);
        
        // R.id.tv_rating
        target.tv_rating = Utils.findRequiredViewAsType(source, R.id.tv_rating, "field 'tv_rating'", TextView.class);
        
        // R.id.tv_genre
        target.tv_genre = Utils.findRequiredViewAsType(source, R.id.tv_genre, "field 'tv_genre'", TextView.class);
        
        // R.id.tv_cast
        target.tv_cast = Utils.findRequiredViewAsType(source, R.id.tv_cast, "field 'tv_cast'", TextView.class);
        
        // R.id.tv_no_Detail_found
        target.tv_no_Detail_found = Utils.findRequiredViewAsType(source, R.id.tv_no_Detail_found, "field 'tv_no_Detail_found'", TextView.class);
        
        // R.id.progress
        target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
        
        // R.id.rl_videolayout
        target.rl_videolayout = Utils.findRequiredViewAsType(source, R.id.rl_videolayout, "field 'rl_videolayout'", RelativeLayout.class);
        
        // R.id.tv_download
        target.tv_download = Utils.findRequiredViewAsType(source, R.id.tv_download, "field 'tv_download'", TextView.class);
        
        // R.id.tv_plot
        target.tv_plot = Utils.findRequiredViewAsType(source, R.id.tv_plot, "field 'tv_plot'", TextView.class);
        
        // R.id.ll_relatedVideos
        target.ll_relatedVideos = Utils.findRequiredViewAsType(source, R.id.ll_relatedVideos, "field 'll_relatedVideos'", LinearLayout.class);
        
        // R.id.progress_relatedVideos
        target.progress_relatedVideos = Utils.findRequiredViewAsType(source, R.id.progress_relatedVideos, "field 'progress_relatedVideos'", SpinKitView.class);
        
        // R.id.recyclerView
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        
        // R.id.tv_related_movies
        target.tv_related_movies = Utils.findRequiredViewAsType(source, R.id.tv_related_movies, "field 'tv_related_movies'", TextView.class);
        
        // R.id.tv_playlist
        target.tv_playlist = Utils.findRequiredViewAsType(source, R.id.tv_playlist, "field 'tv_playlist'", TextView.class);
        
        // R.id.tv_no_related_movies_found
        target.tv_no_related_movies_found = Utils.findRequiredViewAsType(source, R.id.tv_no_related_movies_found, "field 'tv_no_related_movies_found'", TextView.class);
        
        // R.id.tv_episode
        target.tv_episode = Utils.findRequiredViewAsType(source, R.id.tv_episode, "field 'tv_episode'", TextView.class);
        
        // R.id.tv_session
        target.tv_session = Utils.findRequiredViewAsType(source, R.id.tv_session, "field 'tv_session'", TextView.class);
        
        // R.id.tv_youtube_trailer
        target.tv_youtube_trailer = Utils.findRequiredViewAsType(source, R.id.tv_youtube_trailer, "field 'tv_youtube_trailer'", TextView.class);
        
    }
    
    /**
     * Holds the title view that carries the click listener.
     */
    private View movieNameView;
    
    @Override
    public void unbind() {
        // A second unbind fails here instead of nulling the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        EpisodeDetailActivity boundTarget = target;
        // target is cleared through a local copy, so the fields below stay reachable after the
        // binding is marked cleared.
        target = null;
        
        // Every field assigned in the constructor is set back to null, so the activity keeps no
        // references to these views after unbinding.
        boundTarget.tv_movie_name = null;
        boundTarget.tv_favourite = null;
        boundTarget.ll_movie_detail = null;
        boundTarget.iv_videoimage = null;
        boundTarget.tv_director = null;
        boundTarget.ll_inner_movie_detail = null;
        boundTarget.tv_release_date = null;
        boundTarget.tv_rating = null;
        boundTarget.tv_genre = null;
        boundTarget.tv_cast = null;
        boundTarget.tv_no_Detail_found = null;
        boundTarget.progress = null;
        boundTarget.rl_videolayout = null;
        boundTarget.tv_download = null;
        boundTarget.tv_plot = null;
        boundTarget.ll_relatedVideos = null;
        boundTarget.progress_relatedVideos = null;
        boundTarget.recyclerView = null;
        boundTarget.tv_related_movies = null;
        boundTarget.tv_playlist = null;
        boundTarget.tv_no_related_movies_found = null;
        boundTarget.tv_episode = null;
        boundTarget.tv_session = null;
        boundTarget.tv_youtube_trailer = null;
    }
    }
