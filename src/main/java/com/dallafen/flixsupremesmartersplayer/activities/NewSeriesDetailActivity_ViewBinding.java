/*
 * Wires the views of a series-detail layout to fields of NewSeriesDetailActivity with
 * ButterKnife's helpers, and sends the clicks of eighteen of those views to the activity's single
 * onclick method. The constructor looks up each view under the given root, checks its type and
 * assigns it straight into the activity's field. For each clickable view it also keeps its own
 * reference, so that the listener can be detached later. unbind undoes this exactly once: it nulls
 * the activity's fields and this object's references and removes every click listener, and a
 * second call fails.
 */
package com.dallafen.flixsupremesmartersplayer.activities;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braritix.fhdmoviesprosmartersplayer.R;

/**
 * Holds the activity being bound and one View reference for each view that received a click
 * listener, so unbind can detach exactly those listeners.
 */
public class NewSeriesDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; a null value is how unbind detects that it has
     * already run.
     */
    private NewSeriesDetailActivity target;
    /**
     * Each of these eighteen fields keeps the raw View a listener was attached to; unbind nulls
     * the activity's typed fields first, so these are the only handles left for removing the
     * listeners.
     */
    private View viewTvSeasonTitle;
    private View viewTvSeriesName;
    private View viewLlSeasonTitle;
    private View viewTvFavourite;
    private View viewViewPager;
    private View viewIvDown;
    private View viewRlVideolayout;
    private View viewIvBack;
    private View viewIvPlay;
    private View viewLlSeasonFocus;
    private View viewLlHeartFavourite;
    private View viewLlMovie;
    private View viewLlFavourites;
    private View viewLlAddPlaylist;
    private View viewLlSeries;
    private View viewLlPlaylist;
    private View viewLlWatchTailler;
    private View viewLlHome;

    /**
     * Must run on the main thread because it touches views and sets listeners; source is the root
     * view whose descendants are searched by id.
     */
    @UiThread
    public NewSeriesDetailActivity_ViewBinding(final NewSeriesDetailActivity target, View source) {
        this.target = target;
        // findRequiredView throws IllegalStateException if the id is absent under source, and the
        // quoted description goes into that error message; a layout missing any id stops
        // construction, with the fields bound before it already assigned.
        View view = Utils.findRequiredView(source, R.id.tv_season_title, "field 'tv_season_title' and method 'onclick'");
        // castView checks the found view against TextView and throws IllegalStateException on a
        // mismatch, for example if the layout declares tv_season_title as an ImageView.
        target.tv_season_title = Utils.castView(view, R.id.tv_season_title, "field 'tv_season_title'", TextView.class);
        this.viewTvSeasonTitle = view;
        // DebouncingOnClickListener drops a click that arrives before the previous debounced
        // click's re-enable has been posted back to the main thread; that flag is shared by all
        // such listeners, so two bound views tapped in the same frame deliver only the first click
        // to onclick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every clickable view in this binding calls the same method with the clicked
                // view, so onclick has to tell them apart by the view or its id.
                target.onclick(v);
            }
        });
        // Same three steps as above: required lookup, typed assignment into the activity, then
        // storing the raw view and attaching a listener that forwards to onclick.
        View view2 = Utils.findRequiredView(source, R.id.tv_series_name, "field 'tv_series_name' and method 'onclick'");
        target.tv_series_name = Utils.castView(view2, R.id.tv_series_name, "field 'tv_series_name'", TextView.class);
        this.viewTvSeriesName = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.ll_season_title, "field 'll_season_title' and method 'onclick'");
        target.ll_season_title = Utils.castView(view3, R.id.ll_season_title, "field 'll_season_title'", LinearLayout.class);
        this.viewLlSeasonTitle = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        View view4 = Utils.findRequiredView(source, R.id.tv_favourite, "field 'tv_favourite' and method 'onclick'");
        target.tv_favourite = Utils.castView(view4, R.id.tv_favourite, "field 'tv_favourite'", TextView.class);
        this.viewTvFavourite = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        // Views that need a field but no listener use findRequiredViewAsType, which does the
        // required lookup and the type check in one call; no local reference is kept because
        // unbind has nothing to detach from them.
        target.ll_movie_detail = Utils.findRequiredViewAsType(source, R.id.ll_movie_detail, "field 'll_movie_detail'", LinearLayout.class);
        target.tv_director = Utils.findRequiredViewAsType(source, R.id.tv_director, "field 'tv_director'", TextView.class);
        target.ll_inner_movie_detail = Utils.findRequiredViewAsType(source, R.id.ll_inner_movie_detail, "field 'll_inner_movie_detail'", LinearLayout.class);
        target.ll_other_data = Utils.findRequiredViewAsType(source, R.id.ll_other_data, "field 'll_other_data'", LinearLayout.class);
        target.tv_release_date = Utils.findRequiredViewAsType(source, R.id.tv_release_date, "field 'tv_release_date'", TextView.class);
        target.tv_rating = Utils.findRequiredViewAsType(source, R.id.tv_rating, "field 'tv_rating'", TextView.class);
        target.tv_genre = Utils.findRequiredViewAsType(source, R.id.tv_genre, "field 'tv_genre'", TextView.class);
        target.tv_cast = Utils.findRequiredViewAsType(source, R.id.tv_cast, "field 'tv_cast'", TextView.class);
        target.tv_plot = Utils.findRequiredViewAsType(source, R.id.tv_plot, "field 'tv_plot'", TextView.class);
        // Assigned as found; any adapter or layout manager for this RecyclerView has to be set
        // elsewhere after binding.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.tv_playlist = Utils.findRequiredViewAsType(source, R.id.tv_playlist, "field 'tv_playlist'", TextView.class);
        // The pager is routed to onclick like the other clickable views; attaching a click
        // listener also makes the view clickable.
        View view5 = Utils.findRequiredView(source, R.id.viewPager, "field 'viewPager' and method 'onclick'");
        target.viewPager = Utils.castView(view5, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        this.viewViewPager = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        target.nested_other_data = Utils.findRequiredViewAsType(source, R.id.nested_other_data, "field 'nested_other_data'", NestedScrollView.class);
        View view6 = Utils.findRequiredView(source, R.id.iv_down, "field 'iv_down' and method 'onclick'");
        target.iv_down = Utils.castView(view6, R.id.iv_down, "field 'iv_down'", ImageView.class);
        this.viewIvDown = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        View view7 = Utils.findRequiredView(source, R.id.rl_videolayout, "field 'rl_videolayout' and method 'onclick'");
        target.rl_videolayout = Utils.castView(view7, R.id.rl_videolayout, "field 'rl_videolayout'", RelativeLayout.class);
        this.viewRlVideolayout = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        target.ll_director = Utils.findRequiredViewAsType(source, R.id.ll_director, "field 'll_director'", LinearLayout.class);
        target.ll_rating = Utils.findRequiredViewAsType(source, R.id.ll_rating, "field 'll_rating'", LinearLayout.class);
        target.ll_genre = Utils.findRequiredViewAsType(source, R.id.ll_genre, "field 'll_genre'", LinearLayout.class);
        target.ll_cast = Utils.findRequiredViewAsType(source, R.id.ll_cast, "field 'll_cast'", LinearLayout.class);
        target.ll_plot = Utils.findRequiredViewAsType(source, R.id.ll_plot, "field 'll_plot'", LinearLayout.class);
        target.ll_release_date = Utils.findRequiredViewAsType(source, R.id.ll_release_date, "field 'll_release_date'", LinearLayout.class);
        // iv_back forwards to onclick as well, so whatever happens on back is decided there, not
        // in this binding.
        View view8 = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onclick'");
        target.iv_back = Utils.castView(view8, R.id.iv_back, "field 'iv_back'", ImageView.class);
        this.viewIvBack = view8;
        view8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        target.ll_progress = Utils.findRequiredViewAsType(source, R.id.ll_progress, "field 'll_progress'", LinearLayout.class);
        View view9 = Utils.findRequiredView(source, R.id.iv_play, "field 'iv_play' and method 'onclick'");
        target.iv_play = Utils.castView(view9, R.id.iv_play, "field 'iv_play'", ImageView.class);
        this.viewIvPlay = view9;
        view9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        View view10 = Utils.findRequiredView(source, R.id.ll_season_focus, "field 'll_season_focus' and method 'onclick'");
        target.ll_season_focus = Utils.castView(view10, R.id.ll_season_focus, "field 'll_season_focus'", LinearLayout.class);
        this.viewLlSeasonFocus = view10;
        view10.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        target.rl_new_series_outer = Utils.findRequiredViewAsType(source, R.id.rl_new_series_outer, "field 'rl_new_series_outer'", RelativeLayout.class);
        target.iv_favourite_heart = Utils.findRequiredViewAsType(source, R.id.iv_favourite_heart, "field 'iv_favourite_heart'", ImageView.class);
        // The description names the field ll_heart_favouritel while the lookup uses the id
        // ll_heart_favourite, so a missing view is reported under the field name rather than the
        // id.
        View view11 = Utils.findRequiredView(source, R.id.ll_heart_favourite, "field 'll_heart_favouritel' and method 'onclick'");
        target.ll_heart_favouritel = Utils.castView(view11, R.id.ll_heart_favourite, "field 'll_heart_favouritel'", LinearLayout.class);
        this.viewLlHeartFavourite = view11;
        view11.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        View view12 = Utils.findRequiredView(source, R.id.ll_movie, "field 'll_movie' and method 'onclick'");
        target.ll_movie = Utils.castView(view12, R.id.ll_movie, "field 'll_movie'", LinearLayout.class);
        this.viewLlMovie = view12;
        view12.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        View view13 = Utils.findRequiredView(source, R.id.ll_favourites, "field 'll_favourites' and method 'onclick'");
        target.ll_favourites = Utils.castView(view13, R.id.ll_favourites, "field 'll_favourites'", LinearLayout.class);
        this.viewLlFavourites = view13;
        view13.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        View view14 = Utils.findRequiredView(source, R.id.ll_add_playlist, "field 'll_add_playlist' and method 'onclick'");
        target.ll_add_playlist = Utils.castView(view14, R.id.ll_add_playlist, "field 'll_add_playlist'", LinearLayout.class);
        this.viewLlAddPlaylist = view14;
        view14.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        View view15 = Utils.findRequiredView(source, R.id.ll_series, "field 'll_series' and method 'onclick'");
        target.ll_series = Utils.castView(view15, R.id.ll_series, "field 'll_series'", LinearLayout.class);
        this.viewLlSeries = view15;
        view15.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        // These labels and icons get fields only, with no listener of their own.
        target.tv_movie = Utils.findRequiredViewAsType(source, R.id.tv_movie, "field 'tv_movie'", TextView.class);
        target.tv_favourites = Utils.findRequiredViewAsType(source, R.id.tv_favourites, "field 'tv_favourites'", TextView.class);
        target.tv_series = Utils.findRequiredViewAsType(source, R.id.tv_series, "field 'tv_series'", TextView.class);
        target.iv_series = Utils.findRequiredViewAsType(source, R.id.iv_series, "field 'iv_series'", ImageView.class);
        target.iv_favourite = Utils.findRequiredViewAsType(source, R.id.iv_favourite, "field 'iv_favourite'", ImageView.class);
        target.iv_playlist = Utils.findRequiredViewAsType(source, R.id.iv_playlist, "field 'iv_playlist'", ImageView.class);
        target.iv_movie = Utils.findRequiredViewAsType(source, R.id.iv_movie, "field 'iv_movie'", ImageView.class);
        View view16 = Utils.findRequiredView(source, R.id.ll_playlist, "field 'll_playlist' and method 'onclick'");
        target.ll_playlist = Utils.castView(view16, R.id.ll_playlist, "field 'll_playlist'", LinearLayout.class);
        this.viewLlPlaylist = view16;
        view16.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        View view17 = Utils.findRequiredView(source, R.id.ll_watch_tailler, "field 'll_watch_tailler' and method 'onclick'");
        target.ll_watch_tailler = Utils.castView(view17, R.id.ll_watch_tailler, "field 'll_watch_tailler'", LinearLayout.class);
        this.viewLlWatchTailler = view17;
        view17.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        target.ll_option_fav_pl_wt = Utils.findRequiredViewAsType(source, R.id.ll_option_fav_pl_wt, "field 'll_option_fav_pl_wt'", LinearLayout.class);
        // ll_home is the last clickable view, and its listener is also the last one removed in
        // unbind, following the declaration order of the view fields.
        View view18 = Utils.findRequiredView(source, R.id.ll_home, "field 'll_home' and method 'onclick'");
        target.ll_home = Utils.castView(view18, R.id.ll_home, "field 'll_home'", LinearLayout.class);
        this.viewLlHome = view18;
        view18.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        // The final lookups; once the constructor returns, every field that unbind clears has been
        // assigned, because any failed lookup above would have thrown first.
        target.iv_home = Utils.findRequiredViewAsType(source, R.id.iv_home, "field 'iv_home'", ImageView.class);
        target.tv_home = Utils.findRequiredViewAsType(source, R.id.tv_home, "field 'tv_home'", TextView.class);
    }

    /**
     * Releases the activity's view fields and detaches all eighteen click listeners; each
     * anonymous listener captures target, so while it stays attached the activity remains
     * reachable from its views.
     */
    @Override
    public void unbind() {
        NewSeriesDetailActivity target = this.target;
        // A second call finds target already null and throws, so binding the same object twice and
        // unbinding twice shows up as an error rather than a silent no-op.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before anything else, so the check above trips on any later call even if a step
        // below throws partway.
        this.target = null;
        // After these assignments the activity must not use any bound view field; each one is now
        // null, and dereferencing it would throw NullPointerException.
        target.tv_season_title = null;
        target.tv_series_name = null;
        target.ll_season_title = null;
        target.tv_favourite = null;
        target.ll_movie_detail = null;
        target.tv_director = null;
        target.ll_inner_movie_detail = null;
        target.ll_other_data = null;
        target.tv_release_date = null;
        target.tv_rating = null;
        target.tv_genre = null;
        target.tv_cast = null;
        target.tv_plot = null;
        target.recyclerView = null;
        target.tv_playlist = null;
        target.viewPager = null;
        target.nested_other_data = null;
        target.iv_down = null;
        target.rl_videolayout = null;
        target.ll_director = null;
        target.ll_rating = null;
        target.ll_genre = null;
        target.ll_cast = null;
        target.ll_plot = null;
        target.ll_release_date = null;
        target.iv_back = null;
        target.ll_progress = null;
        target.iv_play = null;
        target.ll_season_focus = null;
        target.rl_new_series_outer = null;
        target.iv_favourite_heart = null;
        target.ll_heart_favouritel = null;
        target.ll_movie = null;
        target.ll_favourites = null;
        target.ll_add_playlist = null;
        target.ll_series = null;
        target.tv_movie = null;
        target.tv_favourites = null;
        target.tv_series = null;
        target.iv_series = null;
        target.iv_favourite = null;
        target.iv_playlist = null;
        target.iv_movie = null;
        target.ll_playlist = null;
        target.ll_watch_tailler = null;
        target.ll_option_fav_pl_wt = null;
        target.ll_home = null;
        target.iv_home = null;
        target.tv_home = null;
        // Passing null removes the debouncing listener and its hold on the activity, then the
        // stored View is dropped; these fields are non-null here because the constructor either
        // set all eighteen or threw and returned no binding.
        this.viewTvSeasonTitle.setOnClickListener(null);
        this.viewTvSeasonTitle = null;
        this.viewTvSeriesName.setOnClickListener(null);
        this.viewTvSeriesName = null;
        this.viewLlSeasonTitle.setOnClickListener(null);
        this.viewLlSeasonTitle = null;
        this.viewTvFavourite.setOnClickListener(null);
        this.viewTvFavourite = null;
        this.viewViewPager.setOnClickListener(null);
        this.viewViewPager = null;
        this.viewIvDown.setOnClickListener(null);
        this.viewIvDown = null;
        this.viewRlVideolayout.setOnClickListener(null);
        this.viewRlVideolayout = null;
        this.viewIvBack.setOnClickListener(null);
        this.viewIvBack = null;
        this.viewIvPlay.setOnClickListener(null);
        this.viewIvPlay = null;
        this.viewLlSeasonFocus.setOnClickListener(null);
        this.viewLlSeasonFocus = null;
        this.viewLlHeartFavourite.setOnClickListener(null);
        this.viewLlHeartFavourite = null;
        this.viewLlMovie.setOnClickListener(null);
        this.viewLlMovie = null;
        this.viewLlFavourites.setOnClickListener(null);
        this.viewLlFavourites = null;
        this.viewLlAddPlaylist.setOnClickListener(null);
        this.viewLlAddPlaylist = null;
        this.viewLlSeries.setOnClickListener(null);
        this.viewLlSeries = null;
        this.viewLlPlaylist.setOnClickListener(null);
        this.viewLlPlaylist = null;
        this.viewLlWatchTailler.setOnClickListener(null);
        this.viewLlWatchTailler = null;
        // Last listener removed; after this the binding holds no reference to the activity or to
        // any of its views.
        this.viewLlHome.setOnClickListener(null);
        this.viewLlHome = null;
    }
}
