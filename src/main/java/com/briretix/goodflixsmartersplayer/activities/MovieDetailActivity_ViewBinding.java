/*
 * Looks up the views of the movie detail screen in an inflated hierarchy, stores each in a field
 * of the given MovieDetailActivity, and attaches a click listener to seventeen of them. The
 * constructor does all lookups and listener wiring in one pass; unbind later clears every activity
 * field, detaches each listener and drops the references. The binding shares two kinds of state
 * between these calls: the target activity, and private copies of the seventeen clickable views,
 * which stay reachable after the activity's own fields are nulled. The expected order is one
 * construction followed by at most one unbind.
 */
package com.briretix.goodflixsmartersplayer.activities;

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
import com.flaviofaria.kenburnsview.KenBurnsView;
import com.github.ybq.android.spinkit.SpinKitView;

/**
 * Implements Butter Knife's Unbinder contract, so whoever creates this binding holds the returned
 * object and calls unbind when the activity's views are no longer needed.
 */
public class MovieDetailActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity whose fields are filled in; set to null by unbind, and that null is how a
     * second unbind call is detected and rejected.
     */
    private MovieDetailActivity target;

    /**
     * Must run on the UI thread because it reads from and attaches listeners to live views; source
     * is the root to search, typically the activity's decor view, and each lookup is by resource
     * id within it.
     */
    @UiThread
    public MovieDetailActivity_ViewBinding(MovieDetailActivity target, View source) {
        // The target is stored before any lookup, but if a later lookup throws, the constructor
        // never returns a binding, so unbind cannot be reached on a half-built object.
        this.target = target;

        // Each findRequiredViewAsType call throws IllegalStateException when the id is absent from
        // source or the view has the wrong class; the quoted description, such as field
        // 'tv_movie_name', is what appears in that message, so it should match the field name.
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
        // ProgressBar here and SpinKitView for progress_relatedVideos below are separate
        // indicators, one per area of the screen, each bound as its own field.
        target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
        // Views that also get a click listener are found untyped first, so the same View object
        // can be both cast into the activity's typed field and kept in a private field of this
        // binding for later listener removal.
        View rl_videolayout;
        // The description names both the field and method 'onclick' so that a missing view's
        // exception tells the maintainer that a click binding depends on this id as well.
        rl_videolayout = Utils.findRequiredView(source, R.id.rl_videolayout, "field 'rl_videolayout' and method 'onclick'");
        // castView checks the found view against RelativeLayout and throws with the field
        // description if the layout declares a different class under this id.
        target.rl_videolayout = Utils.castView(rl_videolayout, R.id.rl_videolayout, "field 'rl_videolayout'", RelativeLayout.class);
        // Kept in the binding rather than read back from the activity, because unbind nulls the
        // activity field before it removes this listener.
        this.videoLayoutView = rl_videolayout;
        // Each clickable view gets its own handler class, numbered 1 to 17 and each used once in
        // this constructor, built with this binding and the target so the handler can reach the
        // activity.
        rl_videolayout.setOnClickListener(new MovieDetailClickHandler16(this,target));
        target.tv_download = Utils.findRequiredViewAsType(source, R.id.tv_download, "field 'tv_download'", TextView.class);
        target.tv_description = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tv_description'", TextView.class);
        target.ll_relatedVideos = Utils.findRequiredViewAsType(source, R.id.ll_relatedVideos, "field 'll_relatedVideos'", LinearLayout.class);
        // Typed as the spinner library's SpinKitView, so the layout must declare that class under
        // progress_relatedVideos or the cast fails at bind time.
        target.progress_relatedVideos = Utils.findRequiredViewAsType(source, R.id.progress_relatedVideos, "field 'progress_relatedVideos'", SpinKitView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.tv_related_movies = Utils.findRequiredViewAsType(source, R.id.tv_related_movies, "field 'tv_related_movies'", TextView.class);
        // Related-movie views come in a set: a list container, a spinner, the RecyclerView, a
        // heading and an empty-state text, all bound independently so any one missing id stops the
        // whole binding.
        target.tv_no_related_movies_found = Utils.findRequiredViewAsType(source, R.id.tv_no_related_movies_found, "field 'tv_no_related_movies_found'", TextView.class);
        View iv_play;
        // Same pattern as rl_videolayout: fetch as a plain View, cast for the activity field,
        // retain for unbind, then attach the listener.
        iv_play = Utils.findRequiredView(source, R.id.iv_play, "field 'iv_play' and method 'onclick'");
        target.iv_play = Utils.castView(iv_play, R.id.iv_play, "field 'iv_play'", ImageView.class);
        this.playView = iv_play;
        iv_play.setOnClickListener(new MovieDetailClickHandler11(this,target));
        View iv_videoimage;
        iv_videoimage = Utils.findRequiredView(source, R.id.iv_videoimage, "field 'iv_videoimage' and method 'onclick'");
        target.iv_videoimage = Utils.castView(iv_videoimage, R.id.iv_videoimage, "field 'iv_videoimage'", ImageView.class);
        this.videoImageView = iv_videoimage;
        iv_videoimage.setOnClickListener(new MovieDetailClickHandler15(this,target));
        // The field name video_progrssbar must match the resource id spelling exactly, since the
        // id constant is what the lookup uses.
        target.video_progrssbar = Utils.findRequiredViewAsType(source, R.id.video_progrssbar, "field 'video_progrssbar'", ProgressBar.class);
        target.iv_favourite_heart = Utils.findRequiredViewAsType(source, R.id.iv_favourite_heart, "field 'iv_favourite_heart'", ImageView.class);
        View iv_back;
        iv_back = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onclick'");
        target.iv_back = Utils.castView(iv_back, R.id.iv_back, "field 'iv_back'", ImageView.class);
        this.backView = iv_back;
        iv_back.setOnClickListener(new MovieDetailClickHandler2(this,target));
        View ll_heart_favourite;
        ll_heart_favourite = Utils.findRequiredView(source, R.id.ll_heart_favourite, "field 'll_heart_favourite' and method 'onclick'");
        target.ll_heart_favourite = Utils.castView(ll_heart_favourite, R.id.ll_heart_favourite, "field 'll_heart_favourite'", LinearLayout.class);
        this.heartFavouriteView = ll_heart_favourite;
        ll_heart_favourite.setOnClickListener(new MovieDetailClickHandler5(this,target));
        View ll_download;
        ll_download = Utils.findRequiredView(source, R.id.ll_download, "field 'll_download' and method 'onclick'");
        target.ll_download = Utils.castView(ll_download, R.id.ll_download, "field 'll_download'", LinearLayout.class);
        this.downloadView = ll_download;
        ll_download.setOnClickListener(new MovieDetailClickHandler3(this,target));
        View ll_add_playlist;
        ll_add_playlist = Utils.findRequiredView(source, R.id.ll_add_playlist, "field 'll_add_playlist' and method 'onclick'");
        target.ll_add_playlist = Utils.castView(ll_add_playlist, R.id.ll_add_playlist, "field 'll_add_playlist'", LinearLayout.class);
        this.addPlaylistView = ll_add_playlist;
        ll_add_playlist.setOnClickListener(new MovieDetailClickHandler1(this,target));
        // iv_down has no listener of its own; clicks in that area are only handled if a clickable
        // ancestor such as ll_download receives them.
        target.iv_down = Utils.findRequiredViewAsType(source, R.id.iv_down, "field 'iv_down'", ImageView.class);
        View rl_movie_name;
        rl_movie_name = Utils.findRequiredView(source, R.id.rl_movie_name, "field 'rl_movie_name' and method 'onclick'");
        target.rl_movie_name = Utils.castView(rl_movie_name, R.id.rl_movie_name, "field 'rl_movie_name'", RelativeLayout.class);
        this.movieNameView = rl_movie_name;
        rl_movie_name.setOnClickListener(new MovieDetailClickHandler9(this,target));
        target.ll_description = Utils.findRequiredViewAsType(source, R.id.ll_description, "field 'll_description'", LinearLayout.class);
        target.ll_director = Utils.findRequiredViewAsType(source, R.id.ll_director, "field 'll_director'", LinearLayout.class);
        target.ll_release_date = Utils.findRequiredViewAsType(source, R.id.ll_release_date, "field 'll_release_date'", LinearLayout.class);
        target.ll_duration = Utils.findRequiredViewAsType(source, R.id.ll_duration, "field 'll_duration'", LinearLayout.class);
        target.ll_genre = Utils.findRequiredViewAsType(source, R.id.ll_genre, "field 'll_genre'", LinearLayout.class);
        target.ll_cast = Utils.findRequiredViewAsType(source, R.id.ll_cast, "field 'll_cast'", LinearLayout.class);
        // The info, play and navigation rows from here on all follow the find, cast, retain,
        // listen sequence, adding one retained view and one handler each.
        View ll_info;
        ll_info = Utils.findRequiredView(source, R.id.ll_info, "field 'll_info' and method 'onclick'");
        target.ll_info = Utils.castView(ll_info, R.id.ll_info, "field 'll_info'", LinearLayout.class);
        this.infoView = ll_info;
        ll_info.setOnClickListener(new MovieDetailClickHandler7(this,target));
        View ll_play;
        ll_play = Utils.findRequiredView(source, R.id.ll_play, "field 'll_play' and method 'onclick'");
        target.ll_play = Utils.castView(ll_play, R.id.ll_play, "field 'll_play'", LinearLayout.class);
        this.playLayoutView = ll_play;
        ll_play.setOnClickListener(new MovieDetailClickHandler10(this,target));
        View ll_movie;
        ll_movie = Utils.findRequiredView(source, R.id.ll_movie, "field 'll_movie' and method 'onclick'");
        target.ll_movie = Utils.castView(ll_movie, R.id.ll_movie, "field 'll_movie'", LinearLayout.class);
        this.movieView = ll_movie;
        ll_movie.setOnClickListener(new MovieDetailClickHandler8(this,target));
        View ll_favourites;
        ll_favourites = Utils.findRequiredView(source, R.id.ll_favourites, "field 'll_favourites' and method 'onclick'");
        target.ll_favourites = Utils.castView(ll_favourites, R.id.ll_favourites, "field 'll_favourites'", LinearLayout.class);
        this.favouritesView = ll_favourites;
        ll_favourites.setOnClickListener(new MovieDetailClickHandler4(this,target));
        View ll_playlist;
        ll_playlist = Utils.findRequiredView(source, R.id.ll_playlist, "field 'll_playlist' and method 'onclick'");
        target.ll_playlist = Utils.castView(ll_playlist, R.id.ll_playlist, "field 'll_playlist'", LinearLayout.class);
        this.playlistView = ll_playlist;
        ll_playlist.setOnClickListener(new MovieDetailClickHandler12(this,target));
        View ll_series;
        ll_series = Utils.findRequiredView(source, R.id.ll_series, "field 'll_series' and method 'onclick'");
        target.ll_series = Utils.castView(ll_series, R.id.ll_series, "field 'll_series'", LinearLayout.class);
        this.seriesView = ll_series;
        ll_series.setOnClickListener(new MovieDetailClickHandler14(this,target));
        View tv_playlist;
        tv_playlist = Utils.findRequiredView(source, R.id.tv_playlist, "field 'tv_playlist' and method 'onclick'");
        target.tv_playlist = Utils.castView(tv_playlist, R.id.tv_playlist, "field 'tv_playlist'", TextView.class);
        this.tvPlaylistView = tv_playlist;
        tv_playlist.setOnClickListener(new MovieDetailClickHandler13(this,target));
        target.tv_movie = Utils.findRequiredViewAsType(source, R.id.tv_movie, "field 'tv_movie'", TextView.class);
        target.tv_favourites = Utils.findRequiredViewAsType(source, R.id.tv_favourites, "field 'tv_favourites'", TextView.class);
        target.tv_series = Utils.findRequiredViewAsType(source, R.id.tv_series, "field 'tv_series'", TextView.class);
        target.iv_series = Utils.findRequiredViewAsType(source, R.id.iv_series, "field 'iv_series'", ImageView.class);
        target.iv_favourite = Utils.findRequiredViewAsType(source, R.id.iv_favourite, "field 'iv_favourite'", ImageView.class);
        target.iv_playlist = Utils.findRequiredViewAsType(source, R.id.iv_playlist, "field 'iv_playlist'", ImageView.class);
        target.iv_movie = Utils.findRequiredViewAsType(source, R.id.iv_movie, "field 'iv_movie'", ImageView.class);
        View ll_watch_tailler;
        // The id and field both use the spelling watch_tailler, so renaming either side alone
        // breaks the lookup or the activity's field access.
        ll_watch_tailler = Utils.findRequiredView(source, R.id.ll_watch_tailler, "field 'll_watch_tailler' and method 'onclick'");
        target.ll_watch_tailler = Utils.castView(ll_watch_tailler, R.id.ll_watch_tailler, "field 'll_watch_tailler'", LinearLayout.class);
        this.watchTaillerView = ll_watch_tailler;
        ll_watch_tailler.setOnClickListener(new MovieDetailClickHandler17(this,target));
        target.ll_option_fav_pl_wt = Utils.findRequiredViewAsType(source, R.id.ll_option_fav_pl_wt, "field 'll_option_fav_pl_wt'", LinearLayout.class);
        View ll_home;
        ll_home = Utils.findRequiredView(source, R.id.ll_home, "field 'll_home' and method 'onclick'");
        target.ll_home = Utils.castView(ll_home, R.id.ll_home, "field 'll_home'", LinearLayout.class);
        this.homeView = ll_home;
        ll_home.setOnClickListener(new MovieDetailClickHandler6(this,target));
        target.iv_home = Utils.findRequiredViewAsType(source, R.id.iv_home, "field 'iv_home'", ImageView.class);
        target.tv_home = Utils.findRequiredViewAsType(source, R.id.tv_home, "field 'tv_home'", TextView.class);
        // Bound as the Ken Burns image view class from its library, so the layout's declared class
        // under this id has to be that type for the cast to pass.
        target.iv_videoimage_motion = Utils.findRequiredViewAsType(source, R.id.iv_videoimage_motion, "field 'iv_videoimage_motion'", KenBurnsView.class);
    }

    /**
     * Subclasses overriding unbind must call this implementation because of CallSuper, otherwise
     * the activity fields and listeners below are left in place.
     */
    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local so the field can be cleared first while the rest of the method still
        // has the activity to null out.
        MovieDetailActivity target = this.target;
        // A second call finds target already null and throws, so unbind is strictly one-shot for
        // each binding instance.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the field nulling so the binding stops referencing the activity even
        // though the remaining steps still run.
        this.target = null;

        // Every field assigned in the constructor is set back to null here, so any activity code
        // that touches these views after unbind will see null and must check for it.
        target.tv_movie_name = null;
        target.tv_favourite = null;
        target.ll_movie_detail = null;
        target.tv_director = null;
        target.ll_inner_movie_detail = null;
        target.tv_release_date = null;
        target.tv_duration = null;
        target.tv_genre = null;
        target.tv_cast = null;
        target.tv_no_Detail_found = null;
        target.progress = null;
        target.rl_videolayout = null;
        target.tv_download = null;
        target.tv_description = null;
        target.ll_relatedVideos = null;
        target.progress_relatedVideos = null;
        target.recyclerView = null;
        target.tv_related_movies = null;
        target.tv_no_related_movies_found = null;
        target.iv_play = null;
        target.iv_videoimage = null;
        target.video_progrssbar = null;
        target.iv_favourite_heart = null;
        target.iv_back = null;
        target.ll_heart_favourite = null;
        target.ll_download = null;
        target.ll_add_playlist = null;
        target.iv_down = null;
        target.rl_movie_name = null;
        target.ll_description = null;
        target.ll_director = null;
        target.ll_release_date = null;
        target.ll_duration = null;
        target.ll_genre = null;
        target.ll_cast = null;
        target.ll_info = null;
        target.ll_play = null;
        target.ll_movie = null;
        target.ll_favourites = null;
        target.ll_playlist = null;
        target.ll_series = null;
        target.tv_playlist = null;
        target.tv_movie = null;
        target.tv_favourites = null;
        target.tv_series = null;
        target.iv_series = null;
        target.iv_favourite = null;
        target.iv_playlist = null;
        target.iv_movie = null;
        target.ll_watch_tailler = null;
        target.ll_option_fav_pl_wt = null;
        target.ll_home = null;
        target.iv_home = null;
        target.tv_home = null;
        // iv_videoimage_motion is the last of the activity fields; from here on only the binding's
        // own retained views are handled.
        target.iv_videoimage_motion = null;

        // Listener removal uses the retained views because the activity's typed fields were just
        // nulled; detaching stops the handler, which holds this binding and the target, from being
        // invoked after unbind.
        this.videoLayoutView.setOnClickListener(null);
        this.videoLayoutView = null;
        this.playView.setOnClickListener(null);
        this.playView = null;
        this.videoImageView.setOnClickListener(null);
        this.videoImageView = null;
        this.backView.setOnClickListener(null);
        this.backView = null;
        this.heartFavouriteView.setOnClickListener(null);
        this.heartFavouriteView = null;
        this.downloadView.setOnClickListener(null);
        this.downloadView = null;
        this.addPlaylistView.setOnClickListener(null);
        this.addPlaylistView = null;
        this.movieNameView.setOnClickListener(null);
        this.movieNameView = null;
        this.infoView.setOnClickListener(null);
        this.infoView = null;
        this.playLayoutView.setOnClickListener(null);
        this.playLayoutView = null;
        this.movieView.setOnClickListener(null);
        this.movieView = null;
        this.favouritesView.setOnClickListener(null);
        this.favouritesView = null;
        this.playlistView.setOnClickListener(null);
        this.playlistView = null;
        this.seriesView.setOnClickListener(null);
        this.seriesView = null;
        this.tvPlaylistView.setOnClickListener(null);
        this.tvPlaylistView = null;
        this.watchTaillerView.setOnClickListener(null);
        this.watchTaillerView = null;
        // Each retained view is nulled right after its listener is removed, so the binding holds
        // no view references once unbind returns.
        this.homeView.setOnClickListener(null);
        this.homeView = null;
    }

    /**
     * Retained clickable views, one per listener attached in the constructor, seventeen in all;
     * unbind uses them to detach listeners after the activity fields are cleared.
     */
    private View videoLayoutView;
    private View playView;
    private View videoImageView;
    private View backView;
    private View heartFavouriteView;
    private View downloadView;
    private View addPlaylistView;
    private View movieNameView;
    private View infoView;
    private View playLayoutView;
    private View movieView;
    private View favouritesView;
    private View playlistView;
    private View seriesView;
    private View tvPlaylistView;
    private View watchTaillerView;
    private View homeView;
}
