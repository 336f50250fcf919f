/*
 * Wires a movie detail activity to its layout: each annotated field of the activity gets the view
 * with the matching resource id from a root view, and seventeen of those views also get a click
 * listener. The constructor does all lookups in one pass and fails fast if any required view is
 * missing or has the wrong type. The binding keeps the activity and each clickable view in its own
 * fields so that unbind can clear the activity's fields and detach every listener. Unbind works
 * once per instance; a second call throws.
 */
package com.garvilor.dsvodsmatersplayer.activities;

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
import com.flaviofaria.kenburnsview.KenBurnsView;
import com.github.ybq.android.spinkit.SpinKitView;

/**
 * Implements the Butter Knife Unbinder contract, so whoever creates this binding in the activity
 * is expected to keep it and call unbind when the views are no longer used.
 */
public class MovieDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by the first unbind; unbind tests it for null to tell
     * whether the bindings were already cleared.
     */
    private MovieDetailActivity target;
    /**
     * Each of these seventeen fields holds a view that got a click listener in the constructor.
     * They are kept so unbind can set each listener back to null. The activity's own fields for
     * the same views are cleared before these are used.
     */
    private View rlVideoLayoutView;
    private View ivPlayView;
    private View ivVideoImageView;
    private View ivBackView;
    private View llHeartFavouriteView;
    private View llDownloadView;
    private View llAddPlaylistView;
    private View rlMovieNameView;
    private View llInfoView;
    private View llPlayView;
    private View llMovieView;
    private View llFavouritesView;
    private View llPlaylistView;
    private View llSeriesView;
    private View tvPlaylistView;
    private View llWatchTrailerView;
    private View llHomeView;

    /**
     * Lookups and listener setup touch views, so the constructor is marked to run on the UI
     * thread. The root view must already contain every id listed below.
     */
    @UiThread
    public MovieDetailActivity_ViewBinding(MovieDetailActivity movieDetailActivity, View view) {
        this.target = movieDetailActivity;
        // Butter Knife's findRequiredViewAsType throws an IllegalStateException naming the quoted
        // field if the id is absent or the view is of another type. A layout missing any one of
        // these ids therefore stops construction at that line, and the fields after it stay unset.
        movieDetailActivity.tv_movie_name = Utils.findRequiredViewAsType(view, R.id.tv_movie_name, "field 'tv_movie_name'", TextView.class);
        movieDetailActivity.tv_favourite = Utils.findRequiredViewAsType(view, R.id.tv_favourite, "field 'tv_favourite'", TextView.class);
        movieDetailActivity.ll_movie_detail = Utils.findRequiredViewAsType(view, R.id.ll_movie_detail, "field 'll_movie_detail'", LinearLayout.class);
        movieDetailActivity.tv_director = Utils.findRequiredViewAsType(view, R.id.tv_director, "field 'tv_director'", TextView.class);
        movieDetailActivity.ll_inner_movie_detail = Utils.findRequiredViewAsType(view, R.id.ll_inner_movie_detail, "field 'll_inner_movie_detail'", LinearLayout.class);
        movieDetailActivity.tv_release_date = Utils.findRequiredViewAsType(view, R.id.tv_release_date, "field 'tv_release_date'", TextView.class);
        movieDetailActivity.tv_duration = Utils.findRequiredViewAsType(view, R.id.tv_duration, "field 'tv_duration'", TextView.class);
        movieDetailActivity.tv_genre = Utils.findRequiredViewAsType(view, R.id.tv_genre, "field 'tv_genre'", TextView.class);
        movieDetailActivity.tv_cast = Utils.findRequiredViewAsType(view, R.id.tv_cast, "field 'tv_cast'", TextView.class);
        movieDetailActivity.tv_no_Detail_found = Utils.findRequiredViewAsType(view, R.id.tv_no_Detail_found, "field 'tv_no_Detail_found'", TextView.class);
        // Two progress indicators are bound: this plain ProgressBar and, further down, a
        // SpinKitView for related videos, plus a third ProgressBar under video_progrssbar.
        movieDetailActivity.progress = Utils.findRequiredViewAsType(view, R.id.progress, "field 'progress'", ProgressBar.class);
        // Views that take a click are found untyped first so the same View object can be stored in
        // a binding field and given a listener; castView then checks the type for the activity's
        // field and throws if it does not match.
        View rlVideoLayout = Utils.findRequiredView(view, R.id.rl_videolayout, "field 'rl_videolayout' and method 'onclick'");
        movieDetailActivity.rl_videolayout = Utils.castView(rlVideoLayout, R.id.rl_videolayout, "field 'rl_videolayout'", RelativeLayout.class);
        this.rlVideoLayoutView = rlVideoLayout;
        // Listener classes are numbered, but the numbers do not follow the order of attachment:
        // this first clickable view gets number 1, the second gets 10, and 2 through 9 come later.
        // Check the class number, not the position, when tracing which listener a view uses.
        rlVideoLayout.setOnClickListener(new MovieDetailBindingClick1(this, movieDetailActivity));
        // Ordinary fields and clickable fields are interleaved in this order; moving a line
        // changes only which missing id is reported first, not the result.
        movieDetailActivity.tv_download = Utils.findRequiredViewAsType(view, R.id.tv_download, "field 'tv_download'", TextView.class);
        movieDetailActivity.tv_description = Utils.findRequiredViewAsType(view, R.id.tv_description, "field 'tv_description'", TextView.class);
        movieDetailActivity.ll_relatedVideos = Utils.findRequiredViewAsType(view, R.id.ll_relatedVideos, "field 'll_relatedVideos'", LinearLayout.class);
        movieDetailActivity.progress_relatedVideos = Utils.findRequiredViewAsType(view, R.id.progress_relatedVideos, "field 'progress_relatedVideos'", SpinKitView.class);
        movieDetailActivity.recyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        movieDetailActivity.tv_related_movies = Utils.findRequiredViewAsType(view, R.id.tv_related_movies, "field 'tv_related_movies'", TextView.class);
        movieDetailActivity.tv_no_related_movies_found = Utils.findRequiredViewAsType(view, R.id.tv_no_related_movies_found, "field 'tv_no_related_movies_found'", TextView.class);
        // Both the play icon and the video image below take clicks, each through its own listener,
        // 10 and 11.
        View ivPlay = Utils.findRequiredView(view, R.id.iv_play, "field 'iv_play' and method 'onclick'");
        movieDetailActivity.iv_play = Utils.castView(ivPlay, R.id.iv_play, "field 'iv_play'", ImageView.class);
        this.ivPlayView = ivPlay;
        ivPlay.setOnClickListener(new MovieDetailBindingClick10(this, movieDetailActivity));
        View ivVideoImage = Utils.findRequiredView(view, R.id.iv_videoimage, "field 'iv_videoimage' and method 'onclick'");
        movieDetailActivity.iv_videoimage = Utils.castView(ivVideoImage, R.id.iv_videoimage, "field 'iv_videoimage'", ImageView.class);
        this.ivVideoImageView = ivVideoImage;
        ivVideoImage.setOnClickListener(new MovieDetailBindingClick11(this, movieDetailActivity));
        // The field and id are spelled video_progrssbar; the field name, id and quoted text must
        // all match the activity and layout as written.
        movieDetailActivity.video_progrssbar = Utils.findRequiredViewAsType(view, R.id.video_progrssbar, "field 'video_progrssbar'", ProgressBar.class);
        movieDetailActivity.iv_favourite_heart = Utils.findRequiredViewAsType(view, R.id.iv_favourite_heart, "field 'iv_favourite_heart'", ImageView.class);
        View ivBack = Utils.findRequiredView(view, R.id.iv_back, "field 'iv_back' and method 'onclick'");
        movieDetailActivity.iv_back = Utils.castView(ivBack, R.id.iv_back, "field 'iv_back'", ImageView.class);
        this.ivBackView = ivBack;
        ivBack.setOnClickListener(new MovieDetailBindingClick12(this, movieDetailActivity));
        // The clickable container is ll_heart_favourite, while the heart icon inside,
        // iv_favourite_heart, is bound without a listener.
        View llHeartFavourite = Utils.findRequiredView(view, R.id.ll_heart_favourite, "field 'll_heart_favourite' and method 'onclick'");
        movieDetailActivity.ll_heart_favourite = Utils.castView(llHeartFavourite, R.id.ll_heart_favourite, "field 'll_heart_favourite'", LinearLayout.class);
        this.llHeartFavouriteView = llHeartFavourite;
        llHeartFavourite.setOnClickListener(new MovieDetailBindingClick13(this, movieDetailActivity));
        View llDownload = Utils.findRequiredView(view, R.id.ll_download, "field 'll_download' and method 'onclick'");
        movieDetailActivity.ll_download = Utils.castView(llDownload, R.id.ll_download, "field 'll_download'", LinearLayout.class);
        this.llDownloadView = llDownload;
        llDownload.setOnClickListener(new MovieDetailBindingClick14(this, movieDetailActivity));
        View llAddPlaylist = Utils.findRequiredView(view, R.id.ll_add_playlist, "field 'll_add_playlist' and method 'onclick'");
        movieDetailActivity.ll_add_playlist = Utils.castView(llAddPlaylist, R.id.ll_add_playlist, "field 'll_add_playlist'", LinearLayout.class);
        this.llAddPlaylistView = llAddPlaylist;
        llAddPlaylist.setOnClickListener(new MovieDetailBindingClick15(this, movieDetailActivity));
        // iv_down is bound without a listener; the clickable area for downloading is the
        // ll_download container above it.
        movieDetailActivity.iv_down = Utils.findRequiredViewAsType(view, R.id.iv_down, "field 'iv_down'", ImageView.class);
        View rlMovieName = Utils.findRequiredView(view, R.id.rl_movie_name, "field 'rl_movie_name' and method 'onclick'");
        movieDetailActivity.rl_movie_name = Utils.castView(rlMovieName, R.id.rl_movie_name, "field 'rl_movie_name'", RelativeLayout.class);
        this.rlMovieNameView = rlMovieName;
        rlMovieName.setOnClickListener(new MovieDetailBindingClick16(this, movieDetailActivity));
        // These six containers group the description and detail rows. None get a listener, so the
        // activity can only show, hide or fill them.
        movieDetailActivity.ll_description = Utils.findRequiredViewAsType(view, R.id.ll_description, "field 'll_description'", LinearLayout.class);
        movieDetailActivity.ll_director = Utils.findRequiredViewAsType(view, R.id.ll_director, "field 'll_director'", LinearLayout.class);
        movieDetailActivity.ll_release_date = Utils.findRequiredViewAsType(view, R.id.ll_release_date, "field 'll_release_date'", LinearLayout.class);
        movieDetailActivity.ll_duration = Utils.findRequiredViewAsType(view, R.id.ll_duration, "field 'll_duration'", LinearLayout.class);
        movieDetailActivity.ll_genre = Utils.findRequiredViewAsType(view, R.id.ll_genre, "field 'll_genre'", LinearLayout.class);
        movieDetailActivity.ll_cast = Utils.findRequiredViewAsType(view, R.id.ll_cast, "field 'll_cast'", LinearLayout.class);
        // The next six lookups, info through series, use listeners 17 and 2 through 6, in that
        // order.
        View llInfo = Utils.findRequiredView(view, R.id.ll_info, "field 'll_info' and method 'onclick'");
        movieDetailActivity.ll_info = Utils.castView(llInfo, R.id.ll_info, "field 'll_info'", LinearLayout.class);
        this.llInfoView = llInfo;
        llInfo.setOnClickListener(new MovieDetailBindingClick17(this, movieDetailActivity));
        View llPlay = Utils.findRequiredView(view, R.id.ll_play, "field 'll_play' and method 'onclick'");
        movieDetailActivity.ll_play = Utils.castView(llPlay, R.id.ll_play, "field 'll_play'", LinearLayout.class);
        this.llPlayView = llPlay;
        llPlay.setOnClickListener(new MovieDetailBindingClick2(this, movieDetailActivity));
        View llMovie = Utils.findRequiredView(view, R.id.ll_movie, "field 'll_movie' and method 'onclick'");
        movieDetailActivity.ll_movie = Utils.castView(llMovie, R.id.ll_movie, "field 'll_movie'", LinearLayout.class);
        this.llMovieView = llMovie;
        llMovie.setOnClickListener(new MovieDetailBindingClick3(this, movieDetailActivity));
        View llFavourites = Utils.findRequiredView(view, R.id.ll_favourites, "field 'll_favourites' and method 'onclick'");
        movieDetailActivity.ll_favourites = Utils.castView(llFavourites, R.id.ll_favourites, "field 'll_favourites'", LinearLayout.class);
        this.llFavouritesView = llFavourites;
        llFavourites.setOnClickListener(new MovieDetailBindingClick4(this, movieDetailActivity));
        View llPlaylist = Utils.findRequiredView(view, R.id.ll_playlist, "field 'll_playlist' and method 'onclick'");
        movieDetailActivity.ll_playlist = Utils.castView(llPlaylist, R.id.ll_playlist, "field 'll_playlist'", LinearLayout.class);
        this.llPlaylistView = llPlaylist;
        llPlaylist.setOnClickListener(new MovieDetailBindingClick5(this, movieDetailActivity));
        View llSeries = Utils.findRequiredView(view, R.id.ll_series, "field 'll_series' and method 'onclick'");
        movieDetailActivity.ll_series = Utils.castView(llSeries, R.id.ll_series, "field 'll_series'", LinearLayout.class);
        this.llSeriesView = llSeries;
        llSeries.setOnClickListener(new MovieDetailBindingClick6(this, movieDetailActivity));
        // tv_playlist is the only TextView that gets a listener; the other text fields here are
        // bound for display only.
        View tvPlaylist = Utils.findRequiredView(view, R.id.tv_playlist, "field 'tv_playlist' and method 'onclick'");
        movieDetailActivity.tv_playlist = Utils.castView(tvPlaylist, R.id.tv_playlist, "field 'tv_playlist'", TextView.class);
        this.tvPlaylistView = tvPlaylist;
        tvPlaylist.setOnClickListener(new MovieDetailBindingClick7(this, movieDetailActivity));
        // The text and icon fields for movie, favourites, series and playlist have no listeners;
        // clicks on those entries arrive through their ll_ containers.
        movieDetailActivity.tv_movie = Utils.findRequiredViewAsType(view, R.id.tv_movie, "field 'tv_movie'", TextView.class);
        movieDetailActivity.tv_favourites = Utils.findRequiredViewAsType(view, R.id.tv_favourites, "field 'tv_favourites'", TextView.class);
        movieDetailActivity.tv_series = Utils.findRequiredViewAsType(view, R.id.tv_series, "field 'tv_series'", TextView.class);
        movieDetailActivity.iv_series = Utils.findRequiredViewAsType(view, R.id.iv_series, "field 'iv_series'", ImageView.class);
        movieDetailActivity.iv_favourite = Utils.findRequiredViewAsType(view, R.id.iv_favourite, "field 'iv_favourite'", ImageView.class);
        movieDetailActivity.iv_playlist = Utils.findRequiredViewAsType(view, R.id.iv_playlist, "field 'iv_playlist'", ImageView.class);
        movieDetailActivity.iv_movie = Utils.findRequiredViewAsType(view, R.id.iv_movie, "field 'iv_movie'", ImageView.class);
        // The id and field are spelled ll_watch_tailler; the local name differs, but only the id
        // and the quoted text are checked against the layout.
        View llWatchTrailer = Utils.findRequiredView(view, R.id.ll_watch_tailler, "field 'll_watch_tailler' and method 'onclick'");
        movieDetailActivity.ll_watch_tailler = Utils.castView(llWatchTrailer, R.id.ll_watch_tailler, "field 'll_watch_tailler'", LinearLayout.class);
        this.llWatchTrailerView = llWatchTrailer;
        llWatchTrailer.setOnClickListener(new MovieDetailBindingClick8(this, movieDetailActivity));
        // ll_option_fav_pl_wt is bound for display only; its name is used as it stands.
        movieDetailActivity.ll_option_fav_pl_wt = Utils.findRequiredViewAsType(view, R.id.ll_option_fav_pl_wt, "field 'll_option_fav_pl_wt'", LinearLayout.class);
        // The home container takes listener 9, the last number attached, even though its view
        // comes last.
        View llHome = Utils.findRequiredView(view, R.id.ll_home, "field 'll_home' and method 'onclick'");
        movieDetailActivity.ll_home = Utils.castView(llHome, R.id.ll_home, "field 'll_home'", LinearLayout.class);
        this.llHomeView = llHome;
        llHome.setOnClickListener(new MovieDetailBindingClick9(this, movieDetailActivity));
        movieDetailActivity.iv_home = Utils.findRequiredViewAsType(view, R.id.iv_home, "field 'iv_home'", ImageView.class);
        movieDetailActivity.tv_home = Utils.findRequiredViewAsType(view, R.id.tv_home, "field 'tv_home'", TextView.class);
        // Last lookup, a KenBurnsView from a third-party library, checked against that class like
        // every other typed field.
        movieDetailActivity.iv_videoimage_motion = Utils.findRequiredViewAsType(view, R.id.iv_videoimage_motion, "field 'iv_videoimage_motion'", KenBurnsView.class);
    }

    /**
     * Reverses the constructor in two stages: first every activity field bound above is set to
     * null, then each stored clickable view has its listener removed and its binding field
     * cleared.
     */
    @Override // butterknife.Unbinder
    public void unbind() {
        // The target is read into a local before the check so the field can be nulled at once
        // while the local is still used to clear the activity's fields.
        MovieDetailActivity movieDetailActivity = this.target;
        if (movieDetailActivity != null) {
            // Clearing the target first makes a second call, even one made while this call is
            // running, take the throwing branch instead of clearing everything again.
            this.target = null;
            // The clearing follows the constructor's order, so a field added there needs a
            // matching null here or the activity keeps a stale view after unbind.
            movieDetailActivity.tv_movie_name = null;
            movieDetailActivity.tv_favourite = null;
            movieDetailActivity.ll_movie_detail = null;
            movieDetailActivity.tv_director = null;
            movieDetailActivity.ll_inner_movie_detail = null;
            movieDetailActivity.tv_release_date = null;
            movieDetailActivity.tv_duration = null;
            movieDetailActivity.tv_genre = null;
            movieDetailActivity.tv_cast = null;
            movieDetailActivity.tv_no_Detail_found = null;
            movieDetailActivity.progress = null;
            movieDetailActivity.rl_videolayout = null;
            movieDetailActivity.tv_download = null;
            movieDetailActivity.tv_description = null;
            movieDetailActivity.ll_relatedVideos = null;
            movieDetailActivity.progress_relatedVideos = null;
            movieDetailActivity.recyclerView = null;
            movieDetailActivity.tv_related_movies = null;
            movieDetailActivity.tv_no_related_movies_found = null;
            movieDetailActivity.iv_play = null;
            movieDetailActivity.iv_videoimage = null;
            movieDetailActivity.video_progrssbar = null;
            movieDetailActivity.iv_favourite_heart = null;
            movieDetailActivity.iv_back = null;
            movieDetailActivity.ll_heart_favourite = null;
            movieDetailActivity.ll_download = null;
            movieDetailActivity.ll_add_playlist = null;
            movieDetailActivity.iv_down = null;
            movieDetailActivity.rl_movie_name = null;
            movieDetailActivity.ll_description = null;
            movieDetailActivity.ll_director = null;
            movieDetailActivity.ll_release_date = null;
            movieDetailActivity.ll_duration = null;
            movieDetailActivity.ll_genre = null;
            movieDetailActivity.ll_cast = null;
            movieDetailActivity.ll_info = null;
            movieDetailActivity.ll_play = null;
            movieDetailActivity.ll_movie = null;
            movieDetailActivity.ll_favourites = null;
            movieDetailActivity.ll_playlist = null;
            movieDetailActivity.ll_series = null;
            movieDetailActivity.tv_playlist = null;
            movieDetailActivity.tv_movie = null;
            movieDetailActivity.tv_favourites = null;
            movieDetailActivity.tv_series = null;
            movieDetailActivity.iv_series = null;
            movieDetailActivity.iv_favourite = null;
            movieDetailActivity.iv_playlist = null;
            movieDetailActivity.iv_movie = null;
            movieDetailActivity.ll_watch_tailler = null;
            movieDetailActivity.ll_option_fav_pl_wt = null;
            movieDetailActivity.ll_home = null;
            movieDetailActivity.iv_home = null;
            movieDetailActivity.tv_home = null;
            movieDetailActivity.iv_videoimage_motion = null;
            // Removing each listener drops the view's reference to its listener, which was built
            // with this binding and the activity. Each stored view was set by the constructor, so
            // after a completed construction none of these calls sees null.
            this.rlVideoLayoutView.setOnClickListener(null);
            this.rlVideoLayoutView = null;
            this.ivPlayView.setOnClickListener(null);
            this.ivPlayView = null;
            this.ivVideoImageView.setOnClickListener(null);
            this.ivVideoImageView = null;
            this.ivBackView.setOnClickListener(null);
            this.ivBackView = null;
            this.llHeartFavouriteView.setOnClickListener(null);
            this.llHeartFavouriteView = null;
            this.llDownloadView.setOnClickListener(null);
            this.llDownloadView = null;
            this.llAddPlaylistView.setOnClickListener(null);
            this.llAddPlaylistView = null;
            this.rlMovieNameView.setOnClickListener(null);
            this.rlMovieNameView = null;
            this.llInfoView.setOnClickListener(null);
            this.llInfoView = null;
            this.llPlayView.setOnClickListener(null);
            this.llPlayView = null;
            this.llMovieView.setOnClickListener(null);
            this.llMovieView = null;
            this.llFavouritesView.setOnClickListener(null);
            this.llFavouritesView = null;
            this.llPlaylistView.setOnClickListener(null);
            this.llPlaylistView = null;
            this.llSeriesView.setOnClickListener(null);
            this.llSeriesView = null;
            this.tvPlaylistView.setOnClickListener(null);
            this.tvPlaylistView = null;
            this.llWatchTrailerView.setOnClickListener(null);
            this.llWatchTrailerView = null;
            this.llHomeView.setOnClickListener(null);
            this.llHomeView = null;
            // Returning here keeps a successful unbind from reaching the throw below.
            return;
        }
        // Reached only when target is already null, which after a completed constructor means
        // unbind was called before on this instance.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
