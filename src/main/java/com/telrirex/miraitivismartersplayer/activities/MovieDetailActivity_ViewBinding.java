/*
 * Binds the views of a movie detail screen into fields of a MovieDetailActivity and attaches click
 * listeners to seventeen of them, then undoes the listener wiring on request. The constructor
 * takes the activity and the root view of its layout, looks up each view by resource id and
 * assigns it to an activity field; seventeen of those views also get a listener built from this
 * binding and the activity. Those same seventeen views are kept in this object's own fields, so
 * that unbind can find them again, clear their listeners and drop the references. Unbind is meant
 * to run once; a second call returns at once because target is already null.
 */
package com.telrirex.miraitivismartersplayer.activities;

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

public class MovieDetailActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields receive the looked-up views; it is set non-null by the constructor and
     * cleared by unbind, which also uses it as the already-unbound flag.
     */
    private MovieDetailActivity target;

    /**
     * This field and the sixteen below each hold one view that was given a click listener, kept
     * only so unbind can later remove that listener; the activity holds the same view through its
     * own typed field.
     */
    private View videoLayoutView;

    private View playButtonView;

    private View videoImageView;

    private View backButtonView;

    private View heartFavouriteView;

    private View downloadButtonView;

    private View addPlaylistView;

    private View movieNameView;

    private View infoButtonView;

    private View playLayoutView;

    private View movieLayoutView;

    private View favouritesLayoutView;

    private View playlistLayoutView;

    private View seriesLayoutView;

    private View playlistTextView;

    private View watchTrailerView;

    private View homeLayoutView;

    /**
     * Looks up every view in source by id and stores it on target. Each lookup is required: if an
     * id is missing from the layout, or the found view is not of the requested class, the library
     * call throws and the constructor does not finish, so the layout must contain every id listed
     * here with matching types. It runs on the UI thread, as the annotation marks.
     */
    @UiThread
    public MovieDetailActivity_ViewBinding(MovieDetailActivity target, View source) {
        // Assigned before any lookup, so the listener objects created below can be handed the same
        // activity.
        this.target = target;

        // Plain lookups like this one find the view, cast it and assign it in one call; the quoted
        // text names the field and only appears in the error message if the lookup fails.
        target.tv_movie_name = Utils.findRequiredViewAsType(source, R.id.tv_movie_name, "field 'tv_movie_name'", TextView.class);
        target.tv_favourite = Utils.findRequiredViewAsType(source, R.id.tv_favourite, "field 'tv_favourite'", TextView.class);
        target.ll_movie_detail = Utils.findRequiredViewAsType(source, R.id.ll_movie_detail, "field 'll_movie_detail'", LinearLayout.class);
        target.tv_director = Utils.findRequiredViewAsType(source, R.id.tv_director, "field 'tv_director'", TextView.class);
        target.ll_inner_movie_detail = Utils.findRequiredViewAsType(source, R.id.ll_inner_movie_detail, "field 'll_inner_movie_detail'", LinearLayout.class);
        target.tv_release_date = Utils.findRequiredViewAsType(source, R.id.tv_release_date, "field 'tv_release_date'", TextView.class);
        target.tv_duration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tv_duration'", TextView.class);
        target.tv_genre = Utils.findRequiredViewAsType(source, R.id.tv_genre, "field 'tv_genre'", TextView.class);
        target.tv_cast = Utils.findRequiredViewAsType(source, R.id.tv_cast, "field 'tv_cast'", TextView.class);
        target.tv_no_Detail_found = Utils.findRequiredViewAsType(source, R.id.tv_no_Detail_found, "field 'tv_no_Detail_found'", TextView.class);
        target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
        // Shared temporary for the views that need both a typed field on target and a listener; it
        // is reassigned for each such view.
        View view;
        // For clickable views the untyped view is fetched first, so the same object can be cast
        // into the activity field, saved in this binding's field and given a listener. For
        // rl_videolayout that means a RelativeLayout cast into target.rl_videolayout, a copy in
        // videoLayoutView, and a MovieDetailClickAction1 listener.
        view = Utils.findRequiredView(source, R.id.rl_videolayout, "field 'rl_videolayout' and method 'onclick'");
        target.rl_videolayout = Utils.castView(view, R.id.rl_videolayout, "field 'rl_videolayout'", RelativeLayout.class);
        videoLayoutView = view;
        // Each listener is built with this binding and the activity. The numbered listener classes
        // are not in creation order, for example Action10 goes on iv_play and Action2 on ll_play,
        // so keep each pairing as it is when editing.
        view.setOnClickListener(new MovieDetailClickAction1(this, target));
        target.tv_download = Utils.findRequiredViewAsType(source, R.id.tv_download, "field 'tv_download'", TextView.class);
        target.tv_description = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tv_description'", TextView.class);
        target.ll_relatedVideos = Utils.findRequiredViewAsType(source, R.id.ll_relatedVideos, "field 'll_relatedVideos'", LinearLayout.class);
        target.progress_relatedVideos = Utils.findRequiredViewAsType(source, R.id.progress_relatedVideos, "field 'progress_relatedVideos'", SpinKitView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.tv_related_movies = Utils.findRequiredViewAsType(source, R.id.tv_related_movies, "field 'tv_related_movies'", TextView.class);
        target.tv_no_related_movies_found = Utils.findRequiredViewAsType(source, R.id.tv_no_related_movies_found, "field 'tv_no_related_movies_found'", TextView.class);
        // iv_play and iv_videoimage are both clickable but get separate listener objects, Action10
        // and Action11, so each keeps its own handler instance.
        view = Utils.findRequiredView(source, R.id.iv_play, "field 'iv_play' and method 'onclick'");
        target.iv_play = Utils.castView(view, R.id.iv_play, "field 'iv_play'", ImageView.class);
        playButtonView = view;
        view.setOnClickListener(new MovieDetailClickAction10(this, target));
        view = Utils.findRequiredView(source, R.id.iv_videoimage, "field 'iv_videoimage' and method 'onclick'");
        target.iv_videoimage = Utils.castView(view, R.id.iv_videoimage, "field 'iv_videoimage'", ImageView.class);
        videoImageView = view;
        view.setOnClickListener(new MovieDetailClickAction11(this, target));
        target.video_progrssbar = Utils.findRequiredViewAsType(source, R.id.video_progrssbar, "field 'video_progrssbar'", ProgressBar.class);
        // The heart icon is looked up without a listener; clicks are taken by its container
        // ll_heart_favourite, bound just below.
        target.iv_favourite_heart = Utils.findRequiredViewAsType(source, R.id.iv_favourite_heart, "field 'iv_favourite_heart'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onclick'");
        target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
        backButtonView = view;
        view.setOnClickListener(new MovieDetailClickAction12(this, target));
        view = Utils.findRequiredView(source, R.id.ll_heart_favourite, "field 'll_heart_favourite' and method 'onclick'");
        target.ll_heart_favourite = Utils.castView(view, R.id.ll_heart_favourite, "field 'll_heart_favourite'", LinearLayout.class);
        heartFavouriteView = view;
        view.setOnClickListener(new MovieDetailClickAction13(this, target));
        view = Utils.findRequiredView(source, R.id.ll_download, "field 'll_download' and method 'onclick'");
        target.ll_download = Utils.castView(view, R.id.ll_download, "field 'll_download'", LinearLayout.class);
        downloadButtonView = view;
        view.setOnClickListener(new MovieDetailClickAction14(this, target));
        view = Utils.findRequiredView(source, R.id.ll_add_playlist, "field 'll_add_playlist' and method 'onclick'");
        target.ll_add_playlist = Utils.castView(view, R.id.ll_add_playlist, "field 'll_add_playlist'", LinearLayout.class);
        addPlaylistView = view;
        view.setOnClickListener(new MovieDetailClickAction15(this, target));
        // iv_down has no listener here, unlike its neighbours ll_download and ll_add_playlist.
        target.iv_down = Utils.findRequiredViewAsType(source, R.id.iv_down, "field 'iv_down'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_movie_name, "field 'rl_movie_name' and method 'onclick'");
        target.rl_movie_name = Utils.castView(view, R.id.rl_movie_name, "field 'rl_movie_name'", RelativeLayout.class);
        movieNameView = view;
        view.setOnClickListener(new MovieDetailClickAction16(this, target));
        target.ll_description = Utils.findRequiredViewAsType(source, R.id.ll_description, "field 'll_description'", LinearLayout.class);
        target.ll_director = Utils.findRequiredViewAsType(source, R.id.ll_director, "field 'll_director'", LinearLayout.class);
        target.ll_release_date = Utils.findRequiredViewAsType(source, R.id.ll_release_date, "field 'll_release_date'", LinearLayout.class);
        target.ll_duration = Utils.findRequiredViewAsType(source, R.id.ll_duration, "field 'll_duration'", LinearLayout.class);
        target.ll_genre = Utils.findRequiredViewAsType(source, R.id.ll_genre, "field 'll_genre'", LinearLayout.class);
        target.ll_cast = Utils.findRequiredViewAsType(source, R.id.ll_cast, "field 'll_cast'", LinearLayout.class);
        // ll_info gets a listener, while the detail rows above it, description, director and the
        // rest, are plain lookups.
        view = Utils.findRequiredView(source, R.id.ll_info, "field 'll_info' and method 'onclick'");
        target.ll_info = Utils.castView(view, R.id.ll_info, "field 'll_info'", LinearLayout.class);
        infoButtonView = view;
        view.setOnClickListener(new MovieDetailClickAction17(this, target));
        view = Utils.findRequiredView(source, R.id.ll_play, "field 'll_play' and method 'onclick'");
        target.ll_play = Utils.castView(view, R.id.ll_play, "field 'll_play'", LinearLayout.class);
        playLayoutView = view;
        view.setOnClickListener(new MovieDetailClickAction2(this, target));
        view = Utils.findRequiredView(source, R.id.ll_movie, "field 'll_movie' and method 'onclick'");
        target.ll_movie = Utils.castView(view, R.id.ll_movie, "field 'll_movie'", LinearLayout.class);
        movieLayoutView = view;
        view.setOnClickListener(new MovieDetailClickAction3(this, target));
        view = Utils.findRequiredView(source, R.id.ll_favourites, "field 'll_favourites' and method 'onclick'");
        target.ll_favourites = Utils.castView(view, R.id.ll_favourites, "field 'll_favourites'", LinearLayout.class);
        favouritesLayoutView = view;
        view.setOnClickListener(new MovieDetailClickAction4(this, target));
        view = Utils.findRequiredView(source, R.id.ll_playlist, "field 'll_playlist' and method 'onclick'");
        target.ll_playlist = Utils.castView(view, R.id.ll_playlist, "field 'll_playlist'", LinearLayout.class);
        playlistLayoutView = view;
        view.setOnClickListener(new MovieDetailClickAction5(this, target));
        view = Utils.findRequiredView(source, R.id.ll_series, "field 'll_series' and method 'onclick'");
        target.ll_series = Utils.castView(view, R.id.ll_series, "field 'll_series'", LinearLayout.class);
        seriesLayoutView = view;
        view.setOnClickListener(new MovieDetailClickAction6(this, target));
        // tv_playlist is the only TextView given a listener; the other bottom-bar labels and icons
        // below are plain lookups.
        view = Utils.findRequiredView(source, R.id.tv_playlist, "field 'tv_playlist' and method 'onclick'");
        target.tv_playlist = Utils.castView(view, R.id.tv_playlist, "field 'tv_playlist'", TextView.class);
        playlistTextView = view;
        view.setOnClickListener(new MovieDetailClickAction7(this, target));
        target.tv_movie = Utils.findRequiredViewAsType(source, R.id.tv_movie, "field 'tv_movie'", TextView.class);
        target.tv_favourites = Utils.findRequiredViewAsType(source, R.id.tv_favourites, "field 'tv_favourites'", TextView.class);
        target.tv_series = Utils.findRequiredViewAsType(source, R.id.tv_series, "field 'tv_series'", TextView.class);
        target.iv_series = Utils.findRequiredViewAsType(source, R.id.iv_series, "field 'iv_series'", ImageView.class);
        target.iv_favourite = Utils.findRequiredViewAsType(source, R.id.iv_favourite, "field 'iv_favourite'", ImageView.class);
        target.iv_playlist = Utils.findRequiredViewAsType(source, R.id.iv_playlist, "field 'iv_playlist'", ImageView.class);
        target.iv_movie = Utils.findRequiredViewAsType(source, R.id.iv_movie, "field 'iv_movie'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_watch_tailler, "field 'll_watch_tailler' and method 'onclick'");
        target.ll_watch_tailler = Utils.castView(view, R.id.ll_watch_tailler, "field 'll_watch_tailler'", LinearLayout.class);
        watchTrailerView = view;
        view.setOnClickListener(new MovieDetailClickAction8(this, target));
        // ll_option_fav_pl_wt is bound only as a field; the click on watch trailer goes to
        // ll_watch_tailler above.
        target.ll_option_fav_pl_wt = Utils.findRequiredViewAsType(source, R.id.ll_option_fav_pl_wt, "field 'll_option_fav_pl_wt'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_home, "field 'll_home' and method 'onclick'");
        target.ll_home = Utils.castView(view, R.id.ll_home, "field 'll_home'", LinearLayout.class);
        homeLayoutView = view;
        view.setOnClickListener(new MovieDetailClickAction9(this, target));
        target.iv_home = Utils.findRequiredViewAsType(source, R.id.iv_home, "field 'iv_home'", ImageView.class);
        target.tv_home = Utils.findRequiredViewAsType(source, R.id.tv_home, "field 'tv_home'", TextView.class);
        // The motion image is requested as a KenBurnsView, so the layout must declare that widget
        // class for this id or the cast fails.
        target.iv_videoimage_motion = Utils.findRequiredViewAsType(source, R.id.iv_videoimage_motion, "field 'iv_videoimage_motion'", KenBurnsView.class);
    }

    // Detaches the click listeners and drops the references kept by this binding.
    @Override
    public void unbind() {
        // A null target means unbind has already run, so a repeated call returns before touching
        // any view.
        if (target == null) {
            return;
        }
        // Cleared first, so the guard above holds even if something later in this method throws.
        target = null;

        // Gathers the seventeen saved views into one array so the listener removal below can be a
        // single loop; the array order need not match the binding order.
        View[] clickViews = {
                videoLayoutView, playButtonView, videoImageView, backButtonView, heartFavouriteView,
                downloadButtonView, addPlaylistView, movieNameView, infoButtonView, playLayoutView,
                movieLayoutView, favouritesLayoutView, playlistLayoutView, seriesLayoutView,
                playlistTextView, watchTrailerView, homeLayoutView
        };
        // The null check skips entries that are already cleared; after a completed constructor
        // every entry is non-null, because the required lookups throw instead of returning null.
        for (View clickView : clickViews) {
            if (clickView != null) {
                // Passing null removes the listener, so the view no longer holds a listener object
                // that refers to this binding and the activity.
                clickView.setOnClickListener(null);
            }
        }

        // Dropping the saved references lets the views be collected even while this binding object
        // is still reachable; the activity's own view fields are left as they are.
        videoLayoutView = null;
        playButtonView = null;
        videoImageView = null;
        backButtonView = null;
        heartFavouriteView = null;
        downloadButtonView = null;
        addPlaylistView = null;
        movieNameView = null;
        infoButtonView = null;
        playLayoutView = null;
        movieLayoutView = null;
        favouritesLayoutView = null;
        playlistLayoutView = null;
        seriesLayoutView = null;
        playlistTextView = null;
        watchTrailerView = null;
        homeLayoutView = null;
    }
}
